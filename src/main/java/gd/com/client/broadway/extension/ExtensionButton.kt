/*
 * Styles buttons: toggling enabled state, tinting backgrounds with fixed colour resources, and
 * mapping a special Status onto a MaterialButton's text and look. No function keeps state, so
 * whatever a call does not set stays as an earlier call left it.
 */
package gd.com.client.broadway.extension

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.special.Status

fun Button.disable() {
  isEnabled = false
}
fun Button.enable() {
  isEnabled = true
}

fun Button.setBcStyle () {
  backgroundTintList =
    ColorStateList.valueOf(
      ContextCompat.getColor(
        context,
        R.color.monte_carlo
      )
    )
}

fun Button.setMmmStyle () {
  backgroundTintList =
    ColorStateList.valueOf(
      ContextCompat.getColor(
        context,
        R.color.kournikova
      )
    )
}

/**
 * Only RESERVED changes colours, stroke, corners, icon and enabled state, and only NONE changes
 * visibility; the other branches set text alone, so a reused button keeps those earlier settings.
 * Status values not listed fall to else and leave the button untouched.
 */
fun MaterialButton.specialStatus(status: Status) {
  when (status) {
    Status.RESERVE -> {
      text = context.resources.getString(R.string.special_reserve)
    }
    Status.RESERVED -> {
      text = context.resources.getString(R.string.special_reserved)
      setTextColor(Color.WHITE)
      setBackgroundColor(ContextCompat.getColor(context, R.color.bg_gray))
      strokeColor = ColorStateList.valueOf(Color.WHITE)
      strokeWidth = context.resources.getDimensionPixelSize(R.dimen.btn_stroke_width)
      cornerRadius = context.resources.getDimensionPixelSize(R.dimen.btn_corner_radius)
      icon = context.getDrawable(R.drawable.ic_checked)
      iconTint = ColorStateList.valueOf(Color.WHITE)
      iconGravity = MaterialButton.ICON_GRAVITY_TEXT_END
      iconPadding = context.resources.getDimensionPixelSize(R.dimen.padding_15)
      isEnabled = false
    }
    Status.PURCHASE_PROGRAM,
    Status.PURCHASE_MOVIE -> {
      text = context.resources.getString(R.string.event_purchase_ticket)
    }
    Status.NONE -> {
      visibility = View.GONE
    }
    else -> {}
  }
}

fun MaterialButton.setLocaleSelected() {
  // Resolves memberColor from the current theme once and uses that value for both the background
  // tint and the stroke.
  with(context.getColorFromAttr(R.attr.memberColor)) {
    backgroundTintList = ColorStateList.valueOf(this)
    strokeColor = ColorStateList.valueOf(this)
  }
}
