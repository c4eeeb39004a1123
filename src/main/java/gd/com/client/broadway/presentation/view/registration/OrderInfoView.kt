/*
 * Declares the screen calls a presenter can make on the order-info and payment screen: ticket-type
 * and coupon choice, promo codes, gift cards, card data, MasterPass or Visa setup, and
 * account-exists and verification results. The Moxy strategy annotations decide how each call is
 * kept for views that attach later. The interface default keeps only the newest call of each
 * method for replay. Methods marked OneExecutionStateStrategy are delivered once and then dropped.
 * OrderInfoView$$State implements this interface and must use the same strategy for each method.
 */
package gd.com.client.broadway.presentation.view.registration

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.mastercard.mp.checkout.Amount
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.ShowingCoupon
import gd.com.client.broadway.entity.ticketing.purchase.order.TicketType
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderInfoDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PayInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket.TicketTypeError
import gd.com.client.broadway.entity.ticketing.purchase.payment.masterpass.MasterPassInitSdkInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat
import kotlin.Triple

/**
 * This is the default for every method without its own annotation. A new call replaces the stored
 * call of the same method and is replayed to any view that attaches later. Example:
 * onShowTotal("10") then onShowTotal("12") leaves only "12" to replay.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface OrderInfoView : BaseMvpView {

    fun onNavUp()

    /**
     * One-shot signals like this stay queued only until a view receives them, so a reattached view
     * does not get them again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLoginExists()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEmailExists()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onMSISDNExists()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onUsernameExists()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSuccessfulVerifyNewUser()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onBalanceGiftCardNotEnough(amount: String)

    /**
     * The methods from here to onMultiRedemptionSameCampaignError each pass a TicketTypeError
     * through unchanged and are one-shot.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onExclusiveCouponError(ticketTypeError: TicketTypeError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSeveralCouponsError(ticketTypeError: TicketTypeError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSeveralCouponsPromosError(ticketTypeError: TicketTypeError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCouponTicketTypeError(ticketTypeError: TicketTypeError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSeveralCouponPromoExceedSeatError(ticketTypeError: TicketTypeError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onMultiRedemptionSameCampaignError(ticketTypeError: TicketTypeError)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInvalidPromoError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onInvalidCouponError()

    /**
     * A view that attaches after this call runs it once, not on every later attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun choosePreviousTicketType()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onExpiredPromoError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onNotAbleFindTicketType()

    /**
     * The three coupon methods keep separate replay slots. A new view replays whichever of them
     * were called, in the order of their latest calls.
     */
    fun onSelectCoupon(list: List<Int>)

    fun onUpdateCoupons(list: List<ShowingCoupon>, listSelected: List<Int>)

    /**
     * isMemberExpired is nullable and is passed through as is, so null is a third value the view
     * receives.
     */
    fun onShowCoupons(list: List<ShowingCoupon>, isMemberExpired: Boolean?)

    fun onShowBalance(totalBonusCount: String, isMemberExpired: Boolean?)

    fun onShowJoinCinemaFreeMemberSection(show: Boolean)

    fun onShowUserNameOrMemberId(value: String, isUsername: Boolean)

    /**
     * One-shot, so a view that attaches later opens the confirmation once and never again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowConfirmPayment(paymentArgument: Purchase, orderInfoDTO: OrderInfoDTO)

    fun onSetCardData(payInfo: PayInfo, pswEnabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEnabledPaymentBtns(enabled: Boolean)

    /**
     * Payment SDK setup runs once per call; the Amount and init info are not replayed to later
     * views.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSetupMasterPassSdk(masterPassInitSdkInfo: MasterPassInitSdkInfo, amount: Amount)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSetupVisaPayment(apiKey: String, total: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onShowPayTypeProgressBar(show: Boolean)

    fun onShowTotal(total: String)

    fun onSetTicketTypeName(seats: List<OrderSeat>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onClearTicketTypesToChooseSeats()

    /**
     * The Triple parts are passed unchanged, and only the newest list is replayed.
     */
    fun onSetTicketTypesAdapters(list: List<Triple<String, List<TicketType>, Int>>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPaymentTypePosition(position: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCardType(resId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEnableGroupCreditCardInfo(enabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onClearPromoCode()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onCardNotFound(messageId: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onWrongPassword()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onGiftCardAvailable()

    fun onEnableGiftCardInfo(enabled: Boolean)

    fun onSetEmail(email: String)

    fun onSetSecurityCodeLength(length: Int)

    fun onConfirmBtnEnable(isEnabled: Boolean)

    fun onShowMasterPass()

    fun onShowVisa()

    fun onShowChooseSeats(seats: List<DrawableClickableSeat>)

    fun onShowPaymentTypes(paymentTypes: List<String>)

    fun onShowErrorPromoCode(error: String)

    fun onEnabledPromoCode(enabled: Boolean, inputEnabled: Boolean)

    /**
     * The apply and remove states are separate methods, so each keeps its own latest call. A new
     * view replays both in the order they were last called.
     */
    fun onShowRemovePromoCodeState()

    fun onShowApplyPromoCodeState()

    fun onShowBasicInfo(basicPurchaseInfo: BasicPurchaseInfo)

}
