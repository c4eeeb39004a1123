/*
 * Draws a text label instead of an image in a hall-plan cell, in the colour it was built with, and
 * ignores seat status.
 */
package gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats

import android.graphics.Canvas
import android.graphics.Point

import com.pritatro.hallschemelibrary.SeatPlanView
import com.pritatro.hallschemelibrary.SeatPlanView.Companion.drawTextCentred
import com.pritatro.hallschemelibrary.seat.BaseSeat
import com.pritatro.hallschemelibrary.seat.SeatStatus

class TextSeat(
    var text: String,
    val color: Int
) : BaseSeat() {
    override fun drawSeat(
        canvas: Canvas,
        pointLeftTop: Point,
        pointRightBottom: Point,
        seatStatus: SeatStatus,
        seatPlanView: SeatPlanView,
    ) {
        // Integer midpoint of the cell. For example, left 10 and right 51 give 10 + 41/2 = 30, and
        // this point is passed to drawTextCentred.
        val xPos = pointLeftTop.x + (pointRightBottom.x - pointLeftTop.x) / 2

        val yPos = pointLeftTop.y + (pointRightBottom.y - pointLeftTop.y) / 2

        drawTextCentred(
            text,
            canvas,
            color,
            xPos,
            yPos
        )
    }
}
