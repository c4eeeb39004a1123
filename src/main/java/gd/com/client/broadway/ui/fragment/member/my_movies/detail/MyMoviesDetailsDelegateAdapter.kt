/*
 * Shows ShareMovie items as image tiles in a delegated RecyclerView list and reports taps back by
 * position. The inner ViewHolder captures the constructor's click callback and registers it once
 * per holder in init. When a tap happens, the callback receives the holder's adapter position at
 * that moment, not at bind time. bind only loads the picture link with rounded corners.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemMyMoviesDetailBinding
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie
import gd.com.client.broadway.extension.loadImage

class MyMoviesDetailsDelegateAdapter(
    private val onClickItem: (position: Int) -> Unit = {}
) : AdapterDelegate<List<Any>>() {
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ShareMovie
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewDataBinding = ItemMyMoviesDetailBinding.inflate(
            inflater,
            parent,
            false
        )
        return ViewHolder(viewDataBinding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as ShareMovie)
    }

    private inner class ViewHolder(
        private val viewBinding: ItemMyMoviesDetailBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        init {
            viewBinding.root.setOnClickListener {
                // adapterPosition is read when the click happens; while the adapter has pending
                // updates it can be RecyclerView.NO_POSITION, which is passed to the callback
                // unchanged.
                onClickItem.invoke(adapterPosition)
            }
        }

        fun bind(item: ShareMovie) {
            viewBinding.ivMyMovieDetail.loadImage(
                item.pictureLink,
                cornerRadius = itemView.resources.getDimension(R.dimen.my_movie_small_item_corners)
                    .toInt()
            )
        }
    }
}
