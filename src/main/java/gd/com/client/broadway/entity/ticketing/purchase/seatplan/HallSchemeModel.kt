/*
 * Bundles seats, legend entries and a SeatStatusColor into one Serializable model.
 * isNonConsecutive is nullable, so callers must also handle null.
 */
package gd.com.client.broadway.entity.ticketing.purchase.seatplan

import com.pritatro.hallschemelibrary.legend.Legend
import com.pritatro.hallschemelibrary.seat.BaseSeat

import gd.com.client.broadway.entity.ticketing.purchase.common.SeatStatusColor

import java.io.Serializable

data class HallSchemeModel(
    var seats: List<BaseSeat>,
    var legend: List<Legend>,
    var seatStatusColor: SeatStatusColor,
    var isNonConsecutive: Boolean?
) : Serializable
