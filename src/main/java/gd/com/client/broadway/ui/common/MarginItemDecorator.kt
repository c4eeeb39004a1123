package gd.com.client.broadway.ui.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The same margins around every item; the sides can be changed after it is added.
 */
class MarginItemDecorator(leftRightMargin: Int = 0) : RecyclerView.ItemDecoration() {
    /**
     * Values are pixels. leftRightMargin sets both sides, and top and bottom start at 0.
     */
    var left: Int = leftRightMargin
    var top: Int = 0
    var right: Int = leftRightMargin
    var bottom: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Read on every layout, so changed fields show once items are laid out again.
        outRect.set(left, top, right, bottom)
    }
}
