package gd.com.client.broadway.ui.widget.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The week/month switch of the events calendar (EventsCalendarView keeps it checked while the month
 * grid shows). A change made by the user is reported through setOnCheck; setIsWeek follows the
 * calendar without reporting back.
 */
class ToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    private var onCheck: ((isWeek: Boolean) -> Unit)? = null

    init {
        // Registered once; setOnCheck and setIsWeek only swap the lambda it calls.
        setOnCheckedChangeListener { _, isChecked -> onCheck?.invoke(isChecked) }
    }

    fun setOnCheck(listener: (isWeek: Boolean) -> Unit) {
        onCheck = listener
    }

    /**
     * The listener is detached while isChecked is set, so the programmatic change is not reported.
     * It is then put back, so one set by setOnCheck stays in place.
     */
    fun setIsWeek(isWeek: Boolean) {
        val listener = onCheck
        onCheck = null
        isChecked = isWeek
        onCheck = listener
    }
}
