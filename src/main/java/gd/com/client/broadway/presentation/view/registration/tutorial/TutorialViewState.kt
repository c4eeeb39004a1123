/*
 * Moxy view-state proxy for TutorialView: each method wraps its arguments in a command object and
 * passes it to the queue's beforeApply. It then forwards the call to every attached view and
 * finally calls afterApply. Every command here uses OneExecutionStateStrategy. A call made while
 * no view is attached therefore stays queued and runs once when a view attaches, after which it is
 * dropped. The inner command classes keep each call's arguments so the queue can replay the call
 * later through apply. The beforeApply, forward, afterApply order is what lets the strategy keep
 * the queue consistent.
 */
package gd.com.client.broadway.presentation.view.registration.tutorial

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements TutorialView itself so callers can treat it as the view. mViews and mViewCommands
 * come from MvpViewState and hold the attached views and the pending command queue.
 */
class `TutorialView$$State` : MvpViewState<TutorialView>(), TutorialView {

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // Queues the command before any view sees it. Under OneExecutionStateStrategy it is
        // appended, so it can be replayed if no view is attached right now.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays in the queue. For example,
        // showMessage("x") called while detached is shown once the next view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Forwarded to every attached view, so two attached views each receive showMessage once.
        for (view in mViews) {
            view.showMessage(message)
        }

        // For a one-execution command this removes it from the queue, so it is not shown again
        // when a view reattaches.
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {

        // Each call builds a new command instance. Two showProgress calls made while detached are
        // therefore both replayed.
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

        // Show and hide are independent commands. If both are issued while detached they replay in
        // call order, so the view ends with progress hidden.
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

    override fun showProgressDialog(isCancelable: Boolean) {

        // isCancelable is captured in the command, so a delayed replay uses this call's value
        // rather than a later one.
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
     * The three showAlertMessage overloads each map to their own command class, because the queue
     * replays by command object, not by method name.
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
     * The listener is stored in the queued command, so while no view is attached the queue keeps a
     * reference to it until the command is replayed.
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
     * Each command's apply re-invokes the same method on the view the queue passes in. The string
     * is the command's tag, and the class argument is the strategy that decides how long it stays
     * queued.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<TutorialView>("showMessage",
        OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<TutorialView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<TutorialView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<TutorialView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<TutorialView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<TutorialView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Shares the showAlertMessage tag with the other two alert commands; only its class and
     * argument types tell them apart.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<TutorialView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<TutorialView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<TutorialView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Carries all seven arguments unchanged, including the listener, so a replay repeats the
     * identical call.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<TutorialView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: TutorialView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
