/*
 * Forwards calls made on EnableFingerprintView to every attached view and records each call as a
 * command, so views that attach later can be caught up. Each override builds a command from its
 * arguments, passes it to mViewCommands.beforeApply, stops if no view is attached, calls each
 * view, then passes the command to afterApply. The three on-show calls use AddToEndStrategy, whose
 * commands stay in the queue after delivery. The inherited message, progress and alert calls use
 * OneExecutionStateStrategy, so they are removed once delivered.
 */
package gd.com.client.broadway.presentation.view.login

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Callers use this object as the view itself; the attached-view set and the command queue it works
 * on come from MvpViewState.
 */
open class `EnableFingerprintView$$State` : MvpViewState<EnableFingerprintView>(),
        EnableFingerprintView {
    /*
     * EnableFingerprintView Implementation
     */
    override fun onShowHome() {
        // Built before the attachment check, so beforeApply can queue it even while no view is
        // present.
        val command = OnShowHomeCommand()
        // AddToEndStrategy appends here and never removes, so the queue grows by one entry for
        // each onShowHome call.
        mViewCommands.beforeApply(command)

        // Returning early skips afterApply, but the command is already queued and is applied when
        // a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Views attached now get the call directly; the queued copy serves views that attach
        // afterward.
        for (view in mViews) {
            view.onShowHome()
        }

        // For AddToEndStrategy, afterApply leaves the command in place, so a view that attaches
        // later receives onShowHome again.
        mViewCommands.afterApply(command)
    }

    override fun onShowTutorial() {
        // Also appended at the end; if onShowTutorial is called and then onShowHome, a newly
        // attached view receives them in that same order.
        val command = OnShowTutorialCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowTutorial()
        }

        mViewCommands.afterApply(command)
    }

    override fun onShowSuccess() {
        // An onShowSuccess issued earlier stays ahead of later commands in the queue and is
        // replayed before them.
        val command = OnShowSuccessCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowSuccess()
        }

        mViewCommands.afterApply(command)
    }

    /*
     * BaseMvpView Implementation
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // One-shot strategy: the command is queued here, so a message sent with no view attached
        // is kept until a view attaches.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        // Unlike the AddToEnd commands above, this removes the delivered message from the queue.
        mViewCommands.afterApply(command)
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

    override fun showProgressDialog(isCancelable: Boolean) {
        // The flag travels inside the command, so a deferred delivery uses the same isCancelable
        // value.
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
        // Queued after any earlier showProgressDialog, so a replay applies show and hide in call
        // order.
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

    override fun showAlertMessage(title: Int, message: List<Int>) {
        // The Int and List<Int> overload gets ShowAlertMessage1Command; the numeric suffixes only
        // tell the overloads apart, since their tags are identical.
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

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        // All seven arguments, including the listener object, are kept in the command for a
        // deferred delivery.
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
     * Inner command classes capture their arguments at call time; apply repeats the original call
     * on a single view.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<EnableFingerprintView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<EnableFingerprintView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<EnableFingerprintView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<EnableFingerprintView>(
            "showProgressDialog",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<EnableFingerprintView>(
            "hideProgressDialog",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<EnableFingerprintView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<EnableFingerprintView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<EnableFingerprintView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<EnableFingerprintView>(
            "showAlertMessageWithParam",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Holds the listener reference for as long as the command sits in the queue; under
     * OneExecutionStateStrategy that lasts until it is delivered once.
     */
    inner class ShowAppAlertMessageCommand(
            val title: Int,
            val message: Int,
            val positiveBtnText: Int,
            val cancelBtnText: Int,
            val listener: DialogInterface.OnClickListener,
            val showNegativeButton: Boolean,
            val cancelable: Boolean
    ) : ViewCommand<EnableFingerprintView>(
            "showAppAlertMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    /*
     * EnableFingerprintView Commands
     */
    inner class OnShowSuccessCommand : ViewCommand<EnableFingerprintView>(
            "onShowSuccess",
            AddToEndStrategy::class.java
    ) {
        /**
         * AddToEndStrategy keeps this command queued, so this apply can run once for each view
         * that attaches.
         */
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.onShowSuccess()
        }
    }

    inner class OnShowTutorialCommand : ViewCommand<EnableFingerprintView>(
            "onShowTutorial",
            AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.onShowTutorial()
        }
    }

    inner class OnShowHomeCommand : ViewCommand<EnableFingerprintView>(
            "onShowHome",
            AddToEndStrategy::class.java
    ) {
        /**
         * Applied at its queue position, after any onShowSuccess or onShowTutorial issued before
         * it.
         */
        override fun apply(mvpView: EnableFingerprintView) {
            mvpView.onShowHome()
        }
    }
}
