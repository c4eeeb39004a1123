/*
 * A seat that draws a text label instead of an image; getSeats uses it to put each spacer's row
 * name into the grid as a non-clickable cell.
 */
package gd.com.client.broadway.entity.ticketing.purchase.seatplan

import android.graphics.Canvas
import android.graphics.Point
import com.pritatro.hallschemelibrary.SeatPlanView
import com.pritatro.hallschemelibrary.seat.BaseSeat
import com.pritatro.hallschemelibrary.seat.SeatStatus
import java.io.Serializable

class TextSeat(
    var text: String,
    val color: Int
) : BaseSeat(), Serializable {

    override fun drawSeat(
        canvas: Canvas,
        pointLeftTop: Point,
        pointRightBottom: Point,
        seatStatus: SeatStatus,
        seatPlanView: SeatPlanView
    ) {
        // The cell midpoint is left plus half the width, e.g. x from 100 to 140 gives 120.
        val centerX = pointLeftTop.x + (pointRightBottom.x - pointLeftTop.x) / 2
        val centerY = pointLeftTop.y + (pointRightBottom.y - pointLeftTop.y) / 2
        SeatPlanView.drawTextCentred(text, canvas, color, centerX, centerY)
    }
}
