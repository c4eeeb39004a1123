/*
 * Turns SchedulerItem entries of a mixed list into show-time rows for a delegating RecyclerView
 * adapter and reports row taps to clickListener. Each holder sets its click listener once and
 * reads the item field at tap time, so a recycled holder reports whatever bind stored last.
 */
package gd.com.client.broadway.ui.fragment.movie.schedule.container

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import gd.com.client.broadway.databinding.ItemScheduleBinding
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.extension.getColorInt
import gd.com.client.broadway.extension.visible

class ScheduleItemDelegateAdapter(
    private val clickListener: (SchedulerItem) -> Unit
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is SchedulerItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding =
            ItemScheduleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(items[position] as SchedulerItem)
    }

    private inner class ViewHolder(
        private val viewBinding: ItemScheduleBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        private lateinit var item: SchedulerItem

        init {
            // Set once per holder; since item is lateinit, a tap before the first bind would
            // throw.
            viewBinding.root.setOnClickListener {
                clickListener(item)
            }
        }

        fun bind(item: SchedulerItem) {
            this.item = item
            viewBinding.tvShowTime.text = item.showTime
            viewBinding.tvHouseName.text = item.houseName?.name()
            viewBinding.tvShowAttribute.text = item.showAttribute
            viewBinding.tvShowAttribute.ellipsize = TextUtils.TruncateAt.END
            // The full-house overlay and its label are shown or hidden together, following
            // isSoldPercentMax.
            showFullHouseMask(item.isSoldPercentMax)
            // A present color string is parsed, e.g. "#FF0000"; parseColor throws on text it can't
            // read. A null color falls back to white.
            item.seatIndicatorColor?.let {
                setSoldViewColor(Color.parseColor(it))
            } ?: setSoldViewColor(
                itemView.context.resources.getColorInt(
                    android.R.color.white
                )
            )
        }

        private fun showFullHouseMask(show: Boolean) {
            viewBinding.ivFullHouseMask.visible(show)
            viewBinding.tvFullHouse.visible(show)
        }

        private fun setSoldViewColor(color: Int) {
            // Only the fill color changes, so the background keeps its shape; any other drawable
            // type leaves the indicator as it was.
            when (val background = viewBinding.vSoldIndicator.background) {
                is ShapeDrawable -> {
                    background.paint.color = color
                }
                is GradientDrawable -> {
                    background.setColor(color)
                }
                // A plain color background takes the given color
                is ColorDrawable -> {
                    viewBinding.vSoldIndicator.setBackgroundColor(color)
                }
                else -> return
            }
        }
    }
}
