package gd.com.client.broadway.extension

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.view.get

/**
 * Simple function to add inflate xml and add view to view group
 *
 */
fun ViewGroup.addViewFromXml(@LayoutRes id: Int, layoutInflater: LayoutInflater): View {
    // Attaching to this group means the new view is the last child, which is returned.
    layoutInflater.inflate(id, this, true)
    return this[this.childCount - 1]
}
