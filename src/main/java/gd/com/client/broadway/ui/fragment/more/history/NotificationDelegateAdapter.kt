/*
 * Supplies RecyclerView rows for a list of Notification items through the AdapterDelegates
 * library. onCreateViewHolder inflates the row binding, and onBindViewHolder hands the item at the
 * given position to the inner ViewHolder. The ViewHolder fills in the image, title and read
 * marker. A row tap reports the row position and the poster view to the onClick callback given to
 * the constructor.
 */
package gd.com.client.broadway.ui.fragment.more.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.databinding.ItemNotificationBinding
import gd.com.client.broadway.entity.common.Notification
import gd.com.client.broadway.extension.loadImage

class NotificationDelegateAdapter(
    private val onClick: (Int, View) -> Unit
) : AdapterDelegate<List<Notification>>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding =
            ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(itemBinding)
    }

    /**
     * Payloads are ignored, so every bind redraws the whole row. The cast assumes the holder came
     * from this delegate's onCreateViewHolder.
     */
    override fun onBindViewHolder(
        items: List<Notification>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(items[position])
    }

    /**
     * Returning true for every position means this delegate claims all rows of the list.
     */
    override fun isForViewType(items: List<Notification>, position: Int): Boolean = true

    inner class ViewHolder(private val viewBinding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: Notification) {
            with(viewBinding) {

                ivPoster.loadImage(item.featuredImg)
                // Each row's poster gets a distinct transition name built from its position, for
                // example "imgView3" for position 3.
                ivPoster.transitionName = "imgView" + adapterPosition
                tvTitle.text = item.title
                root.setOnClickListener {
                    // adapterPosition is read when the tap happens, not at bind time, so it
                    // reflects the row's current place. It can be RecyclerView.NO_POSITION (-1) if
                    // the item has just been removed.
                    onClick(adapterPosition, ivPoster)
                }

                // isRead is nullable, and only an explicit true hides the unread dot; both false
                // and null show it.
                ivCircleReadMark.visibility =
                    if (item.isRead == true) View.GONE else View.VISIBLE
            }
        }
    }
}
