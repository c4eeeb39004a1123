/*
 * Binds Inbox items into inbox rows for an AdapterDelegates-based list. The isEdit flag switches
 * each row between read mode and selection mode. In read mode a click sends the row position and
 * poster transition name to onClick. In edit mode a click toggles the item's checked state and
 * then calls onChecked.
 */
package gd.com.client.broadway.ui.fragment.member.inbox

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.databinding.ItemInboxBinding
import gd.com.client.broadway.entity.special.Inbox
import gd.com.client.broadway.extension.dateMMMddYYYY
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.invisible
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.show

class InboxDelegateAdapter(
    private val onClick: (position: Int, transitionName: String) -> Unit
) : AdapterDelegate<List<Any>>() {

    /**
     * Read only when a row is bound or clicked, so rows already on screen change only after they
     * are rebound.
     */
    var isEdit = false

    /**
     * Runs after each toggle, for example so a caller can recount selections with
     * BaseInboxAdapter.countChecked.
     */
    var onChecked: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemInboxBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is Inbox
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val item = items[position] as Inbox
        val viewHolder = holder as ViewHolder
        viewHolder.bind(item)
    }

    inner class ViewHolder(
        private val viewBinding: ItemInboxBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun bind(item: Inbox) {
            itemView.apply {
                viewBinding.apply {

                    // The name is unique per row, for example "imgView3" at position 3, and is
                    // passed to onClick for a shared-element transition.
                    ivPoster.transitionName = "imgView$adapterPosition"
                    ivPoster.loadImage(item.imgUrl)
                    tvTitle.text = item.receivedDate?.dateMMMddYYYY()
                    tvSubTitle.text = item.title
                    when {
                        // The unread dot shows only when isRead isn't "1" and the list isn't in
                        // edit mode. invisible() keeps its space, whereas the checkbox uses
                        // gone().
                        item.isRead != "1" && !isEdit -> ivCircleReadMark.show()
                        else -> ivCircleReadMark.invisible()
                    }
                    when {
                        isEdit -> checkBox.show()
                        else -> checkBox.gone()
                    }
                    // Set from the model on every bind, because recycled holders would otherwise
                    // keep the previous item's checkbox state.
                    checkBox.isChecked = item.isChecked
                    setOnClickListener {
                        when {
                            isEdit -> {
                                // Updates the model before the view, so a later rebind shows the
                                // same state.
                                item.isChecked = !item.isChecked
                                checkBox.isChecked = item.isChecked
                                onChecked.invoke()
                            }
                            else -> onClick.invoke(adapterPosition, ivPoster.transitionName)
                        }
                    }
                }
            }
        }
    }
}
