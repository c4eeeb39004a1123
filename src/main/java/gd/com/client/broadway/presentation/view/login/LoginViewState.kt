/*
 * Stands in for the login view. Each method wraps its arguments in a command, records it with
 * beforeApply, calls the attached views, and then calls afterApply. All commands here use
 * OneExecutionStateStrategy. A call made with a view attached is delivered and dropped, while one
 * made with no view attached waits in the queue and runs once when a view attaches. Apart from
 * onSuccessGuestLogin, the methods match those of the fingerprint state.
 */
package gd.com.client.broadway.presentation.view.login

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * No command here uses AddToEndStrategy, so after delivery nothing remains in the queue to replay
 * when a view is recreated.
 */
class `LoginView$$State` : MvpViewState<LoginView>(), LoginView {
    inner class OnSuccessGuestLoginCommand : ViewCommand<LoginView>("onSuccessGuestLogin", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.onSuccessGuestLogin()
        }
    }

    override fun onSuccessGuestLogin() {
        val command = OnSuccessGuestLoginCommand()
        // Recording before the view check is what lets a success sent with no view attached wait
        // for the next one.
        mViewCommands.beforeApply(command)

        // For example, onSuccessGuestLogin called while mViews is empty returns here; the next
        // view to attach receives it once through OnSuccessGuestLoginCommand.apply, and the queue
        // then drops it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSuccessGuestLogin()
        }

        // This is reached only after every attached view has returned; if one throws, the
        // exception skips this line and the command stays queued for the next attach.
        mViewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<LoginView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Two messages sent with no view attached queue as two commands, and the attaching view
     * receives both, in call order.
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

    inner class ShowProgressCommand : ViewCommand<LoginView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showProgress()
        }
    }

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

    inner class HideProgressCommand : ViewCommand<LoginView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.hideProgress()
        }
    }

    /**
     * If showProgress was delivered and removed and the view then detaches, a hideProgress sent
     * now is all that a later view receives.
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

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<LoginView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    /**
     * The flag is fixed when the command is built, not when it replays.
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

    inner class HideProgressDialogCommand : ViewCommand<LoginView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * A hideProgressDialog sent while detached queues behind any pending showProgressDialog and
     * replays after it.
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

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<LoginView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Both strings are stored on the command as passed, so queued replays show the same title and
     * message.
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
     * This shares the tag showAlertMessage with the String and Int overloads; the differing
     * argument types live in the separate command classes.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<LoginView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * The list is stored as passed, without a copy.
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

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<LoginView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * This overload takes an Int message, where the one above takes List<Int>; Kotlin picks
     * between them by argument type.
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

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<LoginView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * messageParam goes with the two Ints into the command, so a queued call replays with the same
     * text.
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
     * The command keeps the listener, so the listener stays reachable from this state until the
     * command leaves the queue.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<LoginView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: LoginView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        // This removes the delivered command, and with it this state's reference to the listener.
        mViewCommands.afterApply(command)
    }

}
