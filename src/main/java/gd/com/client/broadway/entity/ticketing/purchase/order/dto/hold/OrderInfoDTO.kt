/*
 * Carries the seats, purchaser, coupon ids and promo codes for an order hold request. Moshi
 * serializes it, and Parcelize lets it pass between Android components.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderInfoDTO(
        @Json(name = "seat") var seat: List<SeatIdDTO>,
        @Json(name = "purchaser") var purchaser: String? = null,
        @Json(name = "coupons") var couponIds: List<Int?>? = null,
        @Json(name = "promocode") var promocodes: List<String>? = null
) : Parcelable
