/*
 * Declares what a purchase-history detail screen must be able to show: basic order data, chosen
 * seats, card and gift-card info, coupons, a promo code, an e-gift-card remark and QR codes. It
 * also inherits message and progress calls from BaseMvpView, and PurchaseHistoryDetailView$$State
 * implements all of these to queue and forward them.
 */
package gd.com.client.broadway.presentation.view.more.history.purchase_history

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRTicketInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat

interface PurchaseHistoryDetailView : BaseMvpView {
    /**
     * purchaseDatetime arrives as a Long and amount as a String, so the caller formats the amount
     * and the view formats the date.
     */
    fun onShowBasicInfo(
        basicPurchaseInfo: BasicPurchaseInfo, purchaseDatetime: Long, orderId: String,
        email: String, amount: String
    )

    fun onShowSeat(chooseSeats: List<OrderSeat>)

    fun onShowAdditionalInfo(cardInfo: CardInfo)

    fun onShowGiftCardInfo(cardInfo: CardInfo)

    fun onShowCoupons(names: Map<String, Int>)

    fun onShowPromoCode(promoCode: String)

    fun onShowEGiftCardRemark()

    fun onShowAdultQRCode(qrCode: QRTicketInfo)

    fun onShowConcessionQRCode(qrCode: QRTicketInfo)

    fun onShowQRDialog(qrCode: QRTicketInfo, isConcession: Boolean)
}
