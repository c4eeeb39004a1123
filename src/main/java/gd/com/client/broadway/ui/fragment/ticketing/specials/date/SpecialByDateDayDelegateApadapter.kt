/*
 * Renders each DateItem in a mixed list as a date-paginator cell, with the short weekday name as
 * the title and the short month name joined to the day number as the subtitle. Taps report the
 * holder's current adapter position to clickListener, so the caller resolves the item and its
 * selection. The holder only colours the title by the item's selected flag.
 */
package gd.com.client.broadway.ui.fragment.ticketing.specials.date

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemSpecialByDatePaginatorBinding
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import java.util.Calendar
import java.util.Locale

class SpecialByDateDayDelegateApadapter(
    private val clickListener: (Int) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is DateItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = ItemSpecialByDatePaginatorBinding.inflate(
            LayoutInflater.from(parent.context), parent,
            false
        )
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as DateItem)
    }

    private inner class ViewHolder(
        private val viewBinding: ItemSpecialByDatePaginatorBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        private lateinit var item: DateItem
        private lateinit var calendar: Calendar

        init {
            viewBinding.root.setOnClickListener {
                // The position is read at click time rather than bind time, so it stays correct
                // after items shift. It can be RecyclerView.NO_POSITION (-1) while the row is
                // being removed.
                clickListener.invoke(this.adapterPosition)
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: DateItem) {
            this.item = item
            // getInstance starts from the current moment and only the date fields are overwritten.
            // item.month goes straight into Calendar.MONTH, which counts from 0, so 0 gives
            // January.
            calendar = Calendar.getInstance().apply {
                set(Calendar.YEAR, item.year)
                set(Calendar.MONTH, item.month)
                set(Calendar.DAY_OF_MONTH, item.day)
            }
            val dayOfWeek =
                calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
            val month =
                calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
            viewBinding.tvTitle.text = dayOfWeek
            // No separator is added, so month "Mar" and day 5 give "Mar5".
            viewBinding.tvSubtitle.text = "$month${item.day}"
            // Both branches set a colour because holders are recycled; without the else, a reused
            // unselected row would keep a red title.
            if (item.selected) {
                viewBinding.tvTitle.setTextColor(itemView.context.resources.getColor(R.color.red_sold, null))
            } else {
                viewBinding.tvTitle.setTextColor(itemView.context.resources.getColor(R.color.brown_grey, null))
            }
        }
    }
}
