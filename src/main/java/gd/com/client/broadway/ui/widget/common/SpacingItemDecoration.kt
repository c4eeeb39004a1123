package gd.com.client.broadway.ui.widget.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts spaceHeight between the items of a linear list (across the list when it is horizontal).
 * With paddingEdgeSide the same space is also put before the first and after the last item, and
 * on both sides of a vertical list. Callers name the two values either (spacing, horizontal) or
 * (spaceHeight, paddingEdgeSide); each pair means the same.
 */
class SpacingItemDecoration(
    spacing: Int = 0,
    horizontal: Boolean = false,
    private val spaceHeight: Int = spacing,
    private val paddingEdgeSide: Boolean = horizontal
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Example with spaceHeight 16 in a vertical list of three items. Without paddingEdgeSide
        // the tops are 0, 16 and 16 and all sides are 0. With it, the first top and last bottom
        // are 16, and left and right are 16 on every item.
        val edge = if (paddingEdgeSide) spaceHeight else 0
        val start = if (position == 0) edge else spaceHeight
        // A view with no adapter position (-1) counts as neither first nor last.
        val end = if (position == state.itemCount - 1) edge else 0
        // GridLayoutManager extends LinearLayoutManager, so its orientation is honoured too; any
        // other layout manager takes the vertical branch.
        if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL) {
            outRect.set(start, 0, end, 0)
        } else {
            outRect.set(edge, start, edge, end)
        }
    }
}
