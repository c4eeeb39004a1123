/*
 * Renders Movie items as cards in an adapter-delegates list, with two click modes switched by the
 * shared selectedMode flag. In normal mode a tap passes the movie to clickListener; in selection
 * mode a tap flips the movie's selected flag, redraws its check button at once and then calls
 * onChangeSelectMovie. movieCardType decides at bind time whether the attribute line shows the
 * movie's details or only its opening date.
 */
package gd.com.client.broadway.ui.fragment.ticketing.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemTicketingOtherMovieBinding
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.visible

class MoviesDelegateAdapter(
    val onChangeSelectMovie: () -> Unit = {},
    val clickListener: (movie: Movie) -> Unit = {},
    val movieCardType: MovieCardType = MovieCardType.GENERAL
) : AdapterDelegate<List<Any>>() {

    // Shared by every holder of this delegate and read in bind, so after changing it the list must
    // be rebound for visible cards to show or hide their select buttons.
    var selectedMode = false

    override fun isForViewType(items: List<Any>, position: Int) = items[position] is Movie

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = ItemTicketingOtherMovieBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as Movie)
    }

    private inner class ViewHolder(private val viewBinding: ItemTicketingOtherMovieBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Set by bind; a tap reads it, so a holder must be bound before it is clicked or the
         * lateinit access throws.
         */
        private lateinit var item: Movie

        init {
            viewBinding.root.setOnClickListener {
                if (selectedMode) {
                    // The selection lives on the Movie object itself, so it survives recycling and
                    // is reapplied when the card is bound again.
                    item.selected = item.selected.not()
                    changeItemSelectState(item.selected)
                    onChangeSelectMovie.invoke()
                } else {
                    clickListener.invoke(item)
                }
            }
        }

        fun changeItemSelectState(selected: Boolean) {
            if (selected) {
                viewBinding.btnSelect.apply {
                    setBackgroundResource(R.drawable.bg_item_selected_solid)
                    setImageResource(R.drawable.ic_check_white_24dp)
                }
            } else {
                viewBinding.btnSelect.apply {
                    setBackgroundResource(R.drawable.bg_item_non_selected)
                    setImageDrawable(null)
                }
            }
        }

        fun bind(item: Movie) {
            this.item = item
            viewBinding.apply {
                when (movieCardType) {
                    MovieCardType.UPCOMING -> {
                        // Cleared first because a recycled holder may still hold attributes from
                        // the last movie it showed.
                        movieAttrsView.clear()
                        movieAttrsView.addSingleAttrItem(
                            itemView.context.getString(R.string.opening_on, item.startDate),
                            0,
                            1
                        )
                    }
                    else -> {
                        movieAttrsView.setMovie(item)
                    }
                }
                tvTitle.text = item.name.name()
                // The corner dimension is in pixels and toInt truncates it, so 7.9 becomes 7.
                ivPicture.loadImage(
                    url = item.pictureLink,
                    cornerRadius = itemView.resources.getDimension(R.dimen.ticketing_other_movie_corners)
                        .toInt(),
                    placeholder = itemView.resources.getDrawable(
                        R.drawable.placeholder_movie_item_rounded,
                        null
                    )
                )
                llBtnSelected.visible(selectedMode)
                // Set on every bind in selection mode so a recycled card does not keep the check
                // state of the movie it showed before.
                if (selectedMode) changeItemSelectState(item.selected)
            }
        }
    }
}
