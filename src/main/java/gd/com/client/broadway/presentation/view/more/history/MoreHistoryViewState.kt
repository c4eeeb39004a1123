/*
 * Implements MoreHistoryView as a view state that turns every call into a ViewCommand and passes
 * it on to the attached views. Each override builds its command, passes it to
 * mViewCommands.beforeApply, and returns early when no view is attached. Otherwise it calls the
 * same method on each view and then calls afterApply. Every command here uses
 * OneExecutionStateStrategy, so a call made while views are attached is delivered once and
 * dropped. A call made while no view is attached stays queued for a view that attaches later. The
 * inner command classes hold the call's arguments and replay them through apply.
 */
package gd.com.client.broadway.presentation.view.more.history

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Both this state object and each attached view implement MoreHistoryView, so a presenter can call
 * this class exactly as if it were the view.
 */
class `MoreHistoryView$$State` : MvpViewState<MoreHistoryView>(), MoreHistoryView {
    override fun showProgress() {
        val command = ShowProgressCommand()
        // Queues the command before anything is shown; this must come first so that the call
        // survives when no view is attached.
        mViewCommands.beforeApply(command)
        // With no views the method returns before afterApply and leaves the command queued; for
        // example, showProgress() called while detached reaches the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // mViews can hold several views, and each one receives the call with the original
        // arguments.
        for (view in mViews) {
            view.showProgress()
        }

        // Runs only after every view has been called; under OneExecutionStateStrategy this removes
        // the command so it is not replayed a second time.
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
     * Each of the three showAlertMessage overloads maps to its own command class, so a replay
     * calls the matching overload.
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

    override fun showAppAlertMessage(
        title: Int,
        message: Int,
        positiveBtnText: Int,
        cancelBtnText: Int,
        listener: DialogInterface.OnClickListener,
        showNegativeButton: Boolean,
        cancelable: Boolean
    ) {
        // All seven arguments, including the listener object, are captured so a later replay
        // rebuilds the same dialog with the same click handler.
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
     * Holds every argument of showAppAlertMessage; because the class is inner, each command also
     * keeps a reference to this state object.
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
        ViewCommand<MoreHistoryView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {

        /**
         * Called on replay; forwards the stored values in the same order as the interface method
         * takes them.
         */
        override fun apply(mvpView: MoreHistoryView) {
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
        ViewCommand<MoreHistoryView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MoreHistoryView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * This class, ShowAlertMessage2Command and ShowAlertMessageCommand all pass the tag
     * "showAlertMessage", so the tag alone does not tell the three overloads apart; the command
     * class does.
     */
    inner class ShowAlertMessage1Command internal constructor(
        val title: Int,
        val message: List<Int>
    ) :
        ViewCommand<MoreHistoryView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MoreHistoryView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command internal constructor(
        val title: Int,
        val message: Int
    ) :
        ViewCommand<MoreHistoryView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MoreHistoryView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand internal constructor(
        val title: String,
        val message: String
    ) :
        ViewCommand<MoreHistoryView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MoreHistoryView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Commands without arguments still get a fresh instance per call, so two hideProgressDialog
     * calls made while detached queue two commands.
     */
    inner class HideProgressDialogCommand internal constructor() : ViewCommand<MoreHistoryView>(
        "hideProgressDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MoreHistoryView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * isCancelable is fixed when the command is built, so a replay reuses the value from the
     * original call.
     */
    inner class ShowProgressDialogCommand internal constructor(val isCancelable: Boolean) :
        ViewCommand<MoreHistoryView>("showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MoreHistoryView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand internal constructor() : ViewCommand<MoreHistoryView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MoreHistoryView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<MoreHistoryView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(mvpView: MoreHistoryView) {
            mvpView.showProgress()
        }
    }

    /**
     * Holds only the message text; apply passes it back to showMessage unchanged.
     */
    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<MoreHistoryView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: MoreHistoryView) {
            mvpView.showMessage(message)
        }
    }
}
