@file:JvmName("MovieDTOKt")

package gd.com.client.broadway.entity.ticketing.common.dto

import gd.com.client.broadway.entity.membership.Names
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.dto.toSchedulerItem
import gd.com.client.broadway.extension.getDateFromString

import java.text.SimpleDateFormat

/**
 * With no dateFormat, or when startDate does not parse, the returned Movie keeps its own default
 * startDate.
 */
fun MovieDTO.toMovie(dateFormat: SimpleDateFormat? = null): Movie {
    val movie =
        Movie(
            photo = this.photo,
            names = Names(chinese = this.chiName, english = this.engName),
            duration = this.duration,
            category = this.category ?: "",
            multiCategory = this.mc_category ?: "",
            moviegroupBgColor = this.moviegroupBgColor,
            scheduleChi = this.scheduleDTO?.toSchedulerItem(),
            director = this.director,
            artist = this.artist,
            lang = this.lang,
            txtSubtitle = this.txtSubtitle,
            movieId = this.movieId,
            movieTrailer = this.trailer,
            moviegroupFontColor = this.moviegroupFontColor,
            story = this.story,
            movieAttr = this.movieAttr,
        )
    // The date is reformatted only when a format is given, and is skipped silently if
    // getDateFromString returns null.
    dateFormat?.let {
        this.startDate.getDateFromString()?.let {
            movie.startDate = dateFormat.format(it)
        }
    }
    return movie
}
