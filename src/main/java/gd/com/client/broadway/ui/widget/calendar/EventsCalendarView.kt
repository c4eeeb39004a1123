/*
 * Shows a month/week calendar, a month spinner and a list of events, and keeps all three showing
 * the same month. setEvents loads the events, limits the calendar from the current month to the
 * end of the year, builds the spinner entries and attaches the list adapter. Month, week and
 * spinner changes filter the full event list by month overlap and show the empty-state view when
 * nothing remains. scroll() detaches the spinner and list listeners, moves the list and spinner,
 * then reattaches the listeners after a delay, so one control's update does not start another.
 */
package gd.com.client.broadway.ui.widget.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tachos.calendarview.Calendar
import com.tachos.calendarview.CalendarView

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ViewEventsCalendarBinding
import gd.com.client.broadway.databinding.ViewSpinnerMonthBinding
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.extension.isEn
import gd.com.client.broadway.ui.fragment.events.EventLinearAdapter
import gd.com.client.broadway.ui.widget.common.SpacingItemDecoration

import java.text.DateFormatSymbols
import java.util.Locale

import timber.log.Timber

class EventsCalendarView(ctx: Context, attrs: AttributeSet) : FrameLayout(ctx, attrs) {

    /**
     * Inflated into this layout at construction. The binding getter asserts non-null on every
     * access.
     */
    private var _binding: ViewEventsCalendarBinding? =
        ViewEventsCalendarBinding.inflate(LayoutInflater.from(context), this, true)
    private val binding get() = _binding!!

    /**
     * Holds the full event set. The adapter only ever receives copies, so filtering never shrinks
     * this list.
     */
    private val mList = mutableListOf<Event>()
    val mAdapter = EventLinearAdapter(mList.toMutableList())
    private lateinit var mSpinnerAdapter: SpinnerAdapter

    /**
     * Removed before each programmatic list scroll and added back 200 ms later by onScrollToDay.
     */
    private val mListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!binding.calendarLayout.isExpand) return
        }
    }

    private val mSpinnerListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            val year = binding.calendarView.curYear

            // getItem returns a zero-based month, so the +1 gives the calendar's one-based month.
            // For example, item (2, year) becomes 3.
            val monthPosition = (binding.spinnerMonths.adapter as SpinnerAdapter).getItem(position) + 1

            // scroll clears the spinner listener before it changes the selection, so this callback
            // does not call itself again.
            scroll(Calendar(year, monthPosition, 1), false)

            // Keeps events that start on or before the selected month and end on or after it. Months
            // are compared together with their years, so an event spanning two years is kept.
            // getCurrentMonth is already one-based, which is why event months get +1
            // here.
            val withMonth = mList.filter { event ->
                (event.calendar.year * 12 + event.calendar.month + 1 <= mSpinnerAdapter.getCurrentYear(position) * 12 + mSpinnerAdapter.getCurrentMonth(position)) &&
                        (event.calendarEndDate.year * 12 + event.calendarEndDate.month + 1 >= mSpinnerAdapter.getCurrentYear(position) * 12 + mSpinnerAdapter.getCurrentMonth(position))
            }
            mAdapter.setItems(withMonth.toMutableList())

           checkEventItem()
        }
        override fun onNothingSelected(parent: AdapterView<*>?) = Unit
    }

    init {
        // Companion field shared by every instance; the most recently constructed view sets it to
        // today.
        currentCalendar = binding.calendarView.currentDay

        initListeners()
        initData()
    }

    /**
     * Clears any existing scheme marks, then marks only today with scheme "A", keyed by the
     * calendar's toString.
     */
    private fun initData() {
        val map = HashMap<String, Calendar>()

        val curDate = getSchemeCalendar(
            binding.calendarView.curYear,
            binding.calendarView.curMonth,
            binding.calendarView.curDay,
            "A"
        )
        map[curDate.toString()] = curDate

        binding.calendarView.clearSchemeDate()
        binding.calendarView.setSchemeDate(map)
        binding.calendarView.setTypefaceBold()
    }

    private fun getSchemeCalendar(year: Int, month: Int, day: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.scheme = text
        return calendar
    }

    /**
     * Needs calling after every setItems, because visibility depends only on the adapter's current
     * count.
     */
    private fun checkEventItem() {
        if (mAdapter.itemCount == 0) {
            binding.calendarViewNoEvent.visibility = VISIBLE
        } else {
            binding.calendarViewNoEvent.visibility = GONE
        }
    }

    /**
     * Assigns the lateinit mSpinnerAdapter, which the spinner listener reads, then moves all three
     * controls to today.
     */
    private fun initSpinner(monthYearBetween: List<Pair<Int, Int>>) {
        mSpinnerAdapter = SpinnerAdapter(context, monthYearBetween)
        binding.spinnerMonths.adapter = mSpinnerAdapter

        scrollToToday()
        checkEventItem()
    }

    /**
     * Animates the calendar to today. Passing false to scroll also clears any selected day.
     */
    private fun scrollToToday() {
        binding.calendarView.scrollToCurrent(true)
        scroll(binding.calendarView.currentDay, false)
    }

    /**
     * Replaces all events and rebuilds the range and the spinner on every call.
     */
    fun setEvents(items: List<Event>) {
        mList.clear()
        mList.addAll(items)
        mAdapter.setItems(mList.toMutableList())
        mAdapter.notifyDataSetChanged()

        val calendar = java.util.Calendar.getInstance()
        val year = calendar[java.util.Calendar.YEAR]
        val month = calendar[java.util.Calendar.MONTH]
        // java.util months are zero-based, so May (4) gives a range of May 1 to December 31 of the
        // same year.
        binding.calendarView.setRange(year, month + 1, 1, year, 12, 31)

        // Pairs of (zero-based month, year) from the current month to the end of the year
        val monthYearBetween = mutableListOf<Pair<Int, Int>>()
        // For October (9) this gives (9, y), (10, y), (11, y), which is three spinner entries.
        for (i in month..11) {
            monthYearBetween.add(Pair(i, year))
        }

        initSpinner(monthYearBetween)

        binding.recyclerView.apply {
            addItemDecoration(
                SpacingItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.space_divider)
                )
            )
            // onScrollToDay only scrolls once a layout manager is set here.
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    private fun initListeners() {
        binding.recyclerView.addOnScrollListener(mListener)

        // Filters only while the month view is expanded; in week view the week listener does the
        // filtering.
        binding.calendarView.setOnMonthChangeListener { year, month ->
            if (!binding.calendarLayout.isExpand) return@setOnMonthChangeListener

            scroll(Calendar(year, month, 1), false)

            // The month from the listener is one-based, which is why event months get +1 before
            // comparing. Months are compared together with their years, as the spinner does.
            val withMonth = mList.filter { event ->
                (event.calendar.year * 12 + event.calendar.month + 1 <= year * 12 + month) &&
                (event.calendarEndDate.year * 12 + event.calendarEndDate.month + 1 >= year * 12 + month) }

            mAdapter.setItems(withMonth.toMutableList())

            checkEventItem()
        }

        // The first day of the week picks the month. A week starting January 29 shows January
        // events even when most of its days fall in February.
        binding.calendarView.setOnWeekChangeListener { weekCalendars ->
            Timber.d("OnWeekChangeListener $weekCalendars")

            if (weekCalendars == null) return@setOnWeekChangeListener
            scroll(weekCalendars[0], false)

            val withMonth = mList.filter { event ->
                (event.calendar.year * 12 + event.calendar.month + 1 <= weekCalendars[0].year * 12 + weekCalendars[0].month) &&
                (event.calendarEndDate.year * 12 + event.calendarEndDate.month + 1 >= weekCalendars[0].year * 12 + weekCalendars[0].month)}

            mAdapter.setItems(withMonth.toMutableList())

            checkEventItem()
        }

        // Acts only on user clicks. The list scrolls to the clicked day only when that day is
        // after today, and the selection is kept.
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {

            override fun onCalendarOutOfRange(calendar: Calendar?) {
                Timber.d("out of range")
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (!isClick || calendar == null) return

                if (binding.calendarView.currentDay < calendar) {
                    scroll(calendar, true)
                }
            }
        })

        // The switch is on while the week row shows, as the view change listener below sets it.
        binding.switchMode.setIsMonth(binding.calendarLayout.isExpand)
        // The switch expands the layout to the month view or shrinks it to the week row.
        binding.switchMode.setOnCheck { isMonth ->
            if (isMonth) { binding.calendarLayout.expand() } else { binding.calendarLayout.shrink() }
        }

        // Keeps the switch in step when the calendar changes view by another route, such as a
        // drag.
        binding.calendarView.setOnViewChangeListener { isMonthView ->
            binding.switchMode.setIsMonth(isMonthView)
        }

        binding.btnToday.setOnClickListener {
            scrollToToday()
        }

        binding.spinnerMonths.onItemSelectedListener = mSpinnerListener
    }

    /**
     * Listeners come off before the list and spinner move, so their callbacks cannot refilter or
     * scroll again. The helpers reattach them after 200 ms.
     */
    private fun scroll(calendar: Calendar, isDaySelect: Boolean) {
        removeListeners()
        onScrollToDay(calendar)
        onSpinnerMonth(calendar)
        if (!isDaySelect) {
            binding.calendarView.clearSelected()
        }
    }

    /**
     * The spinner listener is cleared only once an adapter exists, which setEvents provides.
     */
    private fun removeListeners() {
        binding.recyclerView.removeOnScrollListener(mListener)
        if (binding.spinnerMonths.adapter != null)
            binding.spinnerMonths.onItemSelectedListener = null
    }

    private fun onScrollToDay(calendar: Calendar) {
        // Asks the event adapter for the list position that belongs to this day.
        val position = mAdapter.getPosition(calendar)

        binding.recyclerView.apply {

            removeOnScrollListener(mListener)
            // An offset of 0 puts the matching item at the top of the list.
            if (layoutManager != null) {
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
            }

            // Re-attach the listener once the programmatic scroll has settled
            postDelayed(object : Runnable {
                override fun run() {
                    binding.recyclerView.addOnScrollListener(mListener)
                }
            }, 200)
        }
    }

    /**
     * Does nothing before setEvents has set the spinner adapter.
     */
    private fun onSpinnerMonth(calendar: Calendar) {
        if (binding.spinnerMonths.adapter != null) {
            binding.spinnerMonths.onItemSelectedListener = null
            binding.spinnerMonths.setSelection(
                (binding.spinnerMonths.adapter as SpinnerAdapter).getPosition(calendar)
            )

            // Reattached after a delay so the selection change just made does not reach
            // mSpinnerListener.
            binding.spinnerMonths.postDelayed(object : Runnable {
                override fun run() {
                    binding.spinnerMonths.onItemSelectedListener = mSpinnerListener
                }
            }, 200)
        }
    }

    /**
     * Each item is (zero-based month, year), built in setEvents.
     */
    inner class SpinnerAdapter(val context: Context, var items: List<Pair<Int, Int>>): BaseAdapter() {

        inner class ViewHolder(view: ViewSpinnerMonthBinding) {
            val textView = view.textViewMonth
        }

        /**
         * Reuses convertView through the ViewHolder stored in its tag, so inflation happens only
         * for new rows.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view: View
            val viewHolder: ViewHolder
            if (convertView == null) {
                val binding = ViewSpinnerMonthBinding.inflate(LayoutInflater.from(context), parent, false)
                view = binding.root
                viewHolder = ViewHolder(binding)
                view.tag = viewHolder
            } else {
                view = convertView
                viewHolder = view.tag as ViewHolder
            }
            // Month names are English when the default locale is English and Chinese in every
            // other case.
            val lang =  if (Locale.getDefault().isEn()) Locale.ENGLISH else Locale.CHINESE
            // With English names, (2, 2025) shows as "MAR 2025".
            viewHolder.textView.text =
                (DateFormatSymbols(lang).shortMonths[items[position].first] + " " + items[position].second.toString()).uppercase(
                    Locale.ROOT
                )
            return view
        }

        /**
         * Returns only the zero-based month, without the year.
         */
        override fun getItem(position: Int): Int {
            return items[position].first
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getCount(): Int {
            return items.size
        }

        fun getItemPair(position: Int): Pair<Int, Int> {
            return items[position]
        }

        /**
         * One-based, so (11, y) gives 12.
         */
        fun getCurrentMonth(position: Int) : Int {
            return items[position].first + 1
        }

        fun getCurrentYear(position: Int): Int {
            return items[position].second
        }

        // Items hold zero-based months, the calendar uses one-based months
        fun getPosition(calendar: Calendar): Int {
            // Matches on the month alone. indexOfFirst returns -1 when no item has that month.
            return items.indexOfFirst { it.first == calendar.month - 1 }
        }
    }

    companion object {
        /**
         * A single value shared by every EventsCalendarView.
         */
        var currentCalendar: Calendar? = null

        /**
         * Draws countDots circles of radius 3, spaced by (endX - startX) / countDots from startX.
         * With startX 0, endX 30 and 3 dots, they land at 0, 10 and 20, so no dot is drawn at
         * endX. A count of 0 draws nothing because the loop range is empty.
         */
        fun drawDots(canvas: Canvas, countDots: Int, startX: Float, endX: Float, y: Float, paint: Paint) {
            val step = (endX - startX) / countDots

            var x = startX
            for (i in 1..countDots) {
                canvas.drawCircle(x, y, 3f, paint)
                x += step
            }
        }
    }
}
