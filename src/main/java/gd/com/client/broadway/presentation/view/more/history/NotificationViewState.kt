/*
 * Implements NotificationView as a view state that records each call as a ViewCommand and forwards
 * it to whatever views are attached. Each override follows one order: build the command, call
 * mViewCommands.beforeApply, return early if mViews is null or empty, call the method on each
 * view, then call afterApply. onEvent is the only method whose command uses AddToEndStrategy, so
 * its lists stay queued and are replayed to views that attach later. Every other command uses
 * OneExecutionStateStrategy and is dropped once delivered. The inner classes store the arguments
 * and call the view method again in apply.
 */
package gd.com.client.broadway.presentation.view.more.history

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.common.Notification

/**
 * A presenter holding this object calls it as the NotificationView, and the object decides whether
 * to deliver the call now, queue it, or both.
 */
class `NotificationView$$State` : MvpViewState<NotificationView>(), NotificationView {
    override fun showProgress() {
        val command = ShowProgressCommand()
        // beforeApply runs even when there are no views, so the command is queued before the empty
        // check can return.
        mViewCommands.beforeApply(command)
        // The early return skips afterApply, so a command issued while detached remains queued for
        // the next view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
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

    /**
     * Notification lists are queued under AddToEndStrategy, and afterApply below leaves the
     * command in place, so each call adds one more entry; for example, three onEvent calls give
     * three commands replayed in order to a newly attached view.
     */
    override fun onEvent(list: List<Notification>) {
        val command = OnEventCommand(list)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Each attached view gets the same list instance, since no copy is made here.
        for (view in mViews) {
            view.onEvent(list)
        }

        // Under AddToEndStrategy this does not remove the command, unlike afterApply in the other
        // methods of this class.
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
     * The List<Int> overload uses ShowAlertMessage1Command so that the stored arguments replay
     * through the matching overload.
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

    /**
     * messageParam travels alongside the two Int ids and is handed unchanged to every view and to
     * the stored command.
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
        cancelable: Boolean
    ) {
        // Captures the listener with the other arguments so a queued dialog keeps the same click
        // handler on replay.
        val command = ShowAppAlertMessageCommand(
            title,
            message,
            positiveBtnText,
            cancelBtnText,
            listener,
            showNegativeButton,
            cancelable
        )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(
                title,
                message,
                positiveBtnText,
                cancelBtnText,
                listener,
                showNegativeButton,
                cancelable
            )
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
     * Stores all seven showAppAlertMessage arguments; as an inner class it also keeps a reference
     * to this state object.
     */
    inner class ShowAppAlertMessageCommand internal constructor(
        val title: Int,
        val message: Int,
        val positiveBtnText: Int,
        val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean,
        val cancelable: Boolean
    ) :
        ViewCommand<NotificationView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationView) {
            mvpView.showAppAlertMessage(
                title,
                message,
                positiveBtnText,
                cancelBtnText,
                listener,
                showNegativeButton,
                cancelable
            )
        }
    }

    inner class ShowAlertMessageWithParamCommand internal constructor(
        val title: Int,
        val message: Int,
        val messageParam: String
    ) :
        ViewCommand<NotificationView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Shares the tag "showAlertMessage" with ShowAlertMessage2Command and ShowAlertMessageCommand;
     * the class, not the tag, selects which overload apply calls.
     */
    inner class ShowAlertMessage1Command internal constructor(
        val title: Int,
        val message: List<Int>
    ) :
        ViewCommand<NotificationView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command internal constructor(
        val title: Int,
        val message: Int
    ) :
        ViewCommand<NotificationView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand internal constructor(
        val title: String,
        val message: String
    ) :
        ViewCommand<NotificationView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * A new instance is made per call even without arguments, so repeated hideProgressDialog calls
     * made while detached queue one command each.
     */
    inner class HideProgressDialogCommand internal constructor() : ViewCommand<NotificationView>(
        "hideProgressDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: NotificationView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * The isCancelable flag is frozen at construction and reused when the command is replayed.
     */
    inner class ShowProgressDialogCommand internal constructor(val isCancelable: Boolean) :
        ViewCommand<NotificationView>("showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand internal constructor() : ViewCommand<NotificationView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: NotificationView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<NotificationView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: NotificationView) {
            mvpView.showProgress()
        }
    }

    /**
     * Replays showMessage with the stored text; for example, showMessage("Done") queued while
     * detached is shown once to the next attached view.
     */
    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<NotificationView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * The only command here that uses AddToEndStrategy, so its entries are kept after delivery and
     * pile up with every onEvent call.
     */
    inner class OnEventCommand internal constructor(val list: List<Notification>) :
        ViewCommand<NotificationView>("onEvent", AddToEndStrategy::class.java) {

        /**
         * Replays exactly the list captured at the original onEvent call.
         */
        override fun apply(mvpView: NotificationView) {
            mvpView.onEvent(list)
        }
    }
}
