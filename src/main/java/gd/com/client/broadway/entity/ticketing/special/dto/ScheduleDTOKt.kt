/*
 * Turns a decoded ScheduleDTO into view-side values: a SchedulerItem for a show listing, a
 * DateItem with the show's calendar date, and a title chosen by the device language.
 * toSchedulerItem gets its time text from tryToGetShowTime.
 */
@file:JvmName("ScheduleDTOKt")

package gd.com.client.broadway.entity.ticketing.special.dto

import gd.com.client.broadway.entity.membership.Names
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.extension.getDateFromString
import gd.com.client.broadway.extension.dateToShowTime

import java.util.Calendar
import java.util.Locale

fun ScheduleDTO.tryToGetShowTime(): String? {
    // When showTime is null, the time is derived from showDate, and that can still give null.
    return this.showTime ?: this.showDate.dateToShowTime()
}

fun ScheduleDTO.toSchedulerItem(): SchedulerItem {
    // A missing time becomes an empty string, and the two title fields are paired into one Names.
    return SchedulerItem(
        cinemaId = this.cinema_id,
        cinemaName = this.cinName,
        showTime = this.tryToGetShowTime() ?: "",
        showDate = this.showDate,
        houseName = this.houseName,
        soldPercent = this.soldPercent,
        seatIndicatorColor = this.seatIndicatorColor,
        movieName = Names(this.chiName, this.engName),
        isFreeSeating = this.free_seating,
        showId = this.showId,
        movieId = this.movie_id,
        movieGroupId = this.movieGroupId,
        movieGroupName = this.movieGroupName,
        movieAttr = this.movieType,
        cinemaSequense = this.cin_seq,
        showAttribute = this.showAttribute
    )
}

fun ScheduleDTO.toDateItem(calendar: Calendar): DateItem {
    val dateString = this.showDate

    val date = dateString.getDateFromString()
    // setTime overwrites the caller's calendar, which keeps this show's date afterwards.
    calendar.setTime(date)
    // Calendar.MONTH is zero-based, so a March show gives month 2.
    return DateItem(year = calendar.get(Calendar.YEAR),
        month = calendar.get(Calendar.MONTH),
        day = calendar.get(Calendar.DAY_OF_MONTH))
}

fun ScheduleDTO.getMovieName(): String {
    // Only an English locale gets engName, and any other language, French for example, gets
    // chiName.
    return when (Locale.getDefault().language) {
        Locale.ENGLISH.language -> this.engName
        else -> this.chiName
    }
}
