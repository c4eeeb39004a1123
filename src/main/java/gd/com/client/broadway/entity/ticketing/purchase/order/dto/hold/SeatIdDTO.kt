/*
 * Wraps one seat id string under the JSON key seatId and is parcelable for passing between Android
 * components.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatIdDTO(@Json(name = "seatId") var seatId: String) : Parcelable
