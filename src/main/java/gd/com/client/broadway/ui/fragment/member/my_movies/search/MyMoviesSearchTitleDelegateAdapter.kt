/*
 * Shows SearchTitle entries as one row type in a RecyclerView whose items are a mixed List<Any>,
 * as an AdapterDelegate that a delegation manager asks at each position. isForViewType claims
 * positions holding a SearchTitle, onCreateViewHolder inflates the row binding, and
 * onBindViewHolder casts both holder and item before writing the title.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.databinding.ItemMyMoviesSearchTitleBinding
import gd.com.client.broadway.entity.membership.my_movies.SearchTitle

class MyMoviesSearchTitleDelegateAdapter : AdapterDelegate<List<Any>>() {
    /**
     * Only positions passing this check reach onBindViewHolder here, which is what keeps its two
     * casts from throwing.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is SearchTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemMyMoviesSearchTitleBinding.inflate(
            LayoutInflater.from(
                parent.context
            )
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as SearchTitle)
    }

    private inner class ViewHolder(private val viewBinding: ItemMyMoviesSearchTitleBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        private var item: SearchTitle? = null

        /**
         * The text is overwritten on every bind, so a recycled row never keeps the previous title.
         */
        fun bind(item: SearchTitle) {
            viewBinding.tvSearchTitle.text = item.title
        }
    }
}
