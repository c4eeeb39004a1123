/*
 * Queues and forwards the OTP screen's view calls, so they take effect whether or not a view is
 * attached. Each interface method wraps its arguments in a command, passes it to the command queue
 * through beforeApply, calls the same method on every attached view, and then passes the command
 * to afterApply. The command's strategy decides what stays queued for replay to a view that
 * attaches later. The outcome callbacks other than success use AddToEndStrategy; success and the
 * progress, message and alert calls use OneExecutionStateStrategy. Each command's apply repeats
 * the original call on one view during that replay.
 */
package gd.com.client.broadway.presentation.view.ticketing.pwp.otp

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Extends the library's view state, which provides mViews and mViewCommands, and implements
 * PWPOTPView so this object can stand wherever that view type is expected.
 */
class `PWPOTPView$$State` : MvpViewState<PWPOTPView>(), PWPOTPView {

    override fun onOTPSuccess() {

        // The command is built and queued before the view check, so a call made while no view is
        // attached is still recorded under its strategy's rules.
        val command = OnOTPSuccessCommand()
        mViewCommands.beforeApply(command)

        // With no view attached the method returns after queuing and skips afterApply. A
        // OneExecutionStateStrategy command therefore stays queued until the next view attaches
        // and receives it.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onOTPSuccess()
        }

        // After delivery the strategy may drop the command; OneExecutionStateStrategy does, so
        // success is not replayed twice.
        mViewCommands.afterApply(command)
    }

    override fun onOTPFailed() {

        // AddToEndStrategy keeps this command in the queue even after afterApply. For example, two
        // failed checks followed by a recreated view replay onOTPFailed twice to the new view.
        val command = OnOTPFailedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onOTPFailed()
        }

        mViewCommands.afterApply(command)
    }

    override fun onOTPServerFailed() {

        // Queued under AddToEndStrategy, so it is replayed to each later view in call order,
        // together with the other queued outcomes.
        val command = OnOTPServerFailedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onOTPServerFailed()
        }

        mViewCommands.afterApply(command)
    }

    override fun onPwPRedeemEligible() {

        // The eligibility result also stays queued after delivery. A view attached later receives
        // it after any earlier queued failure commands.
        val command = OnPwPRedeemEligibleCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onPwPRedeemEligible()
        }

        mViewCommands.afterApply(command)
    }

    override fun onCardIneligible() {

        val command = OnCardIneligibleCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onCardIneligible()
        }

        mViewCommands.afterApply(command)
    }

    override fun onCitiServerFailed() {

        // Follows the same AddToEndStrategy pattern as the other outcome callbacks. Calling it
        // again adds another queued entry rather than replacing the first one.
        val command = OnCitiServerFailedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onCitiServerFailed()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {

        // The message text is stored in the command, so a view attaching before delivery receives
        // the same string.
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress() {

        // Show and hide are separate one-shot commands. If both are called while no view is
        // attached, both stay queued, and the next view gets show and then hide, ending with
        // progress hidden.
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {

        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(isCancelable: Boolean) {

        // isCancelable is kept in the command, so a replayed dialog opens with the same cancel
        // setting.
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {

        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {

        // Each showAlertMessage overload has its own command class, so replay calls the overload
        // that matches the stored argument types.
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {

        // The list of message ids is stored in the command and handed to the view on replay.
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {

        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {

        // messageParam travels with the title and message ids, so a replayed alert shows the same
        // parameter value.
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {

        // The listener object is held by the queued command until delivery and is passed unchanged
        // to the view, including on replay.
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * apply runs when the queue replays this command to a newly attached view. It repeats the
     * showAppAlertMessage call with every stored field.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<PWPOTPView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<PWPOTPView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The three alert commands share the tag showAlertMessage; only their classes and fields tell
     * them apart.
     */
    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<PWPOTPView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<PWPOTPView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<PWPOTPView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<PWPOTPView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<PWPOTPView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand : ViewCommand<PWPOTPView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<PWPOTPView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<PWPOTPView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * AddToEndStrategy commands are never removed by afterApply, so this one remains in the queue
     * for later views.
     */
    inner class OnCitiServerFailedCommand : ViewCommand<PWPOTPView>("onCitiServerFailed", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.onCitiServerFailed()
        }
    }

    inner class OnCardIneligibleCommand : ViewCommand<PWPOTPView>("onCardIneligible", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.onCardIneligible()
        }
    }

    inner class OnPwPRedeemEligibleCommand : ViewCommand<PWPOTPView>("onPwPRedeemEligible", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.onPwPRedeemEligible()
        }
    }

    inner class OnOTPServerFailedCommand : ViewCommand<PWPOTPView>("onOTPServerFailed", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.onOTPServerFailed()
        }
    }

    /**
     * apply re-sends the failed-check callback to a view during replay.
     */
    inner class OnOTPFailedCommand : ViewCommand<PWPOTPView>("onOTPFailed", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.onOTPFailed()
        }
    }

    /**
     * OneExecutionStateStrategy: kept until a view gets it, then dropped, so a view that attaches
     * later still gets success and leaves no duplicate navigation.
     */
    inner class OnOTPSuccessCommand : ViewCommand<PWPOTPView>("onOTPSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PWPOTPView) {
            mvpView.onOTPSuccess()
        }
    }
}
