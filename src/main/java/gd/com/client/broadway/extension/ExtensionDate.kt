package gd.com.client.broadway.extension

import android.annotation.SuppressLint
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.Period
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Returns this date shifted by [period]; the letters of [period] select the unit,
 * anything not matching day, week or month is treated as years.
 *
 * @receiver Date
 * @param period String?
 * @return Date
 */
@SuppressLint("SimpleDateFormat")
@Throws(IOException::class)
fun Date.dateAfter(period: String?): Date {
    // The shift is applied to a calendar in the device's default time zone and locale.
    val calendar = Calendar.getInstance()
    calendar.time = this
    // A null period leaves the date unchanged; only the letters are matched against the Period
    // values.
    period?.filter { it.isLetter() }?.let {
        when (it.toString()) {
            Period.Day.value -> calendar.add(Calendar.DAY_OF_MONTH, Period.Day.getNum(period))
            Period.Week.value -> calendar.add(Calendar.WEEK_OF_YEAR, Period.Week.getNum(period))
            Period.Month.value -> calendar.add(Calendar.MONTH, Period.Month.getNum(period))
            else -> calendar.add(Calendar.YEAR, Period.Year.getNum(period))
        }
    }
    return calendar.time
}


/**
 * The count is inclusive: equal instants give 1, and a gap of 23 hours also gives 1 because toDays
 * truncates.
 */
fun Date.minusInDays(date: Date): Long {
    val different = this.time - date.time
    return 1 + TimeUnit.MILLISECONDS.toDays(different)
}

@SuppressLint("SimpleDateFormat")
fun Date.isTomorrow(): Boolean {
    val calendar = Calendar.getInstance().also { it.add(Calendar.DATE, 1) }
    // Comparing formatted year-month-day strings ignores the time of day, so any moment on
    // tomorrow's date matches.
    return SimpleDateFormat("yyyyMMdd",Locale.ROOT).format(calendar.time) == SimpleDateFormat("yyyyMMdd",Locale.ROOT).format(this)
}
