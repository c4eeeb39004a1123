/*
 * Represents a titled, selectable calendar date that sorts by year, then month, then day, and can
 * be turned into a java.util.Date.
 */
package gd.com.client.broadway.entity.ticketing.special.date

import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class DateItem(
    var title: String = "",
    var year: Int = 0,
    var month: Int = 0,
    var day: Int = 0,
    var selected: Boolean = false
) : Comparable<DateItem>, Serializable {

    /**
     * The sign of the first differing field decides the order. For example, year 5 against year 7
     * returns -2.
     */
    override fun compareTo(other: DateItem): Int =
        when {
            this.year != other.year -> year - other.year
            this.month != other.month -> month - other.month
            else -> day - other.day
        }

    fun toDate(): Date {
        val cal = Calendar.getInstance()
        // This sets only the date fields, so the result keeps the current time of day. Month
        // follows Calendar's zero-based numbering.
        cal[this.year, this.month] = this.day
        return cal.time
    }
}
