/*
 * Shows one cinema's showings as a single RecyclerView row: a header with the cinema's name, icon
 * and info button above a nested vertical list of schedule cells. The outer adapter hands each
 * List<CinemaScheduleItem> to bind, which passes the whole list to a nested BaseRVAdapter. There,
 * ScheduleItemMovieDelegateAdapter forwards cell taps to clickListener. Whether a row is expanded
 * is stored in each item's showSchedule flag rather than in the holder, so the state survives
 * recycling and rebinding.
 */
package gd.com.client.broadway.ui.fragment.movie.schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.databinding.ItemMovieTypesBinding
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.cinema.CinemaScheduleItem
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.extension.changeVisible
import gd.com.client.broadway.extension.getCinemaIcon
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.ui.common.BaseRVAdapter
import gd.com.client.broadway.ui.fragment.movie.schedule.item.ScheduleItemMovieDelegateAdapter

class MovieTypesDelegateAdapter(
    private val clickListener: (item: SchedulerItem) -> Unit,
    private val infoClickListener: (item: CinemaScheduleItem) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemMovieTypesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // Only element 0 is read, so this delegate claims empty lists (bind sets no cinema
        // header for them) and lists whose first entry is a CinemaScheduleItem; the rest of the
        // list is not checked.
        return items[position] is List<*> && (items[position] as List<*>).let { it.isEmpty() || it[0] is CinemaScheduleItem }
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {

        holder as ViewHolder
        // This unchecked cast relies on isForViewType having matched, so an empty list or one
        // starting with a CinemaScheduleItem reaches bind.
        val item = items[position] as List<CinemaScheduleItem>

        holder.bind(item)

    }

    private inner class ViewHolder(private val viewBinding: ItemMovieTypesBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {


        /**
         * Set on each bind. Because holders are recycled, the header click handler always acts on
         * the most recently bound list.
         */
        private lateinit var item: List<CinemaScheduleItem>

        private val baseRVAdapter by lazy { BaseRVAdapter() }

        init {

            val manager = LinearLayoutManager(itemView.context)
            manager.orientation = LinearLayoutManager.VERTICAL

            viewBinding.rvMovieTypes.layoutManager = manager
            viewBinding.rvMovieTypes.adapter = baseRVAdapter



            // The cell delegate is registered once per holder in init, not per bind, so it is
            // never added twice.
            baseRVAdapter.addDelegate(

                ScheduleItemMovieDelegateAdapter(
                    onScheduleCellClick = {
                        clickListener(it)
                    }
                )

            )

            // Tapping the cinema name toggles the schedule list of every item
            viewBinding.tvMovieName.setOnClickListener {
                item.forEach {
                    // Every item's flag is flipped, but bind reads only item[0].showSchedule, so
                    // the first item's flag decides visibility after a rebind.
                    it.showSchedule = !it.showSchedule
                }
                viewBinding.rvMovieTypes.changeVisible()
            }

        }

        fun bind(item: List<CinemaScheduleItem>) {
            this.item = item
            // The nested adapter is given the list before the empty check, so even an empty list
            // is passed to it.
            baseRVAdapter.setData(item)

            // When the list is empty, the name, icon, visibility and info listener are left as
            // they were.
            if (item.isNotEmpty()) {
                viewBinding.tvMovieName.text = item[0].cinemaName?.name()

                viewBinding.rvMovieTypes.visible(item[0].showSchedule)

                val cinemaIcon = getCinemaIcon(item[0].cinemaId)

                // With no icon, the image from an earlier bind of this holder stays shown.
                if (cinemaIcon != null)
                    viewBinding.ivCinemaIcon.setImageResource(cinemaIcon)

                // This listener is reattached on every bind, so it captures the current list's
                // first item.
                viewBinding.icInfo.setOnClickListener {
                    infoClickListener(item[0])
                }

            }

        }

    }
}
