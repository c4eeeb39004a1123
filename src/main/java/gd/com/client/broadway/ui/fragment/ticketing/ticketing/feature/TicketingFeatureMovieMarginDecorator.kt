/*
 * Sets horizontal item offsets so that the first item starts centred in the list and the item at
 * lastPosition can scroll to the centre. The visible item width comes from itemHeight scaled by
 * the ratio of two dimension resources. The centring margin is half the parent width left over
 * after that item width.
 */
package gd.com.client.broadway.ui.fragment.ticketing.ticketing.feature

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gd.com.client.broadway.R

class TicketingFeatureMovieMarginDecorator(
    val lastPosition: Int,
    val itemHeight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // A detached view reports -1 and falls into the final branch, unless lastPosition is also
        // -1.
        val position = parent.getChildAdapterPosition(view)
        val width = view.resources.getDimension(R.dimen.ticketing_feature_movie_width).toInt()
        // Integer math: with itemHeight 358 and dimensions of 320 and 360 px, 358 × 320 / 360 =
        // 318. A 1080 px parent then gives a margin of (1080 − 318) / 2 = 381.
        val itemVisibleWidth = itemHeight * width / view.resources.getDimension(
            R.dimen.ticketing_feature_movie_height
        ).toInt()
        val margin = (parent.width - itemVisibleWidth) / 2

        // With a single item at position 0 this branch wins, so that item gets only a left margin.
        if (position == 0) {
            outRect.left = margin
        } else if (position == lastPosition) {
            outRect.right = margin
            outRect.left = view.resources.getDimension(R.dimen.padding_5).toInt()
        } else {
            outRect.left = view.resources.getDimension(R.dimen.padding_5).toInt()
        }
    }
}
