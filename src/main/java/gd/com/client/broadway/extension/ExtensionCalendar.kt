/*
 * Compares calendars and adds months, wrapping past 11: month 10 plus 3 becomes month 1 of the
 * next year.
 */
package gd.com.client.broadway.extension

import com.tachos.calendarview.Calendar

fun Calendar.before(calendar: Calendar): Boolean {
    return this < calendar
}

fun Calendar.addMonth(month: Int) {
    if (this.month + month > 11) {
        this.month = this.month + month - 12
        this.year++
    } else {
        this.month += month
    }
}
