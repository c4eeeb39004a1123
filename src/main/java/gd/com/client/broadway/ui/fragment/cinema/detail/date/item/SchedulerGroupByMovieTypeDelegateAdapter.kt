/*
 * Renders each MovieTypeScheduler row of a parent list built from AdapterDelegates as a nested
 * grid that lists that group's schedulers. isForViewType claims a row, onCreateViewHolder inflates
 * the row layout, and onBindViewHolder casts the item and passes it to the holder. The holder sets
 * up its inner grid and adapter once, then swaps the inner data on every bind. Taps on inner
 * schedule items reach the clickListener given to this delegate.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail.date.item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemSchedulesGroupByMovieTypeBinding
import gd.com.client.broadway.entity.ticketing.cinema.MovieTypeScheduler
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.extension.createAutoFitGrid
import gd.com.client.broadway.ui.common.BaseRVAdapter
import gd.com.client.broadway.ui.fragment.movie.schedule.container.ScheduleItemDelegateAdapter

class SchedulerGroupByMovieTypeDelegateAdapter(
    private val clickListener: (SchedulerItem) -> Unit,
) : AdapterDelegate<List<Any>>() {

    /**
     * The parent adapter asks each delegate in turn, and this one claims only MovieTypeScheduler
     * items, so the casts in onBindViewHolder hold for every row it binds.
     */
    override fun isForViewType(items: List<Any>, position: Int) =
        items[position] is MovieTypeScheduler

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ItemSchedulesGroupByMovieTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Payloads are ignored, so every bind, partial or not, replaces the whole inner list.
     */
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) = (viewHolder as ViewHolder).bind(items[position] as MovieTypeScheduler)

    /**
     * Declared inner so the nested delegate can be built with the enclosing clickListener.
     */
    inner class ViewHolder(
        private val viewBinding: ItemSchedulesGroupByMovieTypeBinding,
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        private var item: MovieTypeScheduler? = null

        // Although lazy, this is first read in init, so each holder gets its own adapter when it
        // is constructed and keeps it across recycling.
        private val baseRVAdapter by lazy {
            BaseRVAdapter()
        }

        init {
            viewBinding.rvSchedulers.apply {
                // The grid comes from createAutoFitGrid, with item sizing from schedule_item_size.
                val layoutManager = viewBinding.rvSchedulers.createAutoFitGrid(itemView.context, 2, R.dimen.schedule_item_size)
                this.layoutManager = layoutManager
                adapter = baseRVAdapter
            }
            // Registered in init, so the delegate is present before the first setData.
            baseRVAdapter.addDelegate(ScheduleItemDelegateAdapter(clickListener))
        }

        fun bind(item: MovieTypeScheduler) {
            this.item = item

            // A recycled holder shows the new group's schedulers once this replaces the previous
            // list.
            baseRVAdapter.setData(item.schedulers)
        }
    }

}
