/*
 * Draws each Transaction in a RecyclerView as a row on a vertical timeline. The delegate claims
 * positions holding a Transaction, inflates the row binding and gives the holder both the current
 * item and the one before it. The holder compares the two by calendar day, so the date and dot
 * appear only on the first row of each day. The row at adapter position 0 gets the active styling.
 * Every other row resets that styling, because holders are recycled and may have shown position 0
 * before.
 */
package gd.com.client.broadway.ui.fragment.history

import android.content.Context
import android.graphics.Color
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.ItemHistoryBinding
import gd.com.client.broadway.entity.membership.PointDescription
import gd.com.client.broadway.entity.membership.Transaction
import gd.com.client.broadway.extension.getColorFromAttr
import gd.com.client.broadway.extension.getResourceIdFromAttr
import gd.com.client.broadway.extension.getStringFromAttr
import gd.com.client.broadway.extension.isEn
import gd.com.client.broadway.extension.setTintColor

import java.text.SimpleDateFormat
import java.util.Locale

class HistoryItemDelegateAdapter(private val context: Context) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is Transaction

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemBinding = ItemHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(itemBinding)
    }
  
    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        viewHolder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (viewHolder as ViewHolder).bind(
            items[position] as Transaction,
            if (position > 0) items[position - 1] as Transaction else null
        )
    }

    private inner class ViewHolder(private val viewBinding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        private var event: Transaction? = null
        /**
         * Locale.US pattern with the day only. It serves just to compare two dates by calendar
         * day, ignoring the time of day.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        /**
         * Gives the month abbreviation followed by a two-digit day, with a 日 suffix outside
         * English. The result is uppercased when used.
         */
        private val outerDateFormat = SimpleDateFormat(if (isEn()) "MMMdd" else "MMMdd日", Locale.getDefault())
        private val yearDateFormat = SimpleDateFormat("yyyy", Locale.getDefault())

        init {
            // Setting even an empty listener makes the row clickable, but a tap runs no action.
            viewBinding.root.setOnClickListener { }
        }

        fun bind(event: Transaction, previosEvent: Transaction?) {
            this.event = event
            viewBinding.run {
                val date = event.date
                val today = DateUtils.isToday(date.time)
                val todayString = when {
                    today -> itemView.resources.getString(R.string.today)
                    else -> ""
                }
                val monthDay = outerDateFormat.format(date).uppercase()
                val year = yearDateFormat.format(date)
                // The date cell holds three HTML lines: a bold today label, the year, and the bold
                // month-day. The today label is an empty string when the date is not today.
                tvDate.text =
                    HtmlCompat.fromHtml("<b>${todayString}</b><br>${year}<br><b>${monthDay}</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                tvTitle.text = event.title
                tvSubtitle.apply {
                    when {
                        // The subtitle is resolved as a string resource. The view is hidden with
                        // GONE when there is none, so it takes no space.
                        event.subtitle != null -> {
                            text = context.getString(event.subtitle)
                            visibility = View.VISIBLE
                        }
                        else -> visibility = View.GONE
                    }
                }
                ivPointBack.visibility = when (event.isPoints) {
                    true -> View.VISIBLE
                    false -> View.GONE
                }
                val description = event.description
                // The description's runtime type picks the format. A String is parsed as legacy
                // HTML and trimmed, and an Int is read as a string resource. A PointDescription
                // fills baseString with its points and the string resolved from its pointsType
                // attribute. Any other type gives empty text.
                tvDescription.text = when (description) {
                    is String -> HtmlCompat.fromHtml(
                        description,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).trim()
                    is Int -> context.getString(description)
                    is PointDescription -> "${
                        context.getString(description.baseString, description.points.toString(),
                            context.getStringFromAttr(description.pointsType)
                        )
                    }${if (description.points < 0) "\n${description.coupons}" else ""}"
                    else -> ""
                }
                val icon = event.icon
                // getResourceIdFromAttr returns 0 when icon does not resolve as a theme attribute.
                // In that case icon itself is used as the drawable resource id.
                val resId = context.getResourceIdFromAttr(icon)
                ivIcon.setImageDrawable(
                    context.getDrawable(if (resId == 0) icon else resId)
                )
                // The row at position 0 gets a white icon tint, the member card color and the
                // active dot, with the date always shown. The line's top is tied to the bottom of
                // the dot, so the line starts at the dot rather than at the top of the row.
                if (adapterPosition == 0) {
                    ivIcon.setTintColor(Color.WHITE)
                    cvEvent.setCardBackgroundColor(context.getColorFromAttr(R.attr.memberColor))
                    viewPoint.setBackgroundResource(context.getResourceIdFromAttr(R.attr.pointActive))
                    viewPoint.visibility = View.VISIBLE
                    tvDate.visibility =  View.VISIBLE
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintHistory)
                    constraintSet.connect(R.id.line, ConstraintSet.TOP, R.id.viewPoint, ConstraintSet.BOTTOM, 0)
                    constraintSet.applyTo(constraintHistory)
                }
                else {
                    // Each value set in the first-row branch is undone here: tint cleared, card
                    // back to colorPrimary, dot inactive. The line's top is reattached to the
                    // parent's top.
                    ivIcon.imageTintList = null
                    cvEvent.setCardBackgroundColor(context.getColor(R.color.colorPrimary))
                    viewPoint.setBackgroundResource(R.drawable.item_history_point_non_active)
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(constraintHistory)
                    constraintSet.connect(R.id.line, ConstraintSet.TOP, R.id.constraint_history, ConstraintSet.TOP, 0)
                    constraintSet.applyTo(constraintHistory)
                    val previousDate = previosEvent?.date
                    // A row whose calendar day matches the previous row hides its dot and date.
                    // For example, if rows 3 and 4 fall on the same day, only row 3 shows them.
                    // INVISIBLE keeps the space of these views, so rows stay aligned.
                    if ( dateFormat.format(event.date) == dateFormat.format(previousDate)) {
                        viewPoint.visibility = View.INVISIBLE
                        tvDate.visibility =  View.INVISIBLE
                    }
                    else {
                        viewPoint.visibility = View.VISIBLE
                        tvDate.visibility =  View.VISIBLE
                    }
                }
            }
        }
    }
}
