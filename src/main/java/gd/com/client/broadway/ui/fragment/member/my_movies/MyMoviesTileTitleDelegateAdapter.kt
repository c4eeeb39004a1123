/*
 * Renders TileTitle entries inside a mixed list of items. It claims every position holding a
 * TileTitle, inflates the title row layout, and shows the title next to a count formatted into the
 * movies string. Each view holder registers one click listener when it is created. That listener
 * sends whichever TileTitle the holder is bound to at tap time to onClickItem.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemMovieTilesTitleBinding
import gd.com.client.broadway.entity.membership.my_movies.TileTitle

class MyMoviesTileTitleDelegateAdapter(
    private val onClickItem: (TileTitle) -> Unit,
) : AdapterDelegate<List<Any?>>() {

    override fun isForViewType(items: List<Any?>, position: Int) = items[position] is TileTitle

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemMovieTilesTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as TileTitle)
    }

    private inner class ViewHolder(
        private val viewBinding: ItemMovieTilesTitleBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Set by bind before any tap can reach the listener; a recycled holder reports its current
         * entry, not the first one.
         */
        private lateinit var item: TileTitle

        init {
            // Registered once per holder rather than on every bind, so rebinding never stacks
            // listeners.
            viewBinding.root.setOnClickListener { onClickItem(item) }
        }

        fun bind(item: TileTitle) {
            this.item = item
            viewBinding.tvTitle.text = item.title
            // The count fills the format argument of the movies string resource.
            viewBinding.tvRightTitle.text = itemView.context.getString(R.string.movies, item.count)
        }
    }
}
