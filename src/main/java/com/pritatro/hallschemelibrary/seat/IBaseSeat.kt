/*
 * Draws one seat onto a Canvas within the rectangle between two corner Points, according to its
 * status.
 */
package com.pritatro.hallschemelibrary.seat

import android.graphics.Canvas
import android.graphics.Point

import com.pritatro.hallschemelibrary.SeatPlanView

interface IBaseSeat {
    fun drawSeat(
        canvas: Canvas,
        pointLeftTop: Point,
        pointRightBottom: Point,
        seatStatus: SeatStatus,
        seatPlanView: SeatPlanView
    )
}
