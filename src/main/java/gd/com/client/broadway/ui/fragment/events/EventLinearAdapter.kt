/*
 * Shows a mutable list of events as RecyclerView rows, each with a title, a start–end date line, a
 * rounded cropped image loaded with Glide and a checkbox visible only in edit mode. The list given
 * to the constructor is changed in place by the mutators, so the caller's list changes too, and
 * each change is followed by a RecyclerView notification. A row click either flips that event's
 * checked flag and reports the new checked total through onChecked, or passes the event to
 * onEventCLick. Changing isEdit redraws every row so the checkboxes show or hide.
 */
package gd.com.client.broadway.ui.fragment.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tachos.calendarview.Calendar

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemEventBinding
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.extension.dateYyyyMMdd

import kotlin.properties.Delegates

class EventLinearAdapter(
    private val items: MutableList<Event>
) : RecyclerView.Adapter<EventLinearAdapter.ViewHolder>() {

    /**
     * The observer runs after every assignment, even one to the same value, and rebinds all rows
     * so bind can switch checkbox visibility.
     */
    var isEdit: Boolean by Delegates.observable(false) { _, _, _ ->
        notifyDataSetChanged()
    }

    var onEventCLick: (Event) -> Unit = {}

    var onChecked: (count: Int) -> Unit = {}

    /**
     * Clearing first and then delegating to addItems gives a full replacement with a single
     * notification.
     */
    fun setItems(items: List<Event>) {
        this.items.clear()
        addItems(items)
    }

    fun addItems(items: List<Event>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * The first event running on the given day (an Event's days count months from 0, the
     * calendar's from 1); -1 when none is.
     */
    fun getPosition(calendar: Calendar): Int = items.indexOfFirst {
        // Both bounds are inclusive. For example, an event from month 0 day 3 to month 0 day 5
        // becomes calendars for month 1 days 3 to 5, so month 1 day 5 matches and month 1 day 6
        // does not.
        Calendar(it.calendar.year, it.calendar.month + 1, it.calendar.day) <= calendar &&
            Calendar(it.calendarEndDate.year, it.calendarEndDate.month + 1, it.calendarEndDate.day) >= calendar
    }

    /**
     * Only this row is animated out, and later rows shift down by one; this is why the click
     * handler reads adapterPosition at click time.
     */
    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Checked state lives on the Event objects, so it survives rebinds and scrolling until these
     * events are removed here.
     */
    fun deleteChecked() {
        items.removeAll { it.isChecked }
        notifyDataSetChanged()
    }

    fun countChecked() = items.count { it.isChecked }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(items[position])

    inner class ViewHolder(
        private val viewBinding: ItemEventBinding
    ) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: Event) {
            // A missing start or end date passes null as that format argument.
            viewBinding.tvTime.text = itemView.context.resources.getString(R.string.to,
                item.eventStartDate?.dateYyyyMMdd(),
                item.eventEndDate?.dateYyyyMMdd()
            )

            viewBinding.tvTitle.text = item.title

            // Recycled holders keep the previous row's checkbox state, so both the check and the
            // visibility are reset on every bind.
            viewBinding.checkBox.isChecked = item.isChecked
            if (this@EventLinearAdapter.isEdit) {
                viewBinding.checkBox.visibility = View.VISIBLE
            } else {
                viewBinding.checkBox.visibility = View.GONE
            }

            Glide.with(itemView.context)
                .load(item.portraitImgUrl)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(itemView.context.resources.getDimensionPixelOffset(R.dimen.size_banner_rounded))
                    )
                )
                .into(viewBinding.ivEvent)
        }

        init {
            itemView.setOnClickListener {
                // A row that is being removed, or whose data change is not yet laid out, has
                // NO_POSITION, and indexing the list with it would fail.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (this@EventLinearAdapter.isEdit) {
                    // The model flag and the visible checkbox are updated directly instead of
                    // notifying the adapter, and then the total over the whole list is reported.
                    items[adapterPosition].isChecked = !items[adapterPosition].isChecked
                    viewBinding.checkBox.isChecked = items[adapterPosition].isChecked
                    onChecked(countChecked())
                } else {
                    onEventCLick(items[adapterPosition])
                }
            }
        }

    }
}
