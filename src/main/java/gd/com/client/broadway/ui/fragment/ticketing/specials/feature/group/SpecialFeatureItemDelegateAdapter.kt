/*
 * Renders each SpecialEvent in a mixed List<Any> as a card with a coloured group-name label and a
 * picture. isForViewType claims rows, onCreateViewHolder inflates one binding per holder, and
 * onBindViewHolder hands the event to the holder. The click handler is set once per holder and
 * reads the holder's latest bound item, so a recycled holder reports the event it currently shows.
 */
package gd.com.client.broadway.ui.fragment.ticketing.specials.feature.group

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemSpecialFeatureBinding
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.visible

class SpecialFeatureItemDelegateAdapter(
    private val clickListener: (SpecialEvent) -> Unit,
    val titleVisible: Boolean = true
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Other item types are left to other delegates; the unchecked cast in onBindViewHolder
        // depends on this check.
        return items[position] is SpecialEvent
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemSpecialFeatureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every bind redraws the whole card.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as SpecialEvent)
    }

    private inner class ViewHolder(private val viewBinding: ItemSpecialFeatureBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * bind must set this before a click is handled, since reading an unset lateinit throws.
         */
        private lateinit var item: SpecialEvent

        init {
            viewBinding.root.setOnClickListener {
                clickListener(item)
            }
        }

        fun bind(item: SpecialEvent) {
            this.item = item
            with(viewBinding) {
                tvGroupName.visible(titleVisible)
                tvGroupName.text = item.name
                // Empty colour strings fall back to "#ffffff": "" gives white and "#ff0000" gives
                // red; Color.parseColor throws IllegalArgumentException for strings it cannot
                // parse.
                val bgColor: String = if (item.movieGroupBgColor.isNotEmpty()) item.movieGroupBgColor else "#ffffff"
                val fontColor: String = if (item.movieGroupFontColor.isNotEmpty()) item.movieGroupFontColor else "#ffffff"
                tvGroupName.setBackgroundColor(Color.parseColor(bgColor))
                tvGroupName.setTextColor(Color.parseColor(fontColor))
                ivPicture.loadImage(
                    item.pictureLink,
                    placeholder = itemView.context.getDrawable(R.drawable.placeholder_movie_item)
                )
            }
        }
    }
}
