/*
 * Records each OrderInfoView call as a Moxy ViewCommand and forwards it to the views that are
 * currently attached, so a view that attaches later can be brought up to date. Every override
 * follows the same three steps. It builds a command holding the arguments, lets mViewCommands
 * store it under the command's strategy, then calls the attached views and tells mViewCommands the
 * command has run. Each inner command class carries the arguments plus a tag and a strategy class,
 * and its apply repeats the original call on one view. The strategy named in each command mirrors
 * the annotation on OrderInfoView, so a change to one must be matched in the other.
 */
package gd.com.client.broadway.presentation.view.registration

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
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
 * mViews and mViewCommands are inherited from MvpViewState. mViews is the set of attached views,
 * and mViewCommands is the queue that the strategies edit. The queue stays complete only if calls
 * go through this object rather than straight to a view.
 */
class `OrderInfoView$$State` : MvpViewState<OrderInfoView>(), OrderInfoView {

    /**
     * Order matters in every method below. beforeApply runs first so the command is stored even
     * when no view is attached, and the early return then skips afterApply. Under
     * AddToEndSingleStrategy, as here, the stored basic info stays and is replayed on attach
     * either way.
     */
    override fun onShowBasicInfo(basicPurchaseInfo: BasicPurchaseInfo) {
        val command = OnShowBasicInfoCommand(basicPurchaseInfo)
        mViewCommands.beforeApply(command)

        // With no views attached, nothing is shown now and afterApply is skipped. This only
        // matters for one-shot commands, which stay queued until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowBasicInfo(basicPurchaseInfo)
        }

        // afterApply lets the strategy keep or drop the command once the views have run it. This
        // command is kept.
        mViewCommands.afterApply(command)
    }

    /**
     * Apply-state and remove-state commands are separate kinds, so neither replaces the other.
     * Example: apply, remove, apply leaves the remove command and then the newest apply command in
     * the queue, so a new view runs the apply state last.
     */
    override fun onShowApplyPromoCodeState() {
        val command = OnShowApplyPromoCodeStateCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowApplyPromoCodeState()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Replaces only an earlier remove-state command; the latest apply-state command, if any, stays
     * queued beside it.
     */
    override fun onShowRemovePromoCodeState() {
        val command = OnShowRemovePromoCodeStateCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowRemovePromoCodeState()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Both flags travel in one command. A later call with (true, false) replaces an earlier
     * (false, false) as a whole, and no flag is kept from the older call.
     */
    override fun onEnabledPromoCode(enabled: Boolean, inputEnabled: Boolean) {
        val command = OnEnabledPromoCodeCommand(enabled, inputEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEnabledPromoCode(enabled, inputEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest error text is replayed to a view that attaches later.
     */
    override fun onShowErrorPromoCode(error: String) {
        val command = OnShowErrorPromoCodeCommand(error)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowErrorPromoCode(error)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The list reference is stored as given, with no copy, so a replay shows the list's contents
     * as they are at replay time.
     */
    override fun onShowPaymentTypes(paymentTypes: List<String>) {
        val command = OnShowPaymentTypesCommand(paymentTypes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowPaymentTypes(paymentTypes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Seats are handed on unchanged, and a call with an empty list replaces an earlier non-empty
     * one in the queue.
     */
    override fun onShowChooseSeats(seats: List<DrawableClickableSeat>) {
        val command = OnShowChooseSeatsCommand(seats)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowChooseSeats(seats)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Visa and MasterPass display calls are different command kinds, so both may sit in the
     * queue. Replay runs them in the order of their latest calls, so the one called last runs
     * last.
     */
    override fun onShowVisa() {
        val command = OnShowVisaCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowVisa()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Replaces only an earlier onShowMasterPass command, not a queued onShowVisa.
     */
    override fun onShowMasterPass() {
        val command = OnShowMasterPassCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowMasterPass()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A reattached view gets the newest enabled flag.
     */
    override fun onConfirmBtnEnable(isEnabled: Boolean) {
        val command = OnConfirmBtnEnableCommand(isEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onConfirmBtnEnable(isEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * length is passed on with no range check, and the newest value replaces any stored one.
     */
    override fun onSetSecurityCodeLength(length: Int) {
        val command = OnSetSecurityCodeLengthCommand(length)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSetSecurityCodeLength(length)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The email is replayed as given; a later call with another address replaces the earlier
     * command.
     */
    override fun onSetEmail(email: String) {
        val command = OnSetEmailCommand(email)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSetEmail(email)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Gift-card info enabling is kept for replay, unlike onGiftCardAvailable below, which is
     * one-shot.
     */
    override fun onEnableGiftCardInfo(enabled: Boolean) {
        val command = OnEnableGiftCardInfoCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEnableGiftCardInfo(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot: if no view is attached, the command waits in the queue, runs on the next attach,
     * and is removed once it has run.
     */
    override fun onGiftCardAvailable() {
        val command = OnGiftCardAvailableCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onGiftCardAvailable()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot commands are not merged. Two calls made while detached queue two commands, so the
     * attaching view gets the wrong-password signal twice.
     */
    override fun onWrongPassword() {
        val command = OnWrongPasswordCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onWrongPassword()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * messageId is stored in the command and reaches the view unchanged, once.
     */
    override fun onCardNotFound(messageId: Int) {
        val command = OnCardNotFoundCommand(messageId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onCardNotFound(messageId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Clearing runs once, not on each reattach, while the apply and remove state commands above
     * are still replayed.
     */
    override fun onClearPromoCode() {
        val command = OnClearPromoCodeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onClearPromoCode()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike onEnableGiftCardInfo, this enable flag is one-shot and is not restored for a later
     * view.
     */
    override fun onEnableGroupCreditCardInfo(enabled: Boolean) {
        val command = OnEnableGroupCreditCardInfoCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEnableGroupCreditCardInfo(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * resId is passed through unchanged and delivered once.
     */
    override fun onCardType(resId: Int) {
        val command = OnCardTypeCommand(resId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onCardType(resId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The position is applied once; a view that attaches after it ran does not get it back.
     */
    override fun setPaymentTypePosition(position: Int) {
        val command = SetPaymentTypePositionCommand(position)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPaymentTypePosition(position)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest list of triples is replayed; earlier lists are dropped from the queue.
     */
    override fun onSetTicketTypesAdapters(list: List<Triple<String, List<TicketType>, Int>>) {
        val command = OnSetTicketTypesAdaptersCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSetTicketTypesAdapters(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This clear is one-shot, while onSetTicketTypesAdapters is replayed. A new view receives the
     * newest adapters without the clear being repeated after its first delivery.
     */
    override fun onClearTicketTypesToChooseSeats() {
        val command = OnClearTicketTypesToChooseSeatsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onClearTicketTypesToChooseSeats()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Ticket-type names are replayed from the newest seat list only.
     */
    override fun onSetTicketTypeName(seats: List<OrderSeat>) {
        val command = OnSetTicketTypeNameCommand(seats)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSetTicketTypeName(seats)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The total string is not parsed here. Calling twice with the same text still leaves a single
     * stored command.
     */
    override fun onShowTotal(total: String) {
        val command = OnShowTotalCommand(total)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowTotal(total)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: show(true) then show(false) while no view is attached queues both commands. The
     * next view runs true and then false, and each command is removed after it runs.
     */
    override fun onShowPayTypeProgressBar(show: Boolean) {
        val command = OnShowPayTypeProgressBarCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowPayTypeProgressBar(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * apiKey and total are held in the command until it runs. When no view is attached they wait
     * in the queue for the next one.
     */
    override fun onSetupVisaPayment(apiKey: String, total: String) {
        val command = OnSetupVisaPaymentCommand(apiKey, total)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSetupVisaPayment(apiKey, total)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the MasterPass init info and the Amount by reference until their one delivery; nothing
     * is replayed after that.
     */
    override fun onSetupMasterPassSdk(masterPassInitSdkInfo: MasterPassInitSdkInfo, amount: Amount) {
        val command = OnSetupMasterPassSdkCommand(masterPassInitSdkInfo, amount)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSetupMasterPassSdk(masterPassInitSdkInfo, amount)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Enable and disable calls made while detached each queue separately and then run in call
     * order.
     */
    override fun onEnabledPaymentBtns(enabled: Boolean) {
        val command = OnEnabledPaymentBtnsCommand(enabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEnabledPaymentBtns(enabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Card data is replayed, so a new view receives the newest PayInfo and password flag together.
     */
    override fun onSetCardData(payInfo: PayInfo, pswEnabled: Boolean) {
        val command = OnSetCardDataCommand(payInfo, pswEnabled)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSetCardData(payInfo, pswEnabled)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Purchase and the OrderInfoDTO reach the view in a single call, once.
     */
    override fun onShowConfirmPayment(paymentArgument: Purchase, orderInfoDTO: OrderInfoDTO) {
        val command = OnShowConfirmPaymentCommand(paymentArgument, orderInfoDTO)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowConfirmPayment(paymentArgument, orderInfoDTO)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isUsername travels with value, so the newest pair replaces the older pair as a whole.
     */
    override fun onShowUserNameOrMemberId(value: String, isUsername: Boolean) {
        val command = OnShowUserNameOrMemberIdCommand(value, isUsername)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowUserNameOrMemberId(value, isUsername)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Section visibility is replayed from the newest call.
     */
    override fun onShowJoinCinemaFreeMemberSection(show: Boolean) {
        val command = OnShowJoinCinemaFreeMemberSectionCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowJoinCinemaFreeMemberSection(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isMemberExpired may be null, and it is stored and replayed unchanged, null included.
     */
    override fun onShowBalance(totalBonusCount: String, isMemberExpired: Boolean?) {
        val command = OnShowBalanceCommand(totalBonusCount, isMemberExpired)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowBalance(totalBonusCount, isMemberExpired)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Displaying, updating and selecting coupons are three command kinds. A new view replays the
     * newest call of each kind, in the order those calls were made.
     */
    override fun onShowCoupons(list: List<ShowingCoupon>, isMemberExpired: Boolean?) {
        val command = OnShowCouponsCommand(list, isMemberExpired)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowCoupons(list, isMemberExpired)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * listSelected is paired with list in the same command, so the two are never replayed from
     * different calls.
     */
    override fun onUpdateCoupons(list: List<ShowingCoupon>, listSelected: List<Int>) {
        val command = OnUpdateCouponsCommand(list, listSelected)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onUpdateCoupons(list, listSelected)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Replaces only an earlier onSelectCoupon command; coupon lists from the other two methods
     * stay queued.
     */
    override fun onSelectCoupon(list: List<Int>) {
        val command = OnSelectCouponCommand(list)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSelectCoupon(list)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy like the interface default, so the newest onNavUp stays queued
     * after it runs and is replayed to a view that attaches later.
     */
    override fun onNavUp() {
        val command = OnNavUpCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onNavUp()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The account-exists signals from here to onUsernameExists are one-shot, and each is its own
     * command kind.
     */
    override fun onLoginExists() {
        val command = OnLoginExistsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onLoginExists()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each call queues its own command while detached, and that command is gone after its first
     * delivery.
     */
    override fun onEmailExists() {
        val command = OnEmailExistsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEmailExists()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The MSISDN conflict is reported once per call; repeated calls made while detached are all
     * delivered.
     */
    override fun onMSISDNExists() {
        val command = OnMSISDNExistsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onMSISDNExists()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Same one-shot handling as the three exists-signals above it.
     */
    override fun onUsernameExists() {
        val command = OnUsernameExistsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onUsernameExists()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The success signal after verification is one-shot, so it does not fire again when a view
     * attaches later.
     */
    override fun onSuccessfulVerifyNewUser() {
        val command = OnSuccessfulVerifyNewUserCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSuccessfulVerifyNewUser()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * amount is a string kept unparsed in the command.
     */
    override fun onBalanceGiftCardNotEnough(amount: String) {
        val command = OnBalanceGiftCardNotEnoughCommand(amount)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onBalanceGiftCardNotEnough(amount)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The coupon and promo errors from here to onMultiRedemptionSameCampaignError store their
     * TicketTypeError and deliver it once.
     */
    override fun onExclusiveCouponError(ticketTypeError: TicketTypeError) {
        val command = OnExclusiveCouponErrorCommand(ticketTypeError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onExclusiveCouponError(ticketTypeError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The TicketTypeError object itself is stored, not a copy, and reaches the view as the same
     * instance.
     */
    override fun onSeveralCouponsError(ticketTypeError: TicketTypeError) {
        val command = OnSeveralCouponsErrorCommand(ticketTypeError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSeveralCouponsError(ticketTypeError)
        }

        mViewCommands.afterApply(command)
    }
    /**
     * Uses a command class distinct from onSeveralCouponsError, although the argument type is the
     * same.
     */
    override fun onSeveralCouponsPromosError(ticketTypeError: TicketTypeError) {
        val command = OnSeveralCouponsPromosErrorCommand(ticketTypeError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSeveralCouponsPromosError(ticketTypeError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Queued errors of different kinds run in the order they were called.
     */
    override fun onCouponTicketTypeError(ticketTypeError: TicketTypeError) {
        val command = OnCouponTicketTypeErrorCommand(ticketTypeError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onCouponTicketTypeError(ticketTypeError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Delivered once to the views attached at call time, or later to the first view that attaches.
     */
    override fun onSeveralCouponPromoExceedSeatError(ticketTypeError: TicketTypeError) {
        val command = OnSeveralCouponPromoExceedSeatErrorCommand(ticketTypeError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSeveralCouponPromoExceedSeatError(ticketTypeError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One TicketTypeError per call, with no merging of repeated calls.
     */
    override fun onMultiRedemptionSameCampaignError(ticketTypeError: TicketTypeError) {
        val command = OnMultiRedemptionSameCampaignErrorCommand(ticketTypeError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onMultiRedemptionSameCampaignError(ticketTypeError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Argument-free one-shot errors like this one still queue a new command on each call.
     */
    override fun onInvalidCouponError() {
        val command = OnInvalidCouponErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onInvalidCouponError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Paired with onInvalidCouponError as a separate kind, so both can be queued at once.
     */
    override fun onInvalidPromoError() {
        val command = OnInvalidPromoErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onInvalidPromoError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * choosePreviousTicketType runs once and is not kept as screen state.
     */
    override fun choosePreviousTicketType() {
        val command = ChoosePreviousTicketTypeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.choosePreviousTicketType()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Expired-promo errors are not replayed after their first delivery.
     */
    override fun onExpiredPromoError() {
        val command = OnExpiredPromoErrorCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onExpiredPromoError()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The last OrderInfoView-specific method; it is one-shot like the errors above.
     */
    override fun onNotAbleFindTicketType() {
        val command = OnNotAbleFindTicketTypeCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onNotAbleFindTicketType()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The members from here to showAppAlertMessage implement methods that OrderInfoView inherits
     * from BaseMvpView. They are recorded the same way, and all of them are one-shot.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate commands. While detached both queue, and the next
     * view runs them in call order, so the later call runs last.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)

    }

    /**
     * A hide with no matching show still queues and runs once.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isCancelable is stored with the command and reaches the view unchanged.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Like hideProgress, this is queued per call when no view is attached.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each of the three showAlertMessage overloads needs its own command class, yet all three
     * share the tag "showAlertMessage".
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The message id list is stored without a copy and handed to the view as the same list.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Int and Int overload goes through ShowAlertMessage2Command.
     */
    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * messageParam is a string passed along with title and message.
     */
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }


        for (view in mViews) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The listener object is held in the queued command and handed to the view when the command
     * runs, which may be after a later attach.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }


        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command below stores its arguments as vals and passes them back in apply. The tag
     * string and strategy class given to ViewCommand decide how mViewCommands keeps the command.
     */
    inner class OnShowBasicInfoCommand(val basicPurchaseInfo: BasicPurchaseInfo) : ViewCommand<OrderInfoView>("onShowBasicInfo", AddToEndSingleStrategy::class.java) {

        /**
         * Restoring a newly attached view also calls apply, so apply must repeat the original call
         * exactly.
         */
        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowBasicInfo(basicPurchaseInfo = basicPurchaseInfo)
        }
    }

    /**
     * Has no arguments, so any two instances act the same; the strategy keeps one for replay.
     */
    inner class OnShowApplyPromoCodeStateCommand() : ViewCommand<OrderInfoView>("onShowApplyPromoCodeState", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowApplyPromoCodeState()
        }
    }

    inner class OnShowRemovePromoCodeStateCommand() : ViewCommand<OrderInfoView>("onShowRemovePromoCodeState", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowRemovePromoCodeState()
        }
    }

    /**
     * Both flags are vals of one instance, so a replay always uses the pair from the same call.
     */
    inner class OnEnabledPromoCodeCommand(val enabled: Boolean, val inputEnabled: Boolean) : ViewCommand<OrderInfoView>("onEnabledPromoCode", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onEnabledPromoCode(enabled, inputEnabled)
        }
    }

    /**
     * error is the text from the newest call that went into the queue.
     */
    inner class OnShowErrorPromoCodeCommand(val error: String) : ViewCommand<OrderInfoView>("onShowErrorPromoCode", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowErrorPromoCode(error)
        }
    }

    /**
     * paymentTypes keeps the caller's list object, not a snapshot of it.
     */
    inner class OnShowPaymentTypesCommand(val paymentTypes: List<String>) : ViewCommand<OrderInfoView>("onShowPaymentTypes", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowPaymentTypes(paymentTypes)
        }
    }

    /**
     * Seats are held by reference for replay under AddToEndSingleStrategy.
     */
    inner class OnShowChooseSeatsCommand(val seats: List<DrawableClickableSeat>) : ViewCommand<OrderInfoView>("onShowChooseSeats", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowChooseSeats(seats)
        }
    }

    /**
     * This class is distinct from OnShowMasterPassCommand, so the strategy treats the two as
     * separate kinds.
     */
    inner class OnShowVisaCommand() : ViewCommand<OrderInfoView>("onShowVisa", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowVisa()
        }
    }

    inner class OnShowMasterPassCommand() : ViewCommand<OrderInfoView>("onShowMasterPass", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowMasterPass()
        }
    }

    /**
     * The single Boolean is the whole replayed state for the confirm button.
     */
    inner class OnConfirmBtnEnableCommand(val isEnabled: Boolean) : ViewCommand<OrderInfoView>("onConfirmBtnEnable", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onConfirmBtnEnable(isEnabled)
        }
    }

    /**
     * length is an Int held as is; no bounds are applied.
     */
    inner class OnSetSecurityCodeLengthCommand(val length: Int) : ViewCommand<OrderInfoView>("onSetSecurityCodeLength", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onSetSecurityCodeLength(length)
        }
    }

    /**
     * email is kept for every later attach until a newer call replaces it.
     */
    inner class OnSetEmailCommand(val email: String) : ViewCommand<OrderInfoView>("onSetEmail", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onSetEmail(email)
        }
    }

    /**
     * Uses AddToEndSingleStrategy, which matches the method's default annotation.
     */
    inner class OnEnableGiftCardInfoCommand(val enabled: Boolean) : ViewCommand<OrderInfoView>("onEnableGiftCardInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onEnableGiftCardInfo(enabled)
        }
    }

    /**
     * The first command here that uses OneExecutionStateStrategy; it is dropped after its
     * delivery.
     */
    inner class OnGiftCardAvailableCommand() : ViewCommand<OrderInfoView>("onGiftCardAvailable", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onGiftCardAvailable()
        }
    }

    /**
     * Argument-free and one-shot.
     */
    inner class OnWrongPasswordCommand() : ViewCommand<OrderInfoView>("onWrongPassword", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onWrongPassword()
        }
    }

    /**
     * messageId lives only as long as the command waits in the queue.
     */
    inner class OnCardNotFoundCommand(val messageId: Int) : ViewCommand<OrderInfoView>("onCardNotFound", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onCardNotFound(messageId)
        }
    }

    /**
     * One-shot, so a stale clear is not replayed into later promo states.
     */
    inner class OnClearPromoCodeCommand() : ViewCommand<OrderInfoView>("onClearPromoCode", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onClearPromoCode()
        }
    }

    /**
     * Uses OneExecutionStateStrategy, unlike OnEnableGiftCardInfoCommand.
     */
    inner class OnEnableGroupCreditCardInfoCommand(val enabled: Boolean) : ViewCommand<OrderInfoView>("onEnableGroupCreditCardInfo", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onEnableGroupCreditCardInfo(enabled)
        }
    }

    /**
     * resId is stored as an Int and used once.
     */
    inner class OnCardTypeCommand(val resId: Int) : ViewCommand<OrderInfoView>("onCardType", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onCardType(resId)
        }
    }

    /**
     * The tag matches the method name setPaymentTypePosition, which lacks the "on" prefix the
     * others use.
     */
    inner class SetPaymentTypePositionCommand(val position: Int) : ViewCommand<OrderInfoView>("setPaymentTypePosition", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.setPaymentTypePosition(position)
        }
    }

    /**
     * Kept under AddToEndSingleStrategy; the nested TicketType lists are held by reference.
     */
    inner class OnSetTicketTypesAdaptersCommand(val list: List<Triple<String, List<TicketType>, Int>>) : ViewCommand<OrderInfoView>("onSetTicketTypesAdapters", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onSetTicketTypesAdapters(list)
        }
    }

    /**
     * One-shot clear with no arguments.
     */
    inner class OnClearTicketTypesToChooseSeatsCommand() : ViewCommand<OrderInfoView>("onClearTicketTypesToChooseSeats", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onClearTicketTypesToChooseSeats()
        }
    }

    /**
     * The seat list is held for replay by reference.
     */
    inner class OnSetTicketTypeNameCommand(val seats: List<OrderSeat>) : ViewCommand<OrderInfoView>("onSetTicketTypeName", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onSetTicketTypeName(seats)
        }
    }

    /**
     * total stays a String in the command.
     */
    inner class OnShowTotalCommand(val total: String) : ViewCommand<OrderInfoView>("onShowTotal", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowTotal(total)
        }
    }

    /**
     * Each show or hide call becomes its own instance, and nothing merges queued progress-bar
     * calls.
     */
    inner class OnShowPayTypeProgressBarCommand(val show: Boolean) : ViewCommand<OrderInfoView>("onShowPayTypeProgressBar", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowPayTypeProgressBar(show)
        }
    }

    /**
     * Holds apiKey and total as passed, for one delivery.
     */
    inner class OnSetupVisaPaymentCommand(val apiKey: String, val total: String) : ViewCommand<OrderInfoView>("onSetupVisaPayment", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onSetupVisaPayment(apiKey, total)
        }
    }

    /**
     * Holds the Amount object from the MasterPass SDK as passed.
     */
    inner class OnSetupMasterPassSdkCommand(val masterPassInitSdkInfo: MasterPassInitSdkInfo, val amount: Amount) : ViewCommand<OrderInfoView>("onSetupMasterPassSdk", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onSetupMasterPassSdk(masterPassInitSdkInfo, amount)
        }
    }

    /**
     * One instance per enable or disable call.
     */
    inner class OnEnabledPaymentBtnsCommand(val enabled: Boolean) : ViewCommand<OrderInfoView>("onEnabledPaymentBtns", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onEnabledPaymentBtns(enabled)
        }
    }

    /**
     * Both values reach the view together on every replay.
     */
    inner class OnSetCardDataCommand(val payInfo: PayInfo, val pswEnabled: Boolean) : ViewCommand<OrderInfoView>("onSetCardData", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onSetCardData(payInfo, pswEnabled)
        }
    }

    /**
     * Carries the two payment objects for a single delivery.
     */
    inner class OnShowConfirmPaymentCommand(val paymentArgument: Purchase, val orderInfoDTO: OrderInfoDTO) : ViewCommand<OrderInfoView>("onShowConfirmPayment", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowConfirmPayment(paymentArgument, orderInfoDTO)
        }
    }

    /**
     * value and isUsername are replayed as one pair.
     */
    inner class OnShowUserNameOrMemberIdCommand(val value: String, val isUsername: Boolean) : ViewCommand<OrderInfoView>("onShowUserNameOrMemberId", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowUserNameOrMemberId(value, isUsername)
        }
    }

    /**
     * show is the whole replayed state for the section.
     */
    inner class OnShowJoinCinemaFreeMemberSectionCommand(val show: Boolean) : ViewCommand<OrderInfoView>("onShowJoinCinemaFreeMemberSection", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowJoinCinemaFreeMemberSection(show)
        }
    }

    /**
     * isMemberExpired is Boolean? here as in the interface, so null survives storage.
     */
    inner class OnShowBalanceCommand(val totalBonusCount: String, val isMemberExpired: Boolean?) : ViewCommand<OrderInfoView>("onShowBalance", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowBalance(totalBonusCount, isMemberExpired)
        }
    }

    /**
     * Holds the coupon list and the nullable flag together.
     */
    inner class OnShowCouponsCommand(val list: List<ShowingCoupon>, val isMemberExpired: Boolean?) : ViewCommand<OrderInfoView>("onShowCoupons", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onShowCoupons(list, isMemberExpired)
        }
    }

    /**
     * Keeps the full list and the selection from one call.
     */
    inner class OnUpdateCouponsCommand(val list: List<ShowingCoupon>, val listSelected: List<Int>) : ViewCommand<OrderInfoView>("onUpdateCoupons", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onUpdateCoupons(list, listSelected)
        }
    }

    /**
     * Only the selection list is held; the coupons come from the other two commands.
     */
    inner class OnSelectCouponCommand(val list: List<Int>) : ViewCommand<OrderInfoView>("onSelectCoupon", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onSelectCoupon(list)
        }
    }

    /**
     * The strategy class matches the interface default that onNavUp falls under.
     */
    inner class OnNavUpCommand() : ViewCommand<OrderInfoView>("onNavUp", AddToEndSingleStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onNavUp()
        }
    }

    /**
     * The login, email, MSISDN and username existence commands are argument-free one-shot kinds.
     */
    inner class OnLoginExistsCommand() : ViewCommand<OrderInfoView>("onLoginExists", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onLoginExists()
        }
    }

    /**
     * Distinct from OnLoginExistsCommand, so both can be queued at once.
     */
    inner class OnEmailExistsCommand() : ViewCommand<OrderInfoView>("onEmailExists", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onEmailExists()
        }
    }

    inner class OnMSISDNExistsCommand() : ViewCommand<OrderInfoView>("onMSISDNExists", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onMSISDNExists()
        }
    }

    inner class OnUsernameExistsCommand() : ViewCommand<OrderInfoView>("onUsernameExists", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onUsernameExists()
        }
    }

    inner class OnSuccessfulVerifyNewUserCommand() : ViewCommand<OrderInfoView>("onSuccessfulVerifyNewUser", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onSuccessfulVerifyNewUser()
        }
    }

    /**
     * amount stays a String inside the command.
     */
    inner class OnBalanceGiftCardNotEnoughCommand(val amount: String) : ViewCommand<OrderInfoView>("onBalanceGiftCardNotEnough", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onBalanceGiftCardNotEnough(amount)
        }
    }

    /**
     * The TicketTypeError commands differ only in their tag and the view method they call.
     */
    inner class OnExclusiveCouponErrorCommand(val ticketTypeError: TicketTypeError) : ViewCommand<OrderInfoView>("onExclusiveCouponError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onExclusiveCouponError(ticketTypeError)
        }
    }

    /**
     * Holds its TicketTypeError until the one delivery.
     */
    inner class OnSeveralCouponsErrorCommand(val ticketTypeError: TicketTypeError) : ViewCommand<OrderInfoView>("onSeveralCouponsError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onSeveralCouponsError(ticketTypeError)
        }
    }

    /**
     * Tag and method are onSeveralCouponsPromosError.
     */
    inner class OnSeveralCouponsPromosErrorCommand(val ticketTypeError: TicketTypeError) : ViewCommand<OrderInfoView>("onSeveralCouponsPromosError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onSeveralCouponsPromosError(ticketTypeError)
        }
    }
    /**
     * One-shot like the other TicketTypeError commands.
     */
    inner class OnCouponTicketTypeErrorCommand(val ticketTypeError: TicketTypeError) : ViewCommand<OrderInfoView>("onCouponTicketTypeError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onCouponTicketTypeError(ticketTypeError)
        }
    }

    /**
     * Stores the same TicketTypeError instance it was given.
     */
    inner class OnSeveralCouponPromoExceedSeatErrorCommand(val ticketTypeError: TicketTypeError) : ViewCommand<OrderInfoView>("onSeveralCouponPromoExceedSeatError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onSeveralCouponPromoExceedSeatError(ticketTypeError)
        }
    }

    /**
     * Tag and method are onMultiRedemptionSameCampaignError.
     */
    inner class OnMultiRedemptionSameCampaignErrorCommand(val ticketTypeError: TicketTypeError) : ViewCommand<OrderInfoView>("onMultiRedemptionSameCampaignError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onMultiRedemptionSameCampaignError(ticketTypeError)
        }
    }

    /**
     * Argument-free, so any two instances do the same thing when applied.
     */
    inner class OnInvalidCouponErrorCommand() : ViewCommand<OrderInfoView>("onInvalidCouponError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onInvalidCouponError()
        }
    }

    /**
     * Separate kind from OnInvalidCouponErrorCommand.
     */
    inner class OnInvalidPromoErrorCommand() : ViewCommand<OrderInfoView>("onInvalidPromoError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onInvalidPromoError()
        }
    }

    /**
     * The tag has no "on" prefix, matching its method name.
     */
    inner class ChoosePreviousTicketTypeCommand() : ViewCommand<OrderInfoView>("choosePreviousTicketType", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.choosePreviousTicketType()
        }
    }

    /**
     * One-shot and argument-free.
     */
    inner class OnExpiredPromoErrorCommand() : ViewCommand<OrderInfoView>("onExpiredPromoError", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onExpiredPromoError()
        }
    }

    /**
     * The last command for OrderInfoView's own methods.
     */
    inner class OnNotAbleFindTicketTypeCommand() : ViewCommand<OrderInfoView>("onNotAbleFindTicketType", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.onNotAbleFindTicketType()
        }
    }

    /**
     * The base-view commands from here on are one-shot, so messages and dialogs do not reappear on
     * a later attach.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<OrderInfoView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Queued per call when detached, in call order with HideProgressCommand.
     */
    inner class ShowProgressCommand() : ViewCommand<OrderInfoView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand() : ViewCommand<OrderInfoView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.hideProgress()
        }
    }

    /**
     * Keeps isCancelable for the one delivery.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<OrderInfoView>("showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand() : ViewCommand<OrderInfoView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * Takes a String title and message, unlike the two Int-based overload commands that follow.
     */
    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<OrderInfoView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * The suffix 1 keeps the class name apart, while the tag stays the same as the other
     * overloads.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<OrderInfoView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * The suffix 2 marks the Int and Int overload.
     */
    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<OrderInfoView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Three values, delivered together once.
     */
    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<OrderInfoView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OrderInfoView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The seven constructor vals mirror the method's parameters in order. apply must pass them in
     * that same order, because several share the type Int or Boolean.
     */
    inner class ShowAppAlertMessageCommand(val title: Int,
                                            val message: Int,
                                            val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean,
                                            val cancelable: Boolean) : ViewCommand<OrderInfoView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {

        /**
         * Swapping positiveBtnText and cancelBtnText, or the two Booleans, would still compile, so
         * keep this order aligned with the interface.
         */
        override fun apply(mvpView: OrderInfoView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
