/*
 * Renders ShareMovie entries inside a mixed list and switches behaviour on the public selectedMode
 * flag. In normal mode a tap goes to onClickItem. In selection mode a tap toggles the movie's own
 * selected flag, adds or removes it in selectedItems, and passes that list to onShareClickItem
 * after each change. The owner sets selectedMode and selectedItems, and all view holders of this
 * delegate share them. Setting selectedMode does not redraw rows that are already on screen; the
 * check icon changes only on bind or on a tap.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemSmallMyMovieBinding
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.setVisible

class ShareMovieDelegateAdapter(
    private val onClickItem: (ShareMovie) -> Unit = {},
    private val onShareClickItem: (List<ShareMovie>) -> Unit = {},
) : AdapterDelegate<List<Any?>>() {

    var selectedMode: Boolean = false
    // Movies picked in selection mode, in tap order; the same instance is handed to
    // onShareClickItem each time.
    var selectedItems: MutableList<ShareMovie> = arrayListOf<ShareMovie>().apply { clear() }

    override fun isForViewType(items: List<Any?>, position: Int) = items[position] is ShareMovie

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemSmallMyMovieBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(
        items: List<Any?>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as ShareMovie)
    }

    private inner class ViewHolder(
        private val viewBinding: ItemSmallMyMovieBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        private lateinit var item: ShareMovie

        init {
            viewBinding.root.setOnClickListener {
                if (!selectedMode) {
                    onClickItem(item)
                } else {
                    // At most 10 movies can be selected; deselecting is always allowed
                    if (selectedItems.size < 10 || item.selected) {
                        // The flag lives on the model object, so it survives recycling and
                        // rebinding. Example: with 10 picked, tapping an unpicked movie does
                        // nothing, while tapping a picked one drops the count to 9.
                        item.selected = !item.selected
                        selectedItem(item)
                        if (item.selected) {
                            selectedItems.add(item)
                        } else {
                            selectedItems.remove(item)
                        }
                        onShareClickItem(selectedItems)
                    }
                }
            }
        }

        fun bind(item: ShareMovie) {
            this.item = item
            // Redraws the icon on every bind so a recycled view does not keep the previous movie's
            // state.
            selectedItem(item)
            viewBinding.ivImage.loadImage(
                url = item.pictureLink,
                cornerRadius = itemView.resources.getDimension(R.dimen.my_movie_small_item_corners)
                    .toInt(),
                placeholder = itemView.context.getDrawable(R.drawable.placeholder_movie_item)
            )
            viewBinding.tvSubtitle.setVisible(item.visibleSubTitle)
            viewBinding.tvSubtitle.text = item.name
        }

        fun selectedItem(item: ShareMovie) {
            // Outside selection mode the icon is hidden and its image is left untouched.
            viewBinding.icSelect.setVisible(selectedMode)
            if (selectedMode) {
                if (item.selected)
                    viewBinding.icSelect.setImageResource(R.drawable.ic_my_movie_selected)
                else
                    viewBinding.icSelect.setImageResource(R.drawable.ic_my_movie_not_selected)
            }
        }
    }
}
