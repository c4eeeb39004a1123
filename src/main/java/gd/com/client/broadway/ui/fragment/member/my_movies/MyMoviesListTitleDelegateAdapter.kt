/*
 * Adapter delegate for ListTitle rows in a mixed List<Any>: isForViewType claims them by type,
 * onCreateViewHolder inflates ItemListTitleBinding, and onBindViewHolder casts the item and hands
 * it to the holder, which copies its title into tvTitle.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.databinding.ItemListTitleBinding
import gd.com.client.broadway.entity.membership.my_movies.ListTitle

class MyMoviesListTitleDelegateAdapter : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is ListTitle
    }

    /**
     * Inflated with attachToParent false, leaving RecyclerView to add the view while the parent's
     * layout params still apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ItemListTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))

    /**
     * Both casts rely on isForViewType having matched this position; payloads are ignored, so
     * every bind rewrites the title in full.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as ListTitle)
    }

    private inner class ViewHolder(private val viewBinding: ItemListTitleBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        private var item: ListTitle? = null

        fun bind(item: ListTitle) {
            // The holder keeps the last bound item; when the row is recycled and rebound, the new
            // item replaces it.
            this.item = item
            viewBinding.apply {
                tvTitle.setText(item.title)
            }
        }

    }
}
