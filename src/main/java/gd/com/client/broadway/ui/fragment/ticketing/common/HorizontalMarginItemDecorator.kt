package gd.com.client.broadway.ui.fragment.ticketing.common

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Left and right margins, from dimension resources, around every item of a horizontal list.
 */
class HorizontalMarginItemDecorator(
    @DimenRes private val leftMargin: Int,
    @DimenRes private val rightMargin: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Top and bottom stay 0, since RecyclerView clears outRect before asking each decoration. The
     * margins are resource ids, resolved to pixels on every call.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = view.resources.getDimensionPixelOffset(leftMargin)
        outRect.right = view.resources.getDimensionPixelOffset(rightMargin)
    }
}
