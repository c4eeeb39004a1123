/*
 * Gives each row of the my-movies RecyclerView vertical spacing by its kind, using the three
 * position predicates, and the same left and right margins on every row.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MyMoviesMarginDecorator(
    var left: Int = 0,
    var top: Int = 0,
    var right: Int = 0,
    var bottom: Int = 0,
    var lineBottomTop: Int = 0,
    var searchTop: Int = 0,
    var searchBottom: Int = 0,

    val isLine: (position: Int) -> Boolean = { false },
    val isTitle: (position: Int) -> Boolean = { false },
    val isSearchTitle: (position: Int) -> Boolean = { false },
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The base implementation zeroes outRect, so a side a branch leaves unset stays 0, such as
        // the top of a title row.
        super.getItemOffsets(outRect, view, parent, state)

        // This can be RecyclerView.NO_POSITION (-1) for a view being removed, and that value goes
        // to the predicates as is.
        val position = parent.getChildAdapterPosition(view)

        // The first true predicate wins, so a position where both isLine and isTitle hold is
        // spaced as a line; with lineBottomTop = 8, a line row gets 8 above and below, a title row
        // 0 above and 8 below.
        when {
            isLine.invoke(position) -> {
                outRect.top = lineBottomTop
                outRect.bottom = lineBottomTop
            }
            isTitle.invoke(position) -> {
                outRect.bottom = lineBottomTop
            }
            isSearchTitle.invoke(position) -> {
                outRect.top = searchTop
                outRect.bottom = searchBottom
            }
            else -> {
                outRect.top = top
                outRect.bottom = bottom
            }
        }

        // Set after the when, so every kind of row gets these horizontal margins.
        outRect.left = left
        outRect.right = right
    }
}
