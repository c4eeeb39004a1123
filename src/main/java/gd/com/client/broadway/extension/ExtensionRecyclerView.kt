/*
 * Creates a GridLayoutManager whose column count is how many items of a given dimension fit across
 * the screen, never fewer than minElementCount.
 */
package gd.com.client.broadway.extension

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.floor

fun RecyclerView.createAutoFitGrid(context: Context, minElementCount:Int, itemWidth:Int):GridLayoutManager {
    val itemWidthInPixel = context.resources.getDimensionPixelSize(itemWidth)
    // Fit screen
    val width = floor(context.resources.displayMetrics.widthPixels.toDouble() / itemWidthInPixel).toInt()
    return GridLayoutManager(context, if(width > minElementCount) width else minElementCount)
}
