/*
 * Draws a seat whose status is fixed to NOT_CLICKABLE in the BaseSeat constructor, and can tint
 * its drawable first. A non-null drawableColor is parsed as a colour and applied with SRC_OUT.
 * With no colour, only the sold-in-process drawable gets a fixed red tint, and any other drawable
 * is drawn as loaded.
 */
package gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.pritatro.hallschemelibrary.SeatPlanView
import com.pritatro.hallschemelibrary.SeatPlanView.Companion.drawDrawable
import com.pritatro.hallschemelibrary.seat.BaseSeat
import com.pritatro.hallschemelibrary.seat.SeatStatus

import gd.com.client.broadway.R

import java.io.Serializable

class DrawableNotClickableSeat(
    var drawableResId: Int,
    var drawableColor: String?,
) : BaseSeat(seatStatus = SeatStatus.NOT_CLICKABLE), Serializable {
    var seatNumber = ""

    /**
     * The seatStatus argument is not read, so the seat looks the same in every state.
     */
    override fun drawSeat(
        canvas: Canvas,
        pointLeftTop: Point,
        pointRightBottom: Point,
        seatStatus: SeatStatus,
        seatPlanView: SeatPlanView
    ) {
        val currentDrawable = seatPlanView.resources.getDrawable(drawableResId, null)
        if (drawableColor != null) {
            // mutate() gives the drawable its own state, so the filter does not carry over to
            // other drawables loaded from the same resource.
            val wrappedDrawable = DrawableCompat.wrap(currentDrawable).mutate()
            wrappedDrawable.colorFilter = drawableColor?.let {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so drawableColor must be a colour such as "#RRGGBB".
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.parseColor(it),
                    BlendModeCompat.SRC_OUT
                )
            }
        } else {
            // This fallback tint applies to this one resource only.
            if (drawableResId == R.drawable.ic_sold_process_seat_trans) {
                val wrappedDrawable = DrawableCompat.wrap(currentDrawable).mutate()
                wrappedDrawable.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        Color.parseColor("#FF0000"),
                        BlendModeCompat.SRC_OUT
                    )
            }
        }
        drawDrawable(canvas, currentDrawable, pointLeftTop, pointRightBottom)

    }
}
