/*
 * Turns a parsed MovieDTO into the Movie model, copying fields across and turning null categories
 * into empty strings. The schedule is converted only when one was attached, and the start date is
 * reformatted only when a format is passed.
 */
@file:JvmName("MovieDTOKt")

package gd.com.client.broadway.entity.ticketing.common.dto

import gd.com.client.broadway.entity.membership.Names
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.dto.toSchedulerItem
import gd.com.client.broadway.extension.getDateFromString

import java.text.SimpleDateFormat

fun MovieDTO.toMovie(dateFormat: SimpleDateFormat? = null): Movie {
    val movie =
        Movie(
            pictureLink = this.photo,
            name = Names(zh = this.chiName, en = this.engName),
            duration = this.duration,
            category = this.category ?: "",
            mc_category = this.mc_category ?: "",
            movieGroupBgColor = this.moviegroupBgColor,
            schedulerItem = this.scheduleDTO?.toSchedulerItem(),
            director = this.director,
            artists = this.artist,
            languages = this.lang,
            subtitles = this.txtSubtitle,
            id = this.movieId,
            trailer = this.trailer,
            fontColor = this.moviegroupFontColor,
            story = this.story,
            attrs = this.movieAttr,
        )
    // With no format, or when the raw date string yields no date, movie.startDate is not assigned
    // here.
    dateFormat?.let {
        this.startDate.getDateFromString()?.let {
            movie.startDate = dateFormat.format(it)
        }
    }
    return movie
}
