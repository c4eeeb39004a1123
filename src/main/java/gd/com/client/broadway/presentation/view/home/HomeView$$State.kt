/*
 * Sits between a presenter and the HomeView screens that are currently attached. It forwards each
 * view call to every attached view and records the call as a command, so that views attached later
 * can catch up. Every override follows the same order: build a command holding the arguments, give
 * it to mViewCommands.beforeApply, return early if no view is attached, call the same method on
 * each view, then give the command to afterApply. The command's strategy decides what those two
 * queue calls do. The two page commands use SkipStrategy and are never kept, while the rest use
 * OneExecutionStateStrategy and are kept only until delivered once.
 */
package gd.com.client.broadway.presentation.view.home

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Implements HomeView itself, so callers talk to it exactly as to a view; the mViews set and the
 * mViewCommands queue it works on are inherited from MvpViewState.
 */
open class `HomeView$$State` : MvpViewState<HomeView>(), HomeView {
    /*
     * HomeView Implementation
     */
    override fun showMemberPage() {
        // The command is built even when no view is attached, because beforeApply has to see it
        // before the attachment check runs.
        val command = ShowMemberPageCommand()
        // With SkipStrategy, beforeApply leaves the queue unchanged, so this page switch is never
        // stored for replay.
        mViewCommands.beforeApply(command)

        // With no view attached the call ends here and afterApply is never reached; for this
        // skipped command that means showMemberPage is dropped, not deferred.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Each attached view gets the call directly here; the command's apply method is not used
        // on this path.
        for (view in mViews) {
            view.showMemberPage()
        }

        // Runs only after every view was called; for SkipStrategy it leaves the queue as it was.
        mViewCommands.afterApply(command)
    }

    override fun showEventPage() {
        // Same path as showMemberPage: a SkipStrategy command, so a call made while no view is
        // attached is lost.
        val command = ShowEventPageCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEventPage()
        }

        mViewCommands.afterApply(command)
    }

    /*
     * BaseMvpView Implementation
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // OneExecutionStateStrategy adds the command to the queue here, before the empty check, so
        // a message sent with no view attached is kept and delivered to the next view that
        // attaches.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        // Takes the one-shot command back out of the queue, so a view attaching after delivery
        // does not get the message a second time.
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        // Show and hide are separate one-shot commands; if both are issued while no view is
        // attached, they are replayed in the order queued, so the later hideProgress follows
        // showProgress.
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
        // The isCancelable flag is stored in the command, so a deferred delivery passes the same
        // value as the original call.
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

    override fun showAlertMessage(title: Int, message: List<Int>) {
        // The three showAlertMessage overloads each need their own command class, numbered 1 and 2
        // here, although all three pass the same tag "showAlertMessage".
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
        // The command keeps the listener instance itself, so a deferred delivery hands the view
        // that same listener object.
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
     * Each command class is inner, so it holds a reference to this state object as well as its
     * arguments; apply repeats the original call on one view.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<HomeView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: HomeView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<HomeView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: HomeView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<HomeView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: HomeView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<HomeView>(
            "showProgressDialog",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: HomeView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<HomeView>(
            "hideProgressDialog",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: HomeView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<HomeView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: HomeView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<HomeView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: HomeView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<HomeView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: HomeView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<HomeView>(
            "showAlertMessageWithParam",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: HomeView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    inner class ShowAppAlertMessageCommand(
            val title: Int,
            val message: Int,
            val positiveBtnText: Int,
            val cancelBtnText: Int,
            val listener: DialogInterface.OnClickListener,
            val showNegativeButton: Boolean,
            val cancelable: Boolean
    ) : ViewCommand<HomeView>(
            "showAppAlertMessage",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: HomeView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    /*
     * HomeView Commands
     */
    inner class ShowMemberPageCommand : ViewCommand<HomeView>(
            "showMemberPage",
            SkipStrategy::class.java
    ) {
        /**
         * Because SkipStrategy keeps this command out of the queue, no queued replay ever reaches
         * this apply.
         */
        override fun apply(mvpView: HomeView) {
            mvpView.showMemberPage()
        }
    }

    inner class ShowEventPageCommand : ViewCommand<HomeView>(
            "showEventPage",
            SkipStrategy::class.java
    ) {
        /**
         * Matches the SkipStrategy annotation that HomeView puts on showEventPage.
         */
        override fun apply(mvpView: HomeView) {
            mvpView.showEventPage()
        }
    }


}
