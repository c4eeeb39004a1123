/*
 * Draws a selectable hall-plan seat on the canvas given by SeatPlanView. The image switches to
 * drawableSeatOn when the seat status is CLICKED, and the digits of seatName are written in green
 * at the centre of the cell unless the seat is a wheelchair place.
 */
package gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats

import android.graphics.Canvas
import android.graphics.Point

import com.pritatro.hallschemelibrary.SeatPlanView
import com.pritatro.hallschemelibrary.SeatPlanView.Companion.drawDrawable
import com.pritatro.hallschemelibrary.SeatPlanView.Companion.textPaint
import com.pritatro.hallschemelibrary.seat.BaseSeat
import com.pritatro.hallschemelibrary.seat.SeatStatus

import gd.com.client.broadway.R

import java.io.Serializable

class DrawableClickableSeat(
    var drawableSeat: Int,
    var drawableSeatOn: Int,
    var seatId: String,
    var seatName: String,
    var twinSeatKind: String,
    val isWheelchair: Boolean = false
) : BaseSeat(), Serializable {
    override fun drawSeat(
        canvas: Canvas,
        pointLeftTop: Point,
        pointRightBottom: Point,
        seatStatus: SeatStatus,
        seatPlanView: SeatPlanView,
    ) {
        // Only CLICKED picks drawableSeatOn; every other status, including NOT_CLICKABLE, uses
        // drawableSeat.
        val drawable = when (seatStatus) {
            SeatStatus.CLICKED -> {
                seatPlanView.resources.getDrawable(drawableSeatOn, null)
            }
            else -> {
                seatPlanView.resources.getDrawable(drawableSeat, null)
            }
        }
        drawDrawable(canvas, drawable, pointLeftTop, pointRightBottom)

        // Baseline that centres the text vertically: the cell's middle minus half of (descent +
        // ascent). For example, top 0, bottom 40, ascent -12 and descent 4 give 20 - (-8)/2 = 24.
        val yPos =
            pointRightBottom.y - (pointRightBottom.y - pointLeftTop.y) / 2 - (textPaint.descent() + textPaint.ascent()) / 2
        // textPaint belongs to the SeatPlanView companion, so this colour stays set for any later
        // drawing that uses the same paint.
        textPaint.color = seatPlanView.context.getColor(R.color.seat_green)
        if (!isWheelchair) {
            // Only the digits of seatName are drawn, so "A12" shows "12" and a name with no digits
            // draws an empty string.
            canvas.drawText(
                seatName.filter { it.isDigit() },
                (pointRightBottom.x - (pointRightBottom.x - pointLeftTop.x) / 2).toFloat(),
                yPos,
                textPaint
            )
        }
    }

}
