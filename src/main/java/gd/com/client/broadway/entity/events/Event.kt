/*
 * Models an event both as Moshi parses it from JSON and as a Room row keyed by id. On top of the
 * stored fields it derives a booking status from the reservation and link fields. It also derives
 * start, end and start-with-time Calendar values from the date strings. Every derived property is
 * recomputed on each read, and an absent date string falls back to the start date or to the
 * current moment.
 */
package gd.com.client.broadway.entity.events

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import gd.com.client.broadway.entity.special.Status
import gd.com.client.broadway.extension.calendar
import gd.com.client.broadway.extension.dateTimeCalendar
import java.io.Serializable
import java.util.Calendar

/**
 * An event as the server sends it and as the Event table stores it. The constructor order is the
 * one EventDao_Impl calls; viewType is not stored.
 */
@Entity
data class Event @JvmOverloads constructor(
    @Json(name = "content") val content: String? = null,
    @Json(name = "event_end_date") val eventEndDate: String? = null,
    @Json(name = "event_start_date") val eventStartDate: String? = null,
    @Json(name = "event_time") val eventTime: String? = null,
    @Json(name = "featured_banner_url") val featuredBannerUrl: String? = null,
    @Json(name = "featured_img_url") val featuredImgUrl: String? = null,
    @Json(name = "guest") val guest: String? = null,
    @Json(name = "host") val host: String? = null,
    @Json(name = "host_url") val hostUrl: String? = null,
    @PrimaryKey @Json(name = "id") val id: String = "",
    @Json(name = "is_featured") val isFeatured: Int? = null,
    @Json(name = "language") val language: String? = null,
    @Json(name = "latitude") val latitude: String? = null,
    @Json(name = "longitude") val longitude: String? = null,
    @Json(name = "movie_id") val movieId: String? = null,
    @Json(name = "organizer") val organizer: String? = null,
    @Json(name = "organizer_url") val organizerUrl: String? = null,
    @Json(name = "portrait_img_url") val portraitImgUrl: String? = null,
    @Json(name = "promo_end_date") val promoEndDate: String? = null,
    @Json(name = "promo_start_date") val promoStartDate: String? = null,
    @Json(name = "special_program_id") val specialProgramId: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "venue") val venue: String? = null,
    @Json(name = "registrable") val registrable: Int? = null,
    @Json(name = "is_reserved") var isReserved: Int? = null,
    @Json(name = "is_bookmarked") var isBookmarked: Int? = null,
    @Ignore val viewType: Int = 0
) : Serializable {

    // Declared in the body, so the data class's equals, hashCode, toString and copy leave it out.
    // Two events that differ only here compare equal.
    var isChecked: Boolean = false

    /**
     * Reserved wins over registrable; otherwise a linked movie or special program decides.
     */
    val status: Status
        get() = when {
            // isReserved and registrable are nullable, and null is unequal to 1, so a null value
            // falls through to the next case. Example: isReserved 0, registrable null, movieId
            // null and specialProgramId 12 give PURCHASE_PROGRAM.
            isReserved == 1 -> Status.RESERVED
            registrable == 1 -> Status.RESERVE
            !movieId.isNullOrEmpty() -> Status.PURCHASE_MOVIE
            !specialProgramId.isNullOrEmpty() -> Status.PURCHASE_PROGRAM
            else -> Status.NONE
        }

    // With no start date this returns a new Calendar.getInstance() on each read, so two reads can
    // differ by the time elapsed between them.
    val cal: Calendar
        get() = eventStartDate?.calendar() ?: Calendar.getInstance()

    // A missing end date reuses the start value, so such an event ends on the day it starts.
    val calEndDate: Calendar
        get() = eventEndDate?.calendar() ?: cal

    // A null eventTime is passed on as an empty string. A missing start date falls back to cal,
    // which in turn falls back to the current moment.
    val dateTimeCal: Calendar
        get() = eventStartDate?.dateTimeCalendar(eventTime ?: "") ?: cal

    /** The start and end days as the events calendar view compares them, months counted from 0. */
    val calendar: com.tachos.calendarview.Calendar
        get() = com.tachos.calendarview.Calendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))

    // Built from calEndDate, so with no end date it carries the same year, month and day as
    // calendar.
    val calendarEndDate: com.tachos.calendarview.Calendar
        get() = com.tachos.calendarview.Calendar(calEndDate.get(Calendar.YEAR), calEndDate.get(Calendar.MONTH), calEndDate.get(Calendar.DAY_OF_MONTH))
}
