/*
 * Supplies the RecyclerView cell for CinemaItem rows in an adapter-delegates list. isForViewType
 * claims positions holding a CinemaItem, onCreateViewHolder inflates ItemCinemaBinding into a
 * holder, and onBindViewHolder casts both the holder and the item before binding. Each holder
 * stores its last bound item, which its click handler passes to clickListener.
 */
package gd.com.client.broadway.ui.fragment.cinema

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.databinding.ItemCinemaBinding
import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem

class CinemaDelegateAdapter(
    val clickListener: (CinemaItem) -> Unit = {}
) : AdapterDelegate<List<Any>>() {
    var selectedMode = false

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is CinemaItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = ItemCinemaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as CinemaItem)
    }


    private inner class ViewHolder(private val viewBinding: ItemCinemaBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        private lateinit var item: CinemaItem

        /**
         * The listener is attached once per holder, not on every bind, and reads item when the
         * click happens, so a recycled holder reports its current row.
         */
        init {
            viewBinding.root.setOnClickListener {
                clickListener(item)
            }
        }

        fun bind(item: CinemaItem) {
            this.item = item

            val iconResId = item.iconResId
            // Clearing the drawable when there is no icon stops a recycled holder from keeping the
            // previous row's icon.
            if (iconResId != null) viewBinding.icCinema.setImageResource(iconResId)
            else viewBinding.icCinema.setImageDrawable(null)

            viewBinding.tvMovieName.text = item.name

        }
    }
}
