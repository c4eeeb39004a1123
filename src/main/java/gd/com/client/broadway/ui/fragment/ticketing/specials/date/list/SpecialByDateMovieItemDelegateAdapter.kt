/*
 * Binds Movie items in a mixed list into cards that show the picture, title, attributes, cinema
 * name and show time, and tints the time block with per-movie colours. isForViewType routes Movie
 * items here, and onBindViewHolder hands each one to the holder. The holder keeps the bound movie
 * so that a tap passes it to clickListener.
 */
package gd.com.client.broadway.ui.fragment.ticketing.specials.date.list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemSpecialMovieBinding
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.extension.loadImage

class SpecialByDateMovieItemDelegateAdapter(
    private val clickListener: (Movie) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is Movie
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val viewBinding = ItemSpecialMovieBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as Movie)
    }

    private inner class ViewHolder(
        private val viewBinding: ItemSpecialMovieBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        private lateinit var item: Movie

        init {
            viewBinding.root.setOnClickListener {
                // This reads the item set by bind, so a click before the first bind would throw
                // UninitializedPropertyAccessException.
                clickListener.invoke(item)
            }
        }

        fun bind(item: Movie) {
            this.item = item
            viewBinding.apply {
                includeMovie.tvTitle.text = item.name.name()
                includeMovie.movieAttrsView.setMovie(item)
                // Both texts are reached through safe calls on schedulerItem, so a movie without a
                // schedule shows empty cinema and time labels.
                tvCinemaLabel.text = item.schedulerItem?.cinemaName?.name()
                tvShowTime.text = item.schedulerItem?.showTime

                // mutate gives this view its own drawable state, so recolouring one recycled card
                // does not tint other views that share the same background resource.
                val background = viewBinding.ivTimeBackground.background?.mutate()
                // Colours arrive as hex without a '#': "ff0000" becomes "#ff0000", and an empty
                // string falls back to white. Color.parseColor throws IllegalArgumentException for
                // text it cannot parse.
                val bgColor = if (item.movieGroupBgColor.isNotEmpty()) {
                    "#" + item.movieGroupBgColor
                } else {
                    "#ffffff"
                }
                val fontColor = if (item.fontColor.isNotEmpty()) {
                    "#" + item.fontColor
                } else {
                    "#ffffff"
                }

                tvCinemaLabel.setTextColor(Color.parseColor(fontColor))
                tvShowTime.setTextColor(Color.parseColor(fontColor))
                // ShapeDrawable and GradientDrawable backgrounds are recoloured in place, while a
                // ColorDrawable is replaced by a new background colour. Any other drawable type,
                // or a missing background, is left as it is.
                if (background is ShapeDrawable) {
                    background.paint.color = Color.parseColor(bgColor)
                } else if (background is GradientDrawable) {
                    background.setColor(Color.parseColor(bgColor))
                } else if (background is ColorDrawable) {
                    ivTimeBackground.setBackgroundColor(Color.parseColor(bgColor))
                }

                includeMovie.ivPicture.loadImage(
                    item.pictureLink,
                    placeholder = itemView.context.getDrawable(R.drawable.placeholder_movie_item),
                    cornerRadius = 20
                )
            }
        }
    }
}
