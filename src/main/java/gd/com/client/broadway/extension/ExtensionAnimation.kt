/*
 * Slides a view vertically by animating translationY from its current value to the target offset.
 */
package gd.com.client.broadway.extension

import android.animation.ObjectAnimator
import android.view.View

fun View.objectAnimatorTrY(duration: Long, trY: Float) {
  val objectAnimator = ObjectAnimator.ofFloat(this, "translationY", trY).apply {
    this.duration = duration
  }
  objectAnimator.start()
}
