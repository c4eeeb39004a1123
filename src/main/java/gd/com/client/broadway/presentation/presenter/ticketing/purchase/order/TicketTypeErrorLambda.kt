/*
 * Handles a failed ticket-type result on the order screen. Unless the code is
 * ERROR_NOT_FOR_TICKET_TYPE, it first clears the payment ids, the verify body and the gift card
 * balance, disables confirm and clears the chosen ticket types. It then maps the result code to
 * one view error, and the promo codes also call onInvalidPromo. Unmatched codes show the result
 * content as a plain message. The ticket-type adapters are emptied last for every code.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.entity.membership.ResultObject
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket.TicketTypeError

internal class TicketTypeErrorLambda(
    private val result: ResultObject<String, TicketTypeError>,
    private val presenter: OrderInfoPresenter
){
    suspend operator fun invoke() {
        // A coupon ticket type error keeps the current payment state.
        if (result.code != OrderInfoPresenter.ERROR_NOT_FOR_TICKET_TYPE) {
            // This reset matches the one done when ticket types are selected, so after a failed
            // selection no stale payment ids or gift card balance stay behind.
            presenter.paymentInitBody.visaCheckoutCallID = null
            presenter.paymentInitBody.mpsTransId = null
            presenter.verifyPaymentBody.clear()
            presenter.giftCardBalance = null
            presenter.viewState.onConfirmBtnEnable(false)
            presenter.viewState.onClearTicketTypesToChooseSeats()
        }
        when (result.code) {
            // A null data payload is replaced with an empty TicketTypeError, so each coupon error
            // view always gets an object.
            OrderInfoPresenter.ERROR_COUPONS_AMOUNT -> presenter.viewState.onSeveralCouponsError(result.data ?: TicketTypeError())
            OrderInfoPresenter.ERROR_COUPONS_PROMOS_AMOUNT -> {
                presenter.viewState.onSeveralCouponsPromosError(result.data ?: TicketTypeError())
                presenter.onInvalidPromo()
            }
            OrderInfoPresenter.ERROR_COUPON_PROMO_COUNT_EXCEED_SEAT_COUNT -> {
                presenter.viewState.onSeveralCouponPromoExceedSeatError(result.data ?: TicketTypeError())
                presenter.onInvalidPromo()
            }
            OrderInfoPresenter.ERROR_COUPON_PROMO_MULTI_REDEMPTION_SAME_CAMPAIGN -> {
                presenter.onCouponSameCampaign()
                presenter.viewState.onMultiRedemptionSameCampaignError(result.data ?: TicketTypeError())
                presenter.onInvalidPromo()
            }
            OrderInfoPresenter.ERROR_COUPONS_EXCLUSIVE -> presenter.viewState.onExclusiveCouponError(result.data ?: TicketTypeError())
            OrderInfoPresenter.ERROR_NOT_FOR_TICKET_TYPE -> {
                presenter.viewState.onCouponTicketTypeError(result.data ?: TicketTypeError())
                // Rolls currentPaymentType back to the type stored at the last selection, and
                // indexOf gives -1 when paymentTypes is null or lacks it. With no stored type,
                // confirm keeps its current state.
                presenter.previosPaymentType?.let {
                    presenter.currentPaymentType = presenter.previosPaymentType
                    presenter.viewState.setPaymentTypePosition(presenter.paymentTypes?.indexOf(it) ?: -1)
                    presenter.viewState.onConfirmBtnEnable(true)
                }
            }
            OrderInfoPresenter.ERROR_INVALID_COUPON -> presenter.viewState.onInvalidCouponError()
            OrderInfoPresenter.ERROR_INVALID_PROMO -> {
                presenter.viewState.onInvalidPromoError()
                presenter.onInvalidPromo()
            }
            OrderInfoPresenter.ERROR_EXPIRED_PROMO -> {
                presenter.viewState.onExpiredPromoError()
                presenter.onInvalidPromo()
            }
            OrderInfoPresenter.ERROR_NOT_ABLE_FOUND_TICKET_TYPE -> {
                presenter.viewState.onNotAbleFindTicketType()
            }
            else -> presenter.showMessage(result.content ?: "")
        }
        // Runs after every code, including ERROR_NOT_FOR_TICKET_TYPE, so the ticket-type adapters
        // always end up empty.
        presenter.viewState.onSetTicketTypesAdapters(listOf())
    }
}
