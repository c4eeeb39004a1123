package gd.com.client.broadway.entity.membership

import java.io.Serializable
import java.util.Calendar
import java.util.Date

data class MonthItem(
    var title: String = "",
    var year: Int = 0,
    var month: Int = 0,
    var selected: Boolean = false): Comparable<MonthItem>, Serializable {

    /**
     * Calendar.MONTH is zero-based, so January is stored as month 0; title and selected keep their
     * defaults.
     */
    constructor(date: Date) : this() {
        val calendar = Calendar.getInstance()
        calendar.time = date
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
    }

    /**
     * Time comes from the current moment and the day is set to the 1st, so moving to a shorter
     * month cannot roll the calendar over into the next month.
     */
    fun toCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year
        return calendar
    }

    /**
     * Orders by year, then month. For example, (2020, 11) against (2021, 0) gives -1, so the
     * earlier year sorts first.
     */
    override fun compareTo(other: MonthItem) = if (year - other.year == 0) {
        month - other.month
    } else {
        year - other.year
    }
}
