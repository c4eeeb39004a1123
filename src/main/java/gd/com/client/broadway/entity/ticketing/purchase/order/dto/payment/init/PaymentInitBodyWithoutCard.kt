/*
 * Holds a payment start request without card data; Moshi annotations map each property to its JSON
 * key. totalAmount adds up the per-method amounts, and encryptClone returns a copy whose lists can
 * change without touching the source.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init

import com.squareup.moshi.Json
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat
import java.io.Serializable

class PaymentInitBodyWithoutCard(
        @Json(name = "orderId")
        var orderId: String? = null,
        @Json(name = "mpsTransId")
        var mpsTransId: String? = null,
        @Json(name = "visaCheckoutCallID")
        var visaCheckoutCallID: String? = null,
        @Json(name = "email")
        var email: String? = null,
        @Json(name = "emailPromotion")
        var emailPromotion: String? = null,
        @Json(name = "purchaser")
        var purchaser: String = "android",
        @Json(name = "fee")
        var fee: Int = 0,
        @Json(name = "coupons")
        var couponIds: MutableList<Int>? = null,
        @Json(name = "promocode")
        var promocodes: MutableList<String>? = null,
        @Json(name = "seat")
        var seat: MutableList<OrderSeat>? = null,
        @Json(name = "deductAmountByMethods")
        var deductAmountByMethods: MutableList<AmountByMethods>? = null
) : Serializable {

        /**
         * Returns null when no method list is set, otherwise the sum with null amounts counted as
         * 0; e.g. amounts 300, null and 200 give 500, and an empty list gives 0.
         */
        fun totalAmount(): Int? {
                return deductAmountByMethods?.sumBy {
                        it.amount?.toInt() ?: 0
                }
        }

        /**
         * Copies every field into a new instance; each list is a new container, but the OrderSeat
         * and AmountByMethods elements are the same objects as in the source.
         */
        fun encryptClone(): PaymentInitBodyWithoutCard {
                return PaymentInitBodyWithoutCard(
                        orderId,
                        mpsTransId,
                        visaCheckoutCallID,
                        email,
                        emailPromotion,
                        purchaser,
                        fee,
                        couponIds?.toMutableList(),
                        promocodes?.toMutableList(),
                        seat?.toMutableList(),
                        deductAmountByMethods?.toMutableList()
                )
        }
}
