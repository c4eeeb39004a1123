package gd.com.client.broadway.ui.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gd.com.client.broadway.R

/**
 * Sizes the items of a horizontal snapping list to itemHeight, with the width in the ratio of the
 * feature movie dimens, puts padding between them, and insets the first and last item so that each
 * one can snap to the centre.
 */
class PagerSnapDecorator(context: Context, private val itemHeight: Int, private val padding: Int) :
    RecyclerView.ItemDecoration() {

    /**
     * The width keeps the ratio of the two dimens. Example: a 300 px height with dimens of 200
     * wide by 300 high gives a width of 200.
     */
    private val itemWidth = (itemHeight * context.resources.getDimension(R.dimen.ticketing_feature_movie_width) /
            context.resources.getDimension(R.dimen.ticketing_feature_movie_height)).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // getItemOffsets runs before the child is measured, so these sizes apply in the same
        // layout pass.
        view.layoutParams.width = itemWidth
        view.layoutParams.height = itemHeight
        val position = parent.getChildAdapterPosition(view)
        // Half the leftover width centres the first and last items.
        val margin = (parent.width - itemWidth) / 2
        // Every item except the first gets padding on its left only; the right side stays 0 except
        // on the last item.
        outRect.left = if (position == 0) margin else padding
        if (position == state.itemCount - 1) outRect.right = margin
    }
}
