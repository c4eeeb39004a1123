/*
 * Renders UpcomingMonth entries in a delegate-based RecyclerView list. The adapter claims any
 * position holding an UpcomingMonth, inflates a row binding for it, and binds the month's name and
 * year into that row. Row taps go to the constructor callback as the holder's adapter position, so
 * the caller maps that position back to its own item list.
 */
package gd.com.client.broadway.ui.fragment.ticketing.upcoming.container

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.databinding.ItemUpcomingMonthsBinding
import gd.com.client.broadway.entity.ticketing.upcoming.UpcomingMonth

class UpcomingMothDelegateAdapter(
    private val clickListener: (position: Int) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Items of any other type are left to the other delegates registered on the same adapter.
     */
    override fun isForViewType(items: List<Any>, position: Int) = items[position] is UpcomingMonth

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemUpcomingMonthsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as UpcomingMonth)
    }

    private inner class ViewHolder(private val viewBinding: ItemUpcomingMonthsBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        private var item: UpcomingMonth? = null

        init {
            // The listener is set once, when the holder is created, so a tap reports the row's
            // current adapter position rather than the position it had at bind time.
            viewBinding.root.setOnClickListener {
                clickListener(adapterPosition)
            }
        }

        fun bind(item: UpcomingMonth) {
            this.item = item
            // A non-null displayName wins; otherwise the string resource id in localizedName is
            // resolved through the row's context.
            viewBinding.tvGroupName.setText(item.displayName ?: viewBinding.root.context.getString(item.localizedName))
            // A year of 0 means there is no year to show, so the title is blanked instead of
            // showing "0"; blanking also clears text left from an earlier bind of a recycled row.
            if (item.year != 0) {
                viewBinding.tvTitle.setText(item.year.toString())
            } else {
                viewBinding.tvTitle.setText("")
            }
        }
    }
}
