/*
 * Puts the two resend links behind a five-minute cooldown. A touch on either link runs the
 * callback, removes the movement method from both links so later touches are not handled, and
 * restarts the timer. When the timer fires, it sets isRunning to false and posts setSpan to the
 * view's thread, which puts the custom movement method back on both links. The controller sets no
 * movement method of its own until the first timer expiry, so startSchedule has to run before the
 * links respond.
 */
package gd.com.client.broadway.ui.fragment.registration.otp

import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import gd.com.client.broadway.R
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class OtpResendViewController(
    val root: View,
    val onClickListener: () -> Unit
) {

    var isRunning = false
    val tvResend: TextView = root.findViewById(R.id.tvResend)
    val tvResend2: TextView = root.findViewById(R.id.tvResend2)
    lateinit var timer: Timer

    /**
     * Cancelling the old timer before replacing it leaves only one expiry pending; isRunning
     * guards the cancel because timer is lateinit and has no value before the first call.
     */
    fun startSchedule() {
        if (isRunning) {
            timer.cancel()
        }
        timer = Timer()
        // Resend links become clickable again after five minutes
        timer.schedule(object : TimerTask() {
            override fun run() {
                isRunning = false
                // TimerTask runs on the Timer's own background thread, so the view change is
                // posted to the view's queue.
                root.post { setSpan() }
            }
        }, TimeUnit.MINUTES.toMillis(5))
        isRunning = true
    }

    private fun setSpan() {
        tvResend.movementMethod = LinkMovementMethod()
        tvResend2.movementMethod = LinkMovementMethod()
    }

    private fun removeSpan() {
        tvResend.movementMethod = null
        tvResend2.movementMethod = null
        startSchedule()
    }

    // Any touch on a resend link fires the callback and disables the links until the timer runs out
    inner class LinkMovementMethod : android.text.method.LinkMovementMethod() {
        override fun onTouchEvent(
            widget: TextView?,
            buffer: Spannable,
            event: MotionEvent?
        ): Boolean {
            onClickListener.invoke()
            removeSpan()
            return true
        }
    }

}
