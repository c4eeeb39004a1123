package gd.com.client.broadway.extension

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun View.show() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * A hidden view is GONE, so its space collapses and the views around it move.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Unlike setVisible, a hidden view keeps its place in the layout.
 */
fun View.setVisibleForHide(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * The placeholder doubles as the error image, so a failed load shows the same drawable.
 */
fun ImageView.loadCircle(url: String, placeholder: Drawable? = null) {
    Glide.with(context)
        .load(url)
        .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder))
        .into(this)
}

/**
 * colorId is a color resource id, not a color; resolved colors go to setTintColor instead.
 */
fun ImageView.setTint(@ColorRes colorId: Int) {
    setTintColor(ContextCompat.getColor(context, colorId))
}

fun ImageView.setTintColor(@ColorInt color: Int) {
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
}

/**
 * The drawable is mutated before tinting, so other users of the same resource keep their color.
 */
fun ImageView.setDrawableColor(@DrawableRes resId: Int, @ColorRes colorId: Int) {
    // A resource that cannot be loaded returns early and leaves the current image unchanged.
    val drawable = ContextCompat.getDrawable(context, resId)?.mutate() ?: return
    DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorId))
    setImageDrawable(drawable)
}

fun Toolbar.showElevation(show: Boolean) {
    // View elevation is in pixels, so 8f is not scaled by screen density.
    elevation = if (show) 8f else 0f
}

/**
 * Calls onEnd each time the view is scrolled to its bottom (or is too short to scroll).
 */
fun View.endOfScroll(onEnd: () -> Unit) {
    // This replaces any scroll listener already set on the view. onEnd runs on every scroll change
    // while the view is at the bottom, so it can fire several times in a row.
    setOnScrollChangeListener { view, _, _, _, _ ->
        if (!view.canScrollVertically(1)) onEnd()
    }
}

/**
 * A Group draws nothing itself, so the listener is set on every view it references.
 */
fun Group.addOnClickListener(listener: (View) -> Unit) {
    // The cast requires the Group's parent to be a View; a referenced id not found under it is
    // skipped.
    val root = parent as View
    referencedIds.forEach { id ->
        root.findViewById<View>(id)?.setOnClickListener(listener)
    }
}
