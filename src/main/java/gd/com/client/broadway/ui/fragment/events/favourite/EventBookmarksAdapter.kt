/*
 * Shows event bookmarks in a RecyclerView, backed by a mutable list that the caller passes in and
 * that the adapter edits in place. Outside edit mode, a row click passes the bookmark to
 * onEventCLick. While isEdit is true, a click flips that item's isChecked flag and reports the new
 * checked count through onChecked. Callers then read the checked ids with getCheckedIds or remove
 * the checked rows with deleteChecked, and the two take ids from different fields.
 */
package gd.com.client.broadway.ui.fragment.events.favourite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemEventBinding
import gd.com.client.broadway.entity.events.EventBookmark
import gd.com.client.broadway.extension.dateYyyyMMdd
import gd.com.client.broadway.extension.gone
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.show
import kotlin.properties.Delegates

/**
 * items is the caller's own list and every method here mutates it directly, so the caller and the
 * adapter share this state.
 */
class EventBookmarksAdapter(val items: MutableList<EventBookmark>) :
    RecyclerView.Adapter<EventBookmarksAdapter.ViewHolder>() {

    /**
     * Every assignment rebinds all rows, even one that sets the same value, so the checkboxes show
     * or hide together.
     */
    var isEdit: Boolean by Delegates.observable(false) { _, _, _ -> notifyDataSetChanged() }

    /**
     * Clearing first makes this replace rather than append, and addItems then sends the single
     * refresh.
     */
    fun setItems(items: List<EventBookmark>) {
        this.items.clear()
        addItems(items)
    }

    fun addItems(items: List<EventBookmark>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun addItem(position: Int, bookmark: EventBookmark) {
        items.add(position, bookmark)
        notifyItemInserted(position)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }


    /**
     * position must lie in 0 until items.size, or the list throws before any notification is sent.
     */
    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Takes bookmarkInfo.id, while deleteChecked takes bookmarkId. A missing id becomes an empty
     * string rather than being dropped, so the result size always equals countChecked().
     */
    fun getCheckedIds(): List<String> {
        return items.filter { it.isChecked }.map { it.bookmarkInfo?.id ?: "" }
    }

    fun deleteChecked(): List<String> /*returns id of favourites to be deleted*/ {
        // The checked items are captured before removeAll, because afterwards none remain to map
        // to ids.
        val ids = items.filter { it.isChecked }
        items.removeAll { it.isChecked }
        notifyDataSetChanged()
        return ids.map { it.bookmarkId ?: "" }
    }

    fun countChecked(): Int {
        return items.count { it.isChecked }
    }

    var onEventCLick: (EventBookmark) -> Unit = { }

    var onChecked: (count: Int) -> Unit = { }

    fun getItem(position: Int) = items[position]

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val viewBinding: ItemEventBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            itemView.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (isEdit) {
                    // adapterPosition is re-read at click time because a bound position goes stale
                    // after removeAt or addItem; a click during removal can report NO_POSITION
                    // (-1), and such a click is ignored.
                    items[adapterPosition].isChecked = !items[adapterPosition].isChecked
                    // Updates the checkbox directly instead of rebinding the row.
                    viewBinding.checkBox.isChecked = items[adapterPosition].isChecked
                    onChecked(countChecked())

                } else
                    onEventCLick(items[adapterPosition])
            }
        }


        fun bind(item: EventBookmark) {
            // Either date is null when bookmarkInfo or that date is absent, and it is passed to
            // the R.string.to format as it is.
            val start = item.bookmarkInfo?.eventStartDate?.dateYyyyMMdd()
            val end = item.bookmarkInfo?.eventEndDate?.dateYyyyMMdd()

            viewBinding.tvTime.text =
                itemView.context.resources.getString(R.string.to, start, end)
            viewBinding.tvTitle.text = item.bookmarkInfo?.eventTitle
            // Set on every bind because a recycled holder still shows the previous row's checkbox
            // state.
            viewBinding.checkBox.isChecked = item.isChecked
            if (isEdit) viewBinding.checkBox.show() else viewBinding.checkBox.gone()
            viewBinding.ivEvent.loadImage(item.bookmarkInfo?.featuredImgUrl,
                cornerRadius = itemView.context.resources.getDimensionPixelOffset(R.dimen.size_banner_rounded))
        }
    }

}
