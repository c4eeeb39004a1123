/*
 * Applies a chosen payment type's ticket types to the chosen seats. It clears the payment ids, the
 * verify body and the gift card balance, records the type as previosPaymentType, and rebuilds the
 * verify seats and the ticket-type adapters. Confirm is then enabled. The card-info group and the
 * Amex alerts follow currentPaymentType, not the paymentType argument.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.ticketing.purchase.order.AmexType
import gd.com.client.broadway.entity.ticketing.purchase.order.PaymentType
import gd.com.client.broadway.entity.ticketing.purchase.order.TicketType
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat

internal class TicketTypesSelectedLambda(
    private val presenter: OrderInfoPresenter,
    private val paymentType: PaymentType,
    private val ticketTypesMap: Map<Int, List<TicketType>>
) {
    suspend operator fun invoke() {
        presenter.viewState.onClearTicketTypesToChooseSeats()

        presenter.paymentInitBody.visaCheckoutCallID = null
        presenter.paymentInitBody.mpsTransId = null
        presenter.verifyPaymentBody.clear()
        presenter.giftCardBalance = null
        // Stored so TicketTypeErrorLambda can restore it when a coupon does not fit the ticket
        // type.
        presenter.previosPaymentType = paymentType

        // Seats whose id, converted to Int, has no map entry are left out of both the adapters and
        // verifyPaymentBody.seat. The index still counts from the start of chooseSeats, so seats
        // 10, 11 and 12 with only 10 and 12 mapped give indices 0 and 2.
        val ticketTypesList = presenter.chooseSeats.mapIndexedNotNull { index, seat ->
            val ticketTypes = ticketTypesMap.get(seat.seatId.toInt())
            if (ticketTypes != null) {
                presenter.verifyPaymentBody.seat.add(OrderSeat(seat.seatName).apply { seatId = seat.seatId })
                Triple(seat.seatId, ticketTypes, index)
            } else null
        }

        presenter.viewState.onSetTicketTypesAdapters(ticketTypesList)
        presenter.viewState.onConfirmBtnEnable(true)

        // Visa Checkout and MasterPass disable the card fields, while other codes enable them and
        // the listed Amex codes also show an alert.
        if (presenter.currentPaymentType?.code == "visa_checkout"
            || presenter.currentPaymentType?.code == "masterpass")
            presenter.viewState.onEnableGroupCreditCardInfo(false)
        else {
            presenter.viewState.onEnableGroupCreditCardInfo(true)
            when (presenter.currentPaymentType?.code) {
                AmexType.AE_15P.name, AmexType.AE_BOGO.name ->
                    presenter.viewState.showAppAlertMessage(message = R.string.amex_centurion_popup)
                AmexType.AE_15P_2.name ->
                    presenter.viewState.showAppAlertMessage(message = R.string.amex_blue_popup)
            }
        }
    }
}
