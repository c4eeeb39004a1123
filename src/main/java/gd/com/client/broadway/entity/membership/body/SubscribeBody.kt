/*
 * JSON body for subscribing to a plan code, with an amount and order ID. The pay_txn_no and
 * pay_gateway_ref values can be sent at top level and also inside an optional nested payment
 * object, which adds merchant_id. Channel defaults to APP.
 */
package gd.com.client.broadway.entity.membership.body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class SubscribeBody(
        @Json(name = "plan_code") var planCode: String?,
        @Json(name = "amount") var amount: String?,
        @Json(name = "order_id") var orderId: String?,
        @Json(name = "payment") val payment: SubscribeBody.Payment?,
        @Json(name = "channel") var channel: String = "APP",
        @Json(name = "pay_txn_no") var payPalOrderId: String?,
        @Json(name = "pay_gateway_ref") var paypalNo: String?
) {
    /**
     * Marks Payment for its own Moshi adapter class, SubscribeBody_PaymentJsonAdapter, which reads
     * and writes its three keys.
     */
    @JsonClass(generateAdapter = true)
    data class Payment(
            @Json(name = "merchant_id") val merchantId: String?,
            @Json(name = "pay_txn_no") var payPalOrderId: String?,
            @Json(name = "pay_gateway_ref") var paypalNo: String?
    )
}
