/*
 * Holds a payment-init reply that Moshi reads from JSON, with every field nullable and mutable.
 * Each @Json name maps one JSON key to one property. is3DS reads the PaReq and MD values as they
 * stand, while decrypt overwrites a fixed subset of fields in place. Callers should call decrypt
 * before reading any of those fields as plain values.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo
import gd.com.client.broadway.extension.decryptCardData

/**
 * generateAdapter = true makes Moshi generate an adapter at build time, which needs no reflection.
 * Some keys differ only in style, such as "secureHash" and "secure_hash", and Moshi keeps them as
 * separate properties.
 */
@JsonClass(generateAdapter = true)
data class PaymentInitResponse(
    @Json(name = "actionUrl")
    var actionUrl: String?,
    @Json(name = "cards")
    var cards: List<CardInfo?>?,
    @Json(name = "currCode")
    var currCode: String?,
    @Json(name = "deductAmountByMethods")
    var deductAmountByMethods: List<AmountByMethods>?,
    @Json(name = "errorUrl")
    var errorUrl: String?,
    @Json(name = "creq")
    var creq: String?,
    @Json(name = "response_gatewayRecommendation")
    var response_gatewayRecommendation: String?,
    @Json(name = "transaction_id")
    var transaction_id: String?,
    @Json(name = "order_id")
    var order_id: String?,
    @Json(name = "failUrl")
    var failUrl: String?,
    @Json(name = "id")
    var id: String?,
    @Json(name = "lang")
    var lang: String?,
    @Json(name = "merchantId")
    var merchantId: String?,
    @Json(name = "orderID")
    var orderID: String?,
    @Json(name = "pMethod")
    var pMethod: String?,
    @Json(name = "payType")
    var payType: String?,
    @Json(name = "secureHash")
    var secureHash: String?,
    @Json(name = "status")
    var status: String?,
    @Json(name = "successUrl")
    var successUrl: String?,
    @Json(name = "eWalletService")
    var eWalletService: String?,
    @Json(name = "eWalletBrand")
    var eWalletBrand: String?,
    @Json(name = "vcoCallid")
    var vcoCallid: String?,
    @Json(name = "cancelUrl")
    var cancelUrl: String?,
    @Json(name = "threeDSCustomerEmail")
    var threeDSCustomerEmail: String?,

    // 3ds
    @Json(name = "PaReq")
    var paReq: String?,
    @Json(name = "TermUrl")
    var termUrl: String?,
    @Json(name = "MD")
    var md: String?,

    @Json(name = "action")
    var action: String?,
    @Json(name = "version")
    var version: String?,
    @Json(name = "amount")
    var amount: String?,
    @Json(name = "currency")
    var currency: String?,
    @Json(name = "locale")
    var locale: String?,
    @Json(name = "merch_id")
    var merch_id: String?,
    @Json(name = "secure_hash")
    var secure_hash: String?,
    @Json(name = "access_id")
    var access_id: String?,
    @Json(name = "term_id")
    var term_id: String?,
    @Json(name = "merch_data")
    var merch_data: String?,
    @Json(name = "merch_order_id")
    var merch_order_id: String?,
    @Json(name = "pay_type")
    var pay_type: String?,
    @Json(name = "return_url")
    var return_url: String?,
    @Json(name = "response_rc")
    var response_rc: String? = null,
    @Json(name = "formAction")
    var formAction: String? = null,
    @Json(name = "transLogID")
    var transLogID: String? = null
) {

    // This is true only when both PaReq and MD hold non-whitespace text. For example, paReq =
    // "abc" with md = " " gives false, and a missing MD also gives false.
    fun is3DS() = !paReq.isNullOrBlank() && !md.isNullOrBlank()
    
    // Decrypts the card-related fields in place
    fun decrypt() {
        // Each safe call leaves an absent field as null rather than passing it to decryptCardData.
        actionUrl = actionUrl?.decryptCardData()
        // Moshi parses the whole list, including any null entries, and null entries stay null in
        // the new list. Each other card is replaced by the result of its own decryptClone.
        cards = cards?.map { it?.decryptClone() }
        currCode = currCode?.decryptCardData()
        errorUrl = errorUrl?.decryptCardData()
        failUrl = failUrl?.decryptCardData()
        lang = lang?.decryptCardData()
        merchantId = merchantId?.decryptCardData()
        orderID = orderID?.decryptCardData()
        pMethod = pMethod?.decryptCardData()
        payType = payType?.decryptCardData()
        // Only the camelCase secureHash is decrypted here. The snake_case secure_hash is left as
        // parsed.
        secureHash = secureHash?.decryptCardData()
        status = status?.decryptCardData()
        successUrl = successUrl?.decryptCardData()
        eWalletService = eWalletService?.decryptCardData()
        eWalletBrand = eWalletBrand?.decryptCardData()
        vcoCallid = vcoCallid?.decryptCardData()
        // Fields not listed in this method keep their parsed values, for example creq, paReq, md,
        // amount, merch_id and transaction_id.
        cancelUrl = cancelUrl?.decryptCardData()
    }
}
