package gd.com.client.broadway.ui.widget.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The week/month switch of the events calendar, labelled Week: checked while the week row shows.
 * EventsCalendarView hands setIsWeek the month grid's state and expands the month grid when
 * setOnCheck reports true, so both carry the opposite of the checked state. A change made by the
 * user is reported through setOnCheck; setIsWeek follows the calendar without reporting back.
 */
class ToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    private var onCheck: ((isWeek: Boolean) -> Unit)? = null

    init {
        setOnCheckedChangeListener { _, isChecked -> onCheck?.invoke(!isChecked) }
    }

    fun setOnCheck(listener: (isWeek: Boolean) -> Unit) {
        onCheck = listener
    }

    fun setIsWeek(isWeek: Boolean) {
        val listener = onCheck
        onCheck = null
        isChecked = !isWeek
        onCheck = listener
    }
}
