/*
 * Abstract seat holding mutable column, row and status, while subclasses implement drawSeat.
 */
package com.pritatro.hallschemelibrary.seat

abstract class BaseSeat(
    var column: Int = 0,
    var row: Int = 0,
    var seatStatus: SeatStatus = SeatStatus.NOT_CLICKED,
) : IBaseSeat
