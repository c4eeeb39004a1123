/*
 * Supplies one row type to an adapter-delegates RecyclerView list: it claims positions that hold a
 * MovieType, inflates an ItemFilmTypeBinding row and shows the item's filmType text. Taps are
 * reported to the constructor callback as the row's adapter position, not as the item.
 */
package gd.com.client.broadway.ui.fragment.ticketing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.databinding.ItemFilmTypeBinding
import gd.com.client.broadway.entity.ticketing.common.MovieType

class MovieTypeDelegateAdapter(
    private val clickListener: (position: Int) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * The casts in onBindViewHolder depend on this check, because the delegate manager only routes
     * positions for which it returned true.
     */
    override fun isForViewType(items: List<Any>, position: Int) = items[position] is MovieType

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding =
            ItemFilmTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as MovieType)
    }

    private inner class ViewHolder(private val viewBinding: ItemFilmTypeBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        private var item: MovieType? = null

        init {
            // adapterPosition is read when the tap happens, not at bind time, so the callback gets
            // the row's current position after inserts or removals.
            viewBinding.root.setOnClickListener { clickListener.invoke(adapterPosition) }
        }

        fun bind(item: MovieType) {
            this.item = item
            viewBinding.apply {
                tvGroupName.text = item.filmType
            }
        }
    }
}
