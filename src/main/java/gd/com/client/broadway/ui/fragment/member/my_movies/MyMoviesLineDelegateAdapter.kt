/*
 * Adapter delegate that claims every MyMoviesLine in a mixed List<Any> and renders it with the
 * ItemMyMoviesLineBinding layout. The delegation manager calls isForViewType first, then
 * onCreateViewHolder for a new row and onBindViewHolder for each bind.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.databinding.ItemMyMoviesLineBinding

class MyMoviesLineDelegateAdapter : AdapterDelegate<List<Any>>() {

    /**
     * Matches by runtime type only, so any number of MyMoviesLine items share this view type.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is MyMoviesLine
    }

    /**
     * attachToParent is false so the parent's layout params apply while RecyclerView itself adds
     * the view.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ItemMyMoviesLineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ))

    /**
     * Both casts hold only because isForViewType matched this position; payloads are not read.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as MyMoviesLine)
    }

    private inner class ViewHolder(private val viewBinding: ItemMyMoviesLineBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        private var item: MyMoviesLine? = null

        init {
            viewBinding.root.setOnClickListener {  }
        }

        fun bind(item: MyMoviesLine) {

        }

    }
}
