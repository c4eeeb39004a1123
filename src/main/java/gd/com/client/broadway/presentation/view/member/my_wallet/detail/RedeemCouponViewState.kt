/*
 * Records each call made on a redeem-coupon view as a command object and forwards it to the
 * attached views, so calls made while no view is attached can be replayed later. Every public
 * method builds its command, passes it to mViewCommands.beforeApply, then calls the same method on
 * each view in mViews, and finally passes the command to afterApply. The strategy class given to
 * each command decides what stays queued. The two redeem results use AddToEndStrategy, while every
 * progress, message and alert call uses OneExecutionStateStrategy.
 */
package gd.com.client.broadway.presentation.view.member.my_wallet.detail

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Extends MvpViewState to get the mViews set and the mViewCommands queue, and implements
 * RedeemCouponView so it can be used wherever that view type is expected.
 */
class `RedeemCouponView$$State` : MvpViewState<RedeemCouponView>(), RedeemCouponView {

    /**
     * With AddToEndStrategy the command is appended and never dropped after it runs, so one
     * success delivered live followed by two re-attaches gives three onRedeemSuccessful calls in
     * total.
     */
    inner class OnRedeemSuccessfulCommand : ViewCommand<RedeemCouponView>("onRedeemSuccessful", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RedeemCouponView) {
            mvpView.onRedeemSuccessful()
        }
    }

    /**
     * Keeps the message so a replay shows the same text; every error kept in the queue is replayed
     * in the order it was raised, interleaved with any success commands.
     */
    inner class OnRedeemErrorCommand(val message: String) : ViewCommand<RedeemCouponView>("onRedeemError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: RedeemCouponView) {
            mvpView.onRedeemError(message)
        }
    }

    override fun onRedeemSuccessful() {
        val command = OnRedeemSuccessfulCommand()
        // The command is queued before the view check, so a call made with no view attached is not
        // lost; the early return then skips afterApply, and the command waits in the queue for the
        // next view to attach.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Each attached view gets the call directly; command.apply is only used when the queue
        // replays commands to a view.
        for (view in mViews) {
            view.onRedeemSuccessful()
        }

        // Reached only after every attached view has been called; for this AddToEnd command, the
        // queue keeps it.
        mViewCommands.afterApply(command)
    }

    override fun onRedeemError(message: String) {
        val command = OnRedeemErrorCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onRedeemError(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps the command only until it is applied: if it is sent live,
     * afterApply removes it; if it is queued while detached, it is replayed once to the next view
     * and then removed.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<RedeemCouponView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RedeemCouponView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Declared by BaseMvpView, not by RedeemCouponView itself; called with no view attached, the
     * message appears once on the next attach and not on the attach after that.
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

    inner class ShowProgressCommand : ViewCommand<RedeemCouponView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RedeemCouponView) {
            mvpView.showProgress()
        }
    }

    /**
     * Show and hide are separate one-shot commands; if both are called while detached, both are
     * replayed in call order, so the attaching view ends with progress hidden.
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

    inner class HideProgressCommand : ViewCommand<RedeemCouponView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RedeemCouponView) {
            mvpView.hideProgress()
        }
    }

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
     * isCancelable is stored on the command, so a replayed dialog keeps the cancel behaviour
     * chosen at call time.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<RedeemCouponView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RedeemCouponView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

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

    inner class HideProgressDialogCommand : ViewCommand<RedeemCouponView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RedeemCouponView) {
            mvpView.hideProgressDialog()
        }
    }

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

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<RedeemCouponView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RedeemCouponView) {
            mvpView.showAlertMessage(title, message)
        }
    }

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
     * Backs the Int-and-List overload; all three showAlertMessage overloads share one tag string,
     * so only the command class tells them apart.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<RedeemCouponView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RedeemCouponView) {
            mvpView.showAlertMessage(title, message)
        }
    }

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

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<RedeemCouponView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RedeemCouponView) {
            mvpView.showAlertMessage(title, message)
        }
    }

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
     * messageParam travels with both Int values, so a replay reproduces the same parameterised
     * alert.
     */
    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<RedeemCouponView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RedeemCouponView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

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
     * Holds the click listener itself, so the queue keeps that listener referenced until this
     * one-shot command has been applied.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<RedeemCouponView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RedeemCouponView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    /**
     * The same listener instance is passed to every attached view, so with two views attached, a
     * click in either dialog reaches one listener.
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
}
