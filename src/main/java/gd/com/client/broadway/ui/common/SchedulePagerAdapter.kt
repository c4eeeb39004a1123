/*
 * Pages one fragment per entry of dates, with subclasses supplying the fragments, and builds a tab
 * view for each date. getTabViewBinding turns a DateItem into a Calendar, titles the tab TODAY,
 * TOMORROW or the short weekday name, and shows the short month with a two-digit day beneath.
 */
package gd.com.client.broadway.ui.common

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemSpecialByDatePaginatorBinding
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.extension.getColorInt
import gd.com.client.broadway.extension.isTomorrow
import java.util.Calendar
import java.util.Locale

abstract class SchedulePagerAdapter(fm: Fragment, val dates: List<DateItem>) :
    FragmentStateAdapter(fm) {

    override fun getItemCount(): Int {
        return dates.size
    }


    fun getTabViewBinding(position: Int, context: Context): ItemSpecialByDatePaginatorBinding {
        val item = dates[position]
        // Inflated without a parent, so the caller must attach the returned view.
        val binding = ItemSpecialByDatePaginatorBinding.inflate(LayoutInflater.from(context))
        val c = Calendar.getInstance()
        // Calendar.set keeps the current time of day and reads the month as zero-based.
        c.set(item.year, item.month, item.day)
        val week = c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
        // Day 5 in March gives something like "Mar 05", day 12 gives "Mar 12", using the default
        // locale's short month name.
        val day = if (item.day < 10) {
            c.getDisplayName(
                Calendar.MONTH,
                Calendar.SHORT,
                Locale.getDefault()
            ) + " 0" + item.day
        } else {
            c.getDisplayName(
                Calendar.MONTH,
                Calendar.SHORT,
                Locale.getDefault()
            ) + " " + item.day
        }

        // Today is checked before tomorrow; any other date falls back to the weekday, which may be
        // null and then leaves the title empty.
        if (DateUtils.isToday(item.toDate().time)) {
            binding.tvTitle.text = context.getString(R.string.today).uppercase()
        } else if (item.toDate().isTomorrow()) {
            binding.tvTitle.text = context.getString(R.string.tomorrow).uppercase()
        } else {
            binding.tvTitle.text = week?.uppercase()
        }
        binding.tvSubtitle.text = day.uppercase()
        binding.tvSubtitle.setTextColor(context.resources.getColorInt(R.color.brown_grey))

        return binding
    }

}
