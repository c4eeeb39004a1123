/*
 * Buffers and forwards every call on the coupon redemption view, so a presenter can call it
 * whether or not a screen is attached. Each method wraps its arguments in a command object, hands
 * it to the command queue, calls the same method on every attached view, and then lets the queue
 * apply the command's strategy. A command that never reaches a view stays queued, and its apply
 * method replays it when a view attaches later. The strategy named in each command decides whether
 * it is dropped after one run or kept for every later attach.
 */
package gd.com.client.broadway.presentation.view.coupon_redemption

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import gd.com.client.broadway.entity.coupon.Offer

/**
 * Implements the view interface itself, so the presenter holds this object in place of a real
 * view; mViews and mViewCommands come from MvpViewState.
 */
class `CouponRedemptionView$$State` : MvpViewState<CouponRedemptionView>(), CouponRedemptionView {
    /**
     * Same four steps as every method below: build a command, record it with beforeApply, deliver
     * it to each attached view, then call afterApply. Changing this order breaks replay, since the
     * queue must already hold the command when no view is present.
     */
    override fun showIneligibleMessage() {
        val command = ShowIneligibleMessageCommand()
        this.mViewCommands.beforeApply(command)

        // With no view attached, return before afterApply so the command stays in the queue; for
        // example, a showProgress call made while the screen is being rebuilt runs on the new view
        // once it attaches.
        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        // The !! only restates the null check above; each attached view gets the same call, in
        // list order.
        for (view in this.mViews!!) {
            view.showIneligibleMessage()
        }

        // afterApply lets the strategy tidy the queue: a one-execution command is removed here,
        // while this AddToEnd command is left in place.
        this.mViewCommands.afterApply(command)
    }

    override fun showLimitMessage() {
        val command = ShowLimitMessageCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.showLimitMessage()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showMaxQuanityErrorMessage() {
        val command = ShowMaxQuanityErrorMessageCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.showMaxQuanityErrorMessage()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showNotEnoughPointsMessage() {
        val command = ShowNotEnoughPointsMessageCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.showNotEnoughPointsMessage()
        }

        this.mViewCommands.afterApply(command)
    }


    /**
     * Queued commands replay in the order their methods were called, so a navigation queued after
     * a message still runs after it.
     */
    override fun onNavUp() {
        val command = OnNavUpCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.onNavUp()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * The offer object is captured in the command, so a queued redemption reaches a later view
     * with the same Offer reference.
     */
    override fun couponWasRedeemed(offer: Offer) {
        val command = CouponWasRedeemedCommand(offer)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.couponWasRedeemed(offer)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * showMessage and the progress and alert methods below come from the base view, and all of
     * their commands use the one-execution strategy.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.showMessage(message)
        }

        this.mViewCommands.afterApply(command)
    }


    /**
     * Progress commands are independent: a queued showProgress and a queued hideProgress both
     * replay, in the order they were called.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.showProgress()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.hideProgress()
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.showProgressDialog(isCancelable)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.hideProgressDialog()
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * The three showAlertMessage overloads each build a different command class, so the replayed
     * command calls back the overload with matching argument types.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.showAlertMessage(title, message)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * The Int arguments are passed through untouched; what they refer to is decided by the view.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.showAlertMessage(title, message)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.showAlertMessage(title, message)
        }

        this.mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * The click listener is stored in the queued command, so a replayed dialog still calls the
     * same listener instance.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        this.mViewCommands.beforeApply(command)

        if (this.mViews == null || this.mViews.isEmpty()) {
            return
        }

        for (view in this.mViews!!) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        this.mViewCommands.afterApply(command)
    }

    /**
     * Each command class keeps the call's arguments as fields, and its apply replays them
     * unchanged on the view it is given; the first constructor argument is the tag, here the
     * method name.
     */
    inner class ShowAppAlertMessageCommand(
            val title: Int,
            val message: Int,
            val positiveBtnText: Int,
            val cancelBtnText: Int,
            val listener: DialogInterface.OnClickListener,
            val showNegativeButton: Boolean,
            val cancelable: Boolean) : ViewCommand<CouponRedemptionView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<CouponRedemptionView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The three alert commands share the tag showAlertMessage and are told apart only by class and
     * fields.
     */
    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<CouponRedemptionView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<CouponRedemptionView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<CouponRedemptionView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Hide commands also queue: with no view attached, a hideProgressDialog waits and replays
     * after any showProgressDialog queued before it.
     */
    inner class HideProgressDialogCommand : ViewCommand<CouponRedemptionView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<CouponRedemptionView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand : ViewCommand<CouponRedemptionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<CouponRedemptionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<CouponRedemptionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * AddToEndStrategy keeps the command in the queue after delivery, so each refusal message is
     * shown again on every later attach; two calls made before any attach leave two commands, and
     * both replay in order.
     */
    inner class ShowIneligibleMessageCommand : ViewCommand<CouponRedemptionView>("showIneligibleMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.showIneligibleMessage()
        }
    }

    inner class ShowLimitMessageCommand : ViewCommand<CouponRedemptionView>("showLimitMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.showLimitMessage()
        }
    }

    inner class ShowMaxQuanityErrorMessageCommand : ViewCommand<CouponRedemptionView>("showMaxQuanityErrorMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.showMaxQuanityErrorMessage()
        }
    }

    inner class ShowNotEnoughPointsMessageCommand : ViewCommand<CouponRedemptionView>("showNotEnoughPointsMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.showNotEnoughPointsMessage()
        }
    }

    /**
     * Upward navigation is replayed on each attach in the same way, because this command also uses
     * AddToEndStrategy.
     */
    inner class OnNavUpCommand : ViewCommand<CouponRedemptionView>("onNavUp", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.onNavUp()
        }
    }

    /**
     * The one-execution strategy drops the redemption result from the queue right after its first
     * delivery, whether that delivery happens now or on the next attach.
     */
    inner class CouponWasRedeemedCommand(val offer: Offer) : ViewCommand<CouponRedemptionView>("couponWasRedeemed", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CouponRedemptionView) {
            mvpView.couponWasRedeemed(offer)
        }
    }
}
