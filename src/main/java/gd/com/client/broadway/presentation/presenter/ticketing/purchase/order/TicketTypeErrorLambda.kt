package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.entity.membership.ResultObject
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket.TicketTypeError

internal class TicketTypeErrorLambda(
    private val result: ResultObject<String, TicketTypeError>,
    private val presenter: OrderInfoPresenter
){
    suspend operator fun invoke() {
        // A coupon ticket type error keeps the current payment state.
        if (result.code != 424) {
            presenter.paymentInitBody.visaCheckoutCallID = null
            presenter.paymentInitBody.mpsTransId = null
            presenter.verifyPaymentBody.clear()
            presenter.giftCardBalance = null
            presenter.viewState.onConfirmBtnEnable(false)
            presenter.viewState.onClearTicketTypesToChooseSeats()
        }
        when (result.code) {
            426 -> presenter.viewState.onSeveralCouponsError(result.data ?: TicketTypeError())
            427 -> {
                presenter.viewState.onSeveralCouponsPromosError(result.data ?: TicketTypeError())
                presenter.onInvalidPromo()
            }
            432 -> {
                presenter.viewState.onSeveralCouponPromoExceedSeatError(result.data ?: TicketTypeError())
                presenter.onInvalidPromo()
            }
            433 -> {
                presenter.onCouponSameCampaign()
                presenter.viewState.onMultiRedemptionSameCampaignError(result.data ?: TicketTypeError())
                presenter.onInvalidPromo()
            }
            425 -> presenter.viewState.onExclusiveCouponError(result.data ?: TicketTypeError())
            // The previous payment type is restored and its position in the list is reselected; -1
            // is passed if the list is null.
            424 -> {
                presenter.viewState.onCouponTicketTypeError(result.data ?: TicketTypeError())
                presenter.previosPaymentType?.let {
                    presenter.currentPaymentType = presenter.previosPaymentType
                    presenter.viewState.setPaymentTypePosition(presenter.paymentTypes?.indexOf(it) ?: -1)
                    presenter.viewState.onConfirmBtnEnable(true)
                }
            }
            422 -> presenter.viewState.onInvalidCouponError()
            423 -> {
                presenter.viewState.onInvalidPromoError()
                presenter.onInvalidPromo()
            }
            429 -> {
                presenter.viewState.onExpiredPromoError()
                presenter.onInvalidPromo()
            }
            601 -> {
                presenter.viewState.onNotAbleFindTicketType()
            }
            else -> presenter.showMessage(result.content ?: "")
        }
        // The ticket type adapters are cleared after every error, including 424.
        presenter.viewState.onSetTicketTypesAdapters(listOf())
    }
}
