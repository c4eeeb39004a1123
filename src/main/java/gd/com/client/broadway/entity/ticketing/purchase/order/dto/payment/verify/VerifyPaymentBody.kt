/*
 * Builds the JSON body of a payment verification request, with Moshi sending couponIds under
 * "coupons" and promocodes under "promocode". The body is mutable: clear() resets part of it, and
 * encryptClone() returns a separate copy whose cards are encrypted.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify

import com.squareup.moshi.Json

class VerifyPaymentBody(
    @Json(name = "visaCheckoutCallID")
    var visaCheckoutCallID: String? = null,
    @Json(name = "purchaser")
    var purchaser: String = "android",
    @Json(name = "fee")
    var fee: Int = 0,
    @Json(name = "coupons")
    var couponIds: List<Int>? = ArrayList(),
    @Json(name = "promocode")
    var promocodes: List<String>? = null,

    @Json(name = "seat")
    var seat: MutableSet<OrderSeat> = mutableSetOf(),

    @Json(name = "cards")
    var cards: List<CardInfo>? = null,
) {
    /**
     * Only the call ID and seats are reset; purchaser, fee, coupons, promo codes and cards keep
     * their values.
     */
    fun clear() {
        visaCheckoutCallID = null
        seat.clear()
    }

    // Copies this body, replacing each card with its encrypted clone.
    fun encryptClone(): VerifyPaymentBody {
        // Null coupon, promo code or card lists stay null, and the others are copied into new
        // mutable collections, but the OrderSeat objects are shared with this body.
        return VerifyPaymentBody(
            visaCheckoutCallID = this@VerifyPaymentBody.visaCheckoutCallID,
            purchaser = this@VerifyPaymentBody.purchaser,
            fee = this@VerifyPaymentBody.fee,
            couponIds = this@VerifyPaymentBody.couponIds?.toMutableList(),
            promocodes = this@VerifyPaymentBody.promocodes?.toMutableList(),
            seat = this@VerifyPaymentBody.seat.toMutableSet(),
            cards = this@VerifyPaymentBody.cards?.map {
                it.cloneEncrypt()
            }?.toMutableList(),
        )
    }
}
