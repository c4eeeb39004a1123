/*
 * Binds month entries in a mixed item list to a month and year row, and reports taps by adapter
 * position. The delegate claims only positions that hold a MonthItem and inflates the row binding.
 * Each holder formats its bound month through a Calendar, so the month name follows the device
 * locale.
 */
package gd.com.client.broadway.ui.fragment.history

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.databinding.ItemMonthBinding
import gd.com.client.broadway.entity.membership.MonthItem

import java.util.Calendar
import java.util.Locale

class HistoryByMonthDelegateAdapter(private val clickListener: (position: Int) -> Unit) :
    AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is MonthItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMonthBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as MonthItem)
    }

    private inner class ViewHolder(
        private val viewBinding: ItemMonthBinding
    ) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            // The listener is registered once per holder, so the position is read at click time
            // and follows the holder after it is rebound.
            viewBinding.root.setOnClickListener { clickListener.invoke(adapterPosition) }
        }

        private lateinit var item: MonthItem

        private lateinit var calendar: Calendar

        fun bind(item: MonthItem) {
            this.item = item
            calendar = Calendar.getInstance()
            // The month is passed on as a zero-based Calendar month, so 0 shows January's short
            // name. The day is pinned to 1 so the date stays valid for every month.
            calendar.set(item.year, item.month, 1)
            viewBinding.tvMonth.text =
                calendar.getDisplayName(
                    Calendar.MONTH, Calendar.SHORT,
                    Locale.getDefault()
                )
            viewBinding.tvYear.text =
                calendar.get(Calendar.YEAR).toString()
        }
    }

}
