/*
 * Renders GroupName entries of the shared adapter list as title rows. isForViewType claims
 * positions holding a GroupName, onCreateViewHolder inflates the row layout, and onBindViewHolder
 * casts both the holder and the item, relying on the delegate manager to pair them.
 */
package gd.com.client.broadway.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.databinding.ItemGroupNameBinding
import gd.com.client.broadway.entity.ticketing.common.GroupName

class GroupNameDelegateAdapter : AdapterDelegate<MutableList<Any>>() {

    override fun isForViewType(items: MutableList<Any>, position: Int): Boolean {
        return items[position] is GroupName
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemGroupNameBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole title.
     */
    override fun onBindViewHolder(
        items: MutableList<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as GroupName)
    }

    private inner class ViewHolder(private val viewBinding: ItemGroupNameBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        private var item: GroupName? = null

        /**
         * Overwrites the title text on each bind, since holders are reused across positions.
         */
        fun bind(item: GroupName) {
            this.item = item
            viewBinding.tvTitle.text = item.name
        }
    }
}
