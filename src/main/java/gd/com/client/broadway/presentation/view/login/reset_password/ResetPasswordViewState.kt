/*
 * Stands between a presenter and its ResetPasswordView instances, turning each view call into a
 * ViewCommand that is both forwarded to every attached view and recorded in mViewCommands. Each
 * overriding method follows the same order: build the command, let its strategy queue it through
 * beforeApply, call each attached view, then let the strategy settle the queue through afterApply.
 * When no view is attached the method returns before afterApply, so the queued command waits and
 * its apply method replays it on a view attached later. The two reset outcomes use
 * AddToEndStrategy and the inherited display calls use OneExecutionStateStrategy.
 */
package gd.com.client.broadway.presentation.view.login.reset_password

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

// Moxy finds the view state by this exact class name
class `ResetPasswordView$$State` : MvpViewState<ResetPasswordView>(), ResetPasswordView {

    /**
     * Under AddToEndStrategy afterApply leaves this command in the queue, so every view attached
     * later gets onSuccessSend replayed; two calls leave two entries, replayed in call order.
     */
    inner class OnSuccessSendCommand : ViewCommand<ResetPasswordView>("onSuccessSend", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ResetPasswordView) {
            mvpView.onSuccessSend()
        }
    }

    /**
     * Kept in the queue like the success command, so a success call followed by a not-found call
     * replays as success, then not-found, on each reattach.
     */
    inner class OnEmailNotFoundCommand : ViewCommand<ResetPasswordView>("onEmailNotFound", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ResetPasswordView) {
            mvpView.onEmailNotFound()
        }
    }

    /**
     * The command is queued before the view check so the result is not lost when no view is
     * attached at call time.
     */
    override fun onSuccessSend() {
        val viewCommand = OnSuccessSendCommand()
        mViewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply, which matters for the one-execution commands below:
        // they stay queued until a view attaches and replays them.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSuccessSend()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun onEmailNotFound() {
        val viewCommand = OnEmailNotFoundCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEmailNotFound()
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * One-execution commands reach a view only once: afterApply drops them after direct delivery,
     * or after replay to the first view attached later, so the message does not repeat on the next
     * reattach.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ResetPasswordView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ResetPasswordView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Overrides a call inherited from BaseMvpView; the message is captured in the command so a
     * replay shows the same text.
     */
    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * Show and hide progress are separate commands, so if both are called while no view is
     * attached, both are queued and replayed in call order, and the view ends with progress
     * hidden.
     */
    inner class ShowProgressCommand : ViewCommand<ResetPasswordView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ResetPasswordView) {
            mvpView.showProgress()
        }
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(viewCommand)
    }


    inner class HideProgressCommand : ViewCommand<ResetPasswordView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ResetPasswordView) {
            mvpView.hideProgress()
        }
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * isCancelable is stored so a replay passes the same flag the presenter chose.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<ResetPasswordView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ResetPasswordView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val viewCommand = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * Queued on its own like hideProgress, so a show-then-hide pair made with no view attached
     * replays both, in that order.
     */
    inner class HideProgressDialogCommand : ViewCommand<ResetPasswordView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ResetPasswordView) {
            mvpView.hideProgressDialog()
        }
    }

    override fun hideProgressDialog() {
        val viewCommand = HideProgressDialogCommand()
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * Text-based alert; its tag is shared with the two resource-id overloads below, while each
     * overload keeps its own command class and arguments.
     */
    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<ResetPasswordView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ResetPasswordView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    override fun showAlertMessage(title: String, message: String) {
        val viewCommand = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The list is stored as given, not copied, so a change the caller makes to it before a replay
     * shows in the replayed alert.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<ResetPasswordView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ResetPasswordView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        val viewCommand = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The numeric suffix only separates this overload's command class from the other two; the view
     * still receives a single message id.
     */
    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<ResetPasswordView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ResetPasswordView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val viewCommand = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * messageParam travels with the two ids so a replay gives the view the same value.
     */
    inner class ShowAlertMessageWithParamCommand(val title: Int,
                                                 val message: Int,
                                                 val messageParam: String) : ViewCommand<ResetPasswordView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ResetPasswordView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val viewCommand = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }

        mViewCommands.afterApply(viewCommand)
    }


    /**
     * The listener is held by the command for as long as the command stays queued, so a dialog
     * shown on replay calls back into that same listener.
     */
    inner class ShowAppAlertMessageCommand(val title: Int,
                                           val message: Int,
                                           val positiveBtnText: Int,
                                           val cancelBtnText: Int,
                                           val listener: DialogInterface.OnClickListener,
                                           val showNegativeButton: Boolean,
                                           val cancelable: Boolean) : ViewCommand<ResetPasswordView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ResetPasswordView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    override fun showAppAlertMessage(title: Int,
                                     message: Int,
                                     positiveBtnText: Int,
                                     cancelBtnText: Int,
                                     listener: DialogInterface.OnClickListener,
                                     showNegativeButton: Boolean,
                                     cancelable: Boolean) {
        // All seven arguments go into the command in the same order as the view call, so replay
        // and direct delivery pass identical values.
        val viewCommand = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(viewCommand)
    }
}
