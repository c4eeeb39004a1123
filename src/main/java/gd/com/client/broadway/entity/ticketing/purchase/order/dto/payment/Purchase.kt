/*
 * Holds one purchase as a serializable record: fixed data set at construction, plus nullable var
 * fields that start empty and can be filled in later.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRCodeInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitBody
import java.io.Serializable

/**
 * Equality and hashCode include the var fields, so changing one alters equality; serializing also
 * fails unless the nested types are Serializable.
 */
data class Purchase(
    val basicPurchaseInfo: BasicPurchaseInfo,
    val showId: String,
    val payType: String?,
    val paymentInitBody: PaymentInitBody,
    val id: Long = 0,
    var mId: String? = null,
    var completeOrderId: String? = null,
    var purchaseDatetime: Long? = null,
    var isEGiftCard: String? = null,
    var qrCodeInfo: QRCodeInfo? = null
) : Serializable
