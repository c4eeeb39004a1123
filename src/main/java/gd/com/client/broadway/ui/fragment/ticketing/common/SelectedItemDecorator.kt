/*
 * Item decoration that paints a drawable behind the visible child at adapter position selectedItem
 * and adds right spacing after the item at lastIndexItem. Set lastIndexItem first so that
 * selectedItem can wrap around to 0.
 */
package gd.com.client.broadway.ui.fragment.ticketing.common

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import gd.com.client.broadway.R

class SelectedItemDecorator(
    val changeSelectorSizeFactor: Int = 1,
    private val leftOffset: Int = 15,
    @DrawableRes val selectedItemDrawableResId: Int = R.drawable.bg_paginator_selected_item
) : RecyclerView.ItemDecoration() {

    /**
     * Null turns off both the wrap-around in selectedItem and the extra right offset.
     */
    var lastIndexItem: Int? = null
    var selectedItem: Int = 0
        set(value) {
            // Wrap back to the first item once past the last index
            val notNullLastItem = lastIndexItem
            // Example: with lastIndexItem 4, assigning 5 stores 0 and assigning 4 stores 4;
            // negative values are stored as given.
            field = if (notNullLastItem != null && value > notNullLastItem) 0 else value
        }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // Only the child at the last index gets extra right space, in pixels from
        // paginator_left_right_margin; other children keep zero offsets.
        lastIndexItem?.let { lastItem ->
            if (parent.getChildAdapterPosition(view) == lastItem) {
                val right = parent
                    .context.resources.getDimension(R.dimen.paginator_left_right_margin).toInt()
                outRect.right = right
            }
        }
    }

    /**
     * onDraw paints beneath the children, so the drawable shows as the selected item's background;
     * if that item is scrolled out of view, nothing is drawn.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val myPaint = Paint()
        myPaint.style = Paint.Style.FILL
        myPaint.color = Color.RED

        val bgDrawable = parent.context.getDrawable(selectedItemDrawableResId)

        val itemCount = parent.childCount
        if (itemCount > 0) {
            for (index in 0 until itemCount) {
                val child = parent.getChildAt(index)
                if (parent.getChildAdapterPosition(child) == selectedItem) {

                    // Left is clamped to 0 and right to the parent width minus
                    // ticketing_paginator_right_padding, which keeps a partly scrolled item's
                    // highlight inside that band.
                    val left = if (child.left > 0) child.left else 0
                    val right =
                        if (child.right > parent.measuredWidth - parent.context.resources.getDimension(
                                R.dimen.ticketing_paginator_right_padding
                            ).toInt()
                        ) {
                            parent.measuredWidth - parent.context.resources.getDimension(R.dimen.ticketing_paginator_right_padding)
                                .toInt()
                        } else child.right

                    // With the defaults 15 and 1, the drawable extends 15 px above and below the
                    // child; a factor of 2 makes that 30 px.
                    bgDrawable?.setBounds(
                        left,
                        child.top - (leftOffset * changeSelectorSizeFactor),
                        right,
                        child.bottom + (leftOffset * changeSelectorSizeFactor)
                    )
                    bgDrawable?.draw(c)
                }
            }
        }
    }
}
