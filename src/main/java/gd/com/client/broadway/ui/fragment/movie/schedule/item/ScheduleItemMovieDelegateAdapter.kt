/*
 * Shows each CinemaScheduleItem in the list as a row that holds its own nested grid of schedule
 * cells. The outer delegate handles positions that contain a CinemaScheduleItem. Each view holder
 * sets up one inner BaseRVAdapter with a ScheduleItemDelegateAdapter, once, when the holder is
 * created. After that, each bind only passes that adapter the item's schedulersList. A click on a
 * cell goes from the inner delegate straight to the onScheduleCellClick lambda given to the
 * constructor.
 */
package gd.com.client.broadway.ui.fragment.movie.schedule.item

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemCinemaScheduleBinding
import gd.com.client.broadway.entity.ticketing.cinema.CinemaScheduleItem
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.extension.createAutoFitGrid
import gd.com.client.broadway.ui.common.BaseRVAdapter
import gd.com.client.broadway.ui.fragment.movie.schedule.container.ScheduleItemDelegateAdapter

class ScheduleItemMovieDelegateAdapter(
        private val onScheduleCellClick: (SchedulerItem) -> Unit
) : AdapterDelegate<List<Any>>() {

    companion object {
        /**
         * Passed to createAutoFitGrid as the minimum grid size, along with the cell dimension
         * R.dimen.schedule_item_size.
         */
        const val MIN_GRID_SIZE = 2
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is CinemaScheduleItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
                ItemCinemaScheduleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }


    /**
     * Payloads are ignored, so even a partial update hands the full schedulersList to the nested
     * adapter again.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, viewHolder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (viewHolder as ViewHolder).bind(items[position] as CinemaScheduleItem)
    }

    inner class ViewHolder(private val viewBinding: ItemCinemaScheduleBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        private var item: CinemaScheduleItem? = null
        private val baseRVAdapter by lazy { BaseRVAdapter() }

        /**
         * The layout manager, adapter and delegate are set up once per holder, so a recycled
         * holder keeps the same inner adapter and bind only swaps its data.
         */
        init {
            viewBinding.rvSchedulers.apply {

                layoutManager = createAutoFitGrid(itemView.context, MIN_GRID_SIZE, R.dimen.schedule_item_size)
                adapter = baseRVAdapter
            }

            baseRVAdapter.addDelegate(ScheduleItemDelegateAdapter {
                onScheduleCellClick.invoke(it)
            })
        }

        fun bind(item: CinemaScheduleItem) {
            this.item = item
            baseRVAdapter.setData(item.schedulersList)
        }
    }

}
