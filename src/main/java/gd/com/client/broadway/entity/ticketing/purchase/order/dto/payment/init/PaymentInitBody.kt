/*
 * Request body for starting a payment, serialisable and mapped to JSON keys, some of which differ
 * from the property names, such as coupons and promocode. It can sum its per-method amounts and
 * make a copy whose cards pass through cloneEncrypt.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init

import com.squareup.moshi.Json

import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat

import java.io.Serializable

class PaymentInitBody(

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

    @Json(name = "cards")
    var cards: MutableList<CardInfo>? = null,

    @Json(name = "deductAmountByMethods")
    var deductAmountByMethods: MutableList<AmountByMethods>? = null


) : Serializable {

    /**
     * Returns null when deductAmountByMethods is null, and otherwise sums the amounts with a null
     * amount counted as 0, so "30", null and "20" give 50. A non-integer amount string makes toInt
     * throw NumberFormatException.
     */
    fun totalAmount() = deductAmountByMethods?.sumOf { it.amount?.toInt() ?: 0 }

    /**
     * Each list is copied into a new list, so adding to or removing from the clone's lists leaves
     * this object unchanged. The elements of every list except cards are shared between the two
     * objects rather than copied.
     */
    fun encryptClone(): PaymentInitBody {
        val cCards = this.cards?.map { it.cloneEncrypt() }

        return PaymentInitBody(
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
            cCards?.toMutableList(),
            deductAmountByMethods?.toMutableList()
        )
    }
}
