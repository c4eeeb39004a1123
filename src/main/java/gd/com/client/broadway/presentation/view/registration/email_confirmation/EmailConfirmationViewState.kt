/*
 * Queues EmailConfirmationView calls as Moxy commands and passes them on to any attached views.
 * Each override wraps its arguments in an inner command, passes it to mViewCommands.beforeApply
 * and returns early if no view is attached. Otherwise it calls every attached view and then
 * afterApply. The message, alert and progress commands use OneExecutionStateStrategy and leave the
 * queue after one delivery. onSuccessfullySend alone uses AddToEndStrategy, so it stays queued and
 * is delivered again to each view that attaches later.
 */
package gd.com.client.broadway.presentation.view.registration.email_confirmation

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Extends MvpViewState and also implements the view, so a presenter's calls reach this object
 * first and only then any real view.
 */
class `EmailConfirmationView$$State` : MvpViewState<EmailConfirmationView>(), EmailConfirmationView {
    /**
     * Unlike the other overrides, this command is kept after delivery: a view that attaches,
     * detaches and attaches again gets onSuccessfullySend on each attach, so its handler runs once
     * per attach.
     */
    override fun onSuccessfullySend() {
        val command = OnSuccessfullySendCommand()
        // beforeApply queues the command first, which is what lets a view that attaches after a
        // call with no views still receive it.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply. For AddToEndStrategy that changes nothing, since the
        // command is kept either way; for the other commands, it is what leaves them queued.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSuccessfullySend()
        }

        // AddToEndStrategy leaves the command in place, so repeated calls add up: two sends leave
        // two queued commands, and both are delivered on the next attach.
        mViewCommands.afterApply(command)
    }

    /**
     * Same steps as above, but OneExecutionStateStrategy drops the command in afterApply, so once
     * delivered the message is not repeated.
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
     * If showProgress runs with no view attached and hideProgress follows before one attaches,
     * both wait in the queue; the new view gets show and then hide, ending with progress hidden.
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
     * The cancelable flag is stored in the command, so a view that attaches late gets the value
     * from the original call.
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
     * Each of the three showAlertMessage overloads has its own command class, so a delayed
     * delivery reaches the same overload the presenter called.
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
     * messageParam is stored with both ids, so a delayed alert shows the same parameter text.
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

    override fun showAppAlertMessage(
        title: Int,
        message: Int,
        positiveBtnText: Int,
        cancelBtnText: Int,
        listener: DialogInterface.OnClickListener,
        showNegativeButton: Boolean,
        cancelable: Boolean) {
        // The queued command holds the listener along with the texts and flags, keeping the
        // listener referenced until the command is delivered and dropped.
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
     * This is the only command with AddToEndStrategy, which is why it stays in the queue after
     * delivery.
     */
    inner class OnSuccessfullySendCommand : ViewCommand<EmailConfirmationView>("onSuccessfullySend", AddToEndStrategy::class.java) {
        override fun apply(mvpView: EmailConfirmationView) = mvpView.onSuccessfullySend()
    }

    /**
     * Each command stores its arguments at construction and, in apply, calls the same method on
     * one view. Being inner, each command keeps a reference to this view state.
     */
    inner class ShowMessageCommand(val message: String) :
            ViewCommand<EmailConfirmationView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EmailConfirmationView) = mvpView.showMessage(message)
    }

    inner class ShowProgressCommand : ViewCommand<EmailConfirmationView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EmailConfirmationView) = mvpView.showProgress()
    }

    inner class HideProgressCommand : ViewCommand<EmailConfirmationView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EmailConfirmationView) = mvpView.hideProgress()
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) :
            ViewCommand<EmailConfirmationView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EmailConfirmationView) = mvpView.showProgressDialog(isCancelable)
    }

    inner class HideProgressDialogCommand : ViewCommand<EmailConfirmationView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EmailConfirmationView) = mvpView.hideProgressDialog()
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) :
            ViewCommand<EmailConfirmationView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EmailConfirmationView) = mvpView.showAlertMessage(title, message)
    }

    /**
     * This class shares the showAlertMessage tag with the other two alert commands; only the class
     * tells the overloads apart.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) :
            ViewCommand<EmailConfirmationView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EmailConfirmationView) = mvpView.showAlertMessage(title, message)
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) :
            ViewCommand<EmailConfirmationView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EmailConfirmationView) = mvpView.showAlertMessage(title, message)
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) :
            ViewCommand<EmailConfirmationView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EmailConfirmationView) = mvpView.showAlertMessageWithParam(title, message, messageParam)
    }

    inner class ShowAppAlertMessageCommand(
            val title: Int,
            val message: Int,
            val positiveBtnText: Int,
            val cancelBtnText: Int,
            val listener: DialogInterface.OnClickListener,
            val showNegativeButton: Boolean,
            val cancelable: Boolean) :
            ViewCommand<EmailConfirmationView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        /**
         * apply passes the stored arguments in the interface's parameter order, including the
         * stored listener and both flags.
         */
        override fun apply(mvpView: EmailConfirmationView) = mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
    }

}
