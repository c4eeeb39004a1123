/*
 * Mirrors each call on the profile photo editor view as a command, queues it through beforeApply,
 * applies it to every attached view, and lets afterApply finish the strategy's bookkeeping. The
 * inherited alert, message and progress calls use OneExecutionStateStrategy. A call made while
 * detached is therefore applied once when a view attaches and then dropped. loadImage and
 * onSuccess use AddToEndStrategy instead: their commands stay in the queue after being applied and
 * are replayed in call order to each view that attaches later.
 */
package gd.com.client.broadway.presentation.view.member.edit_profile

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Stands in for the real view: the presenter calls this object, and it relays each call to
 * whatever views MvpViewState currently tracks.
 */
class `ProfilePhotoEditorView$$State` : MvpViewState<ProfilePhotoEditorView>(), ProfilePhotoEditorView {
    /**
     * With AddToEndStrategy the command is appended whether or not a view is attached and is never
     * removed here, so each later attach replays onSuccess again.
     */
    override fun onSuccess() {
        val command = OnSuccessCommand()
        mViewCommands.beforeApply(command)

        // Returning early when no view is attached skips the direct call but leaves the command
        // queued by beforeApply, so nothing is lost while detached.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSuccess()
        }

        // For AddToEndStrategy, afterApply changes nothing, so this command stays in the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * Each call appends its own command; after loadImage("a") then loadImage("b"), an attaching
     * view receives loadImage("a") and then loadImage("b"), in that order, every time it attaches.
     */
    override fun loadImage(url: String) {
        val command = LoadImageCommand(url)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.loadImage(url)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showMessage with no view attached is queued and shown once on the next attach, then removed
     * by the one-execution strategy.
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

    /**
     * hideProgress is queued as its own command rather than cancelling a pending showProgress, so
     * a detached show-then-hide replays both in order.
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

    /**
     * The cancelable flag travels in the command, so a replay uses the value given at this call.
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
     * The three showAlertMessage overloads differ only by argument types; each builds its own
     * command class, but all share the tag "showAlertMessage".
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
     * messageParam is held in the command together with the two int arguments until the command is
     * applied to a view.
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
     * The listener is stored in the queued command, so it stays referenced until a view attaches
     * and the one-execution strategy removes the command.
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
     * Every inner command stores its arguments as fields, and apply repeats the original call on
     * the view it is given, so a replay reproduces the call exactly.
     */
    inner class ShowAppAlertMessageCommand constructor(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<ProfilePhotoEditorView>(
                "showAppAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProfilePhotoEditorView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand constructor(val title: Int, val message: Int, val messageParam: String) : ViewCommand<ProfilePhotoEditorView>(
                "showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProfilePhotoEditorView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    inner class ShowAlertMessage2Command constructor(val title: Int, val message: Int) : ViewCommand<ProfilePhotoEditorView>(
                "showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProfilePhotoEditorView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command constructor(val title: Int, val message: List<Int>) : ViewCommand<ProfilePhotoEditorView>(
                "showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProfilePhotoEditorView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand constructor(val title: String, val message: String) : ViewCommand<ProfilePhotoEditorView>(
                "showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProfilePhotoEditorView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Commands without arguments carry no fields and replay identically each time.
     */
    inner class HideProgressDialogCommand : ViewCommand<ProfilePhotoEditorView>(
                "hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProfilePhotoEditorView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand constructor(val isCancelable: Boolean) : ViewCommand<ProfilePhotoEditorView>(
                "showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProfilePhotoEditorView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand : ViewCommand<ProfilePhotoEditorView>(
                "hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProfilePhotoEditorView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<ProfilePhotoEditorView>(
                "showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProfilePhotoEditorView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand constructor(val message: String) : ViewCommand<ProfilePhotoEditorView>(
                "showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ProfilePhotoEditorView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Queued with AddToEndStrategy, so each URL command remains stored after apply and is
     * reapplied to every view that attaches afterward.
     */
    inner class LoadImageCommand constructor(val url: String) : ViewCommand<ProfilePhotoEditorView>(
                "loadImage", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ProfilePhotoEditorView) {
            mvpView.loadImage(url)
        }
    }

    /**
     * onSuccess is kept the same way, so a reattaching view receives one onSuccess for each
     * earlier call.
     */
    inner class OnSuccessCommand : ViewCommand<ProfilePhotoEditorView>(
                "onSuccess", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ProfilePhotoEditorView) {
            mvpView.onSuccess()
        }
    }
}
