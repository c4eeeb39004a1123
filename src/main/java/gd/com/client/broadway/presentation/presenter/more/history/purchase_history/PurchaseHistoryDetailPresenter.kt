/*
 * Sends one Purchase to the purchase history detail view when the first view attaches, split into
 * sections: basic info, seats, cards, coupons, promo code, e-gift remark and QR tickets. Missing
 * optional values become defaults (0, empty string, empty list), or their section is skipped.
 * showQRCode is the only later entry point, and it passes a chosen ticket to a dialog.
 */
package gd.com.client.broadway.presentation.presenter.more.history.purchase_history

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.purchase.order.CardBrand
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRTicketInfo
import gd.com.client.broadway.presentation.view.more.history.purchase_history.PurchaseHistoryDetailView

@InjectViewState
class PurchaseHistoryDetailPresenter(private val purchase: Purchase) :
    BaseMvpPresenter<PurchaseHistoryDetailView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.onShowBasicInfo(
            purchase.basicPurchaseInfo,
            purchase.purchaseDatetime ?: 0,
            purchase.completeOrderId ?: "",
            purchase.paymentInitBody.email ?: "",
            purchase.paymentInitBody.totalAmount().toString()
        )
        viewState.onShowSeat(purchase.paymentInitBody.seat ?: listOf())
        // Additional info shows the first card that is not a gift card
        purchase.paymentInitBody.cards?.find { it.cardType != CardBrand.GIFT_CARD.value }?.let { viewState.onShowAdditionalInfo(it) }
        purchase.basicPurchaseInfo.couponNames?.let {
            // Coupons are counted per name, so names A, A, B give {A=2, B=1}. A null name is
            // counted under the empty string.
            viewState.onShowCoupons(it.groupingBy { names -> names.name() ?: "" }.eachCount())
        }
        purchase.basicPurchaseInfo.promoCode?.let {
            viewState.onShowPromoCode(it)
        }
        // Only the first gift card is shown, matching the search for the first non-gift card
        // above.
        purchase.paymentInitBody.cards?.find { it.cardType == CardBrand.GIFT_CARD.value }?.let { viewState.onShowGiftCardInfo(it) }
        // Only the exact string "Y" shows the remark. Any other value, or null, skips it.
        if (purchase.isEGiftCard == "Y") {
            viewState.onShowEGiftCardRemark()
        }
        purchase.qrCodeInfo?.let {
            // Adult and concession tickets are checked separately, so either, both or neither QR
            // code may be shown.
            it.adultTicket?.let { viewState.onShowAdultQRCode(it) }
            it.concessionTicket?.let { viewState.onShowConcessionQRCode(it) }
        }
    }

    fun showQRCode(qrCode: QRTicketInfo, isConcession: Boolean) {
        viewState.onShowQRDialog(qrCode, isConcession)
    }
}
