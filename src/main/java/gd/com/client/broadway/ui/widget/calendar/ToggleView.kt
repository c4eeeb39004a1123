/*
 * Adapts SwitchCompat's checked callback into one month-or-week lambda. It also lets the calendar
 * set the state without that lambda hearing about it.
 */
package gd.com.client.broadway.ui.widget.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

/**
 * The week/month switch of the events calendar, labelled Week: checked while the week row shows.
 * setIsMonth takes, and setOnCheck reports, whether the month grid shows: the opposite of the
 * checked state. A change made by the user is reported through setOnCheck; setIsMonth follows
 * the calendar without reporting back.
 */
class ToggleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    private var onCheck: ((isMonth: Boolean) -> Unit)? = null

    init {
        // Registered once at construction. Setting or replacing onCheck later needs no new
        // platform listener.
        setOnCheckedChangeListener { _, isChecked -> onCheck?.invoke(!isChecked) }
    }

    fun setOnCheck(listener: (isMonth: Boolean) -> Unit) {
        onCheck = listener
    }

    fun setIsMonth(isMonth: Boolean) {
        // onCheck is set aside instead of the platform listener, so the switch's own callback
        // still runs but finds no lambda. The lambda is then put back.
        val listener = onCheck
        onCheck = null
        // CompoundButton only notifies when the state actually changes, so passing the state
        // already shown does nothing.
        isChecked = !isMonth
        onCheck = listener
    }
}
