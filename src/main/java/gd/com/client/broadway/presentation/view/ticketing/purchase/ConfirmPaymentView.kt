/*
 * Declares what a presenter can ask the payment-confirmation screen to do: show purchase details,
 * seats, card and gift card data, coupons and a promo code, then report payment start, completion,
 * alerts or a QR dialog. ConfirmPaymentView$$State implements this interface, so every method
 * added here must also get an override and a command class there.
 */
package gd.com.client.broadway.presentation.view.ticketing.purchase

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRCodeInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRTicketInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat

interface ConfirmPaymentView: BaseMvpView {
  fun onShowBasicInfo(basicPurchaseInfo: BasicPurchaseInfo?, email: String?, amount: String?)

  fun onShowSeat(chooseSeats: List<OrderSeat>?)

  fun onShowAdditionalInfo(cardInfo: CardInfo?, basicPurchaseInfo: BasicPurchaseInfo?)

  fun onShowGiftCardInfo(cardInfo: CardInfo?, basicPurchaseInfo: BasicPurchaseInfo?)

  /**
   * The state class stores this exact map object for replay, so any later change to the map shows
   * up in a replayed call.
   */
  fun onShowCoupons(names: MutableMap<String, Int>?)

  fun onShowPromoCode(promoCode: String?)

  fun onInitSuccess(paymentInitResponse: PaymentInitResponse?, payType: String?, basicPurchaseInfo: BasicPurchaseInfo?)

  fun onComplete(orderId: String?, qrCodeInfo: QRCodeInfo?, basicPurchaseInfo: BasicPurchaseInfo?, check: Boolean)

  fun onShowEGiftCardRemark()

  fun showAppAlertMessage(message: Int)

  fun onCitiPwPEligible(translogId: String?, payType: String?, cinemaId: String?)

  fun onShowQRDialog(qrCode: QRTicketInfo?, isConcession: Boolean)
}
