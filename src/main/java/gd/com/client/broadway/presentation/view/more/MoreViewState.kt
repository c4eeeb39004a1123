/*
 * Moxy view state for MoreView that turns each view call into a queued ViewCommand before passing
 * it on. Every override creates the matching inner command, hands it to mViewCommands.beforeApply,
 * calls each attached view, and then lets afterApply finish the strategy. With no views attached,
 * the method stops after queueing so the pending command is applied when a view appears. Every
 * command here uses OneExecutionStateStrategy, so each call reaches the views at most once and is
 * not replayed afterwards.
 */
package gd.com.client.broadway.presentation.view.more

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `MoreView$$State`: MvpViewState<MoreView>(), MoreView{


    override fun onRefreshActivity() {
        val command = OnRefreshActivityCommand()
        // Registering first means the request is not lost if the view is momentarily detached.
        mViewCommands.beforeApply(command)

        // An early return leaves the one-shot command queued, because afterApply is what drops it.
        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.onRefreshActivity()
        }

        // Reached only after at least one view was called, so the command can now be discarded.
        mViewCommands.afterApply(command)
    }

    /**
     * Argument-free command whose apply simply triggers the refresh on the given view.
     */
    inner class OnRefreshActivityCommand: ViewCommand<MoreView>("onRefreshActivity", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MoreView) {
            mvpView.onRefreshActivity()
        }
    }

    /**
     * Queues and forwards a text message; after delivery afterApply drops it, so it is shown once.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the message for a deferred apply when no view was attached at call time.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<MoreView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MoreView) {

            mvpView.showMessage(message)
        }
    }

    /**
     * showProgress and hideProgress queued while detached are both replayed on attach in their
     * original order.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressCommand : ViewCommand<MoreView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MoreView) {

            mvpView.showProgress()
        }
    }

    /**
     * Same one-shot flow as showProgress, forwarding hideProgress to each view.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<MoreView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MoreView) {

            mvpView.hideProgress()
        }
    }

    /**
     * The cancelable flag is frozen into the command at call time.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<MoreView>("showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MoreView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    /**
     * Removed from the queue after delivery, so views attaching later are not told to hide a
     * dialog.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressDialogCommand() : ViewCommand<MoreView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MoreView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * String title and body are forwarded unchanged to every attached view.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<MoreView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MoreView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Stores the list of message ids by reference for possible later delivery.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Shares the "showAlertMessage" tag with the other two alert commands; the class name suffix
     * separates the overloads.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<MoreView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MoreView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Int title with a single Int message, handled as a separate command class from the list
     * variant.
     */
    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<MoreView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MoreView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * All three values are captured so a view attaching later gets the same alert.
     */
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<MoreView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MoreView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The click listener is held inside the queued command until a view receives it or afterApply
     * removes the command.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title,message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The constructor mirrors the method's parameter order, and apply reproduces the original call
     * exactly.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int,
                                           val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<MoreView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MoreView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
