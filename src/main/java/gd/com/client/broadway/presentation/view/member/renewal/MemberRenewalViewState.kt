/*
 * Relays MemberRenewalView calls to every attached view and records each one in mViewCommands, so
 * views that attach later can catch up. Each method builds a ViewCommand and passes it to
 * beforeApply. It returns early if no view is attached; otherwise it calls each view and then
 * afterApply. onTokenValid uses SkipStrategy, which queues nothing, so that call reaches only the
 * views attached at that moment. The other calls use OneExecutionStateStrategy and are held until
 * they have been delivered once.
 */
package gd.com.client.broadway.presentation.view.member.renewal

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

/**
 * Implements MemberRenewalView itself, so callers use it the same way with or without a real view
 * attached.
 */
class `MemberRenewalView$$State` : MvpViewState<MemberRenewalView>(), MemberRenewalView {
    override fun onTokenValid() {
        val command: OnTokenValidCommand = OnTokenValidCommand()
        // SkipStrategy leaves the queue untouched here, so if no view is attached, the early
        // return below drops the token callback for good.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onTokenValid()
        }

        // SkipStrategy also does nothing after delivery, so the callback is never replayed to a
        // view that attaches later.
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ShowMessageCommand = ShowMessageCommand(message)
        // The command is queued before the attachment check; with no view attached, it waits and
        // is shown once on the next attach.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        // Runs only after every attached view was called; it removes the one-shot command, so
        // re-attaching does not repeat the message.
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        // showProgress and hideProgress queue separately, so if both happen while detached, the
        // next view gets both in the order called and ends with progress hidden.
        val command: ShowProgressCommand = ShowProgressCommand()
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
        val command: HideProgressCommand = HideProgressCommand()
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
        val command = ShowProgressDialogCommand(isCancelable)
        // The cancelable flag is stored with the command, so a replay builds the same dialog.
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

    override fun showAlertMessage(title: Int, message: Int) {
        // The Int pair goes to ShowAlertMessage2Command and the Int list to
        // ShowAlertMessage1Command; the suffixes only tell the command classes apart.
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

    override fun showAlertMessage(title: Int, message: List<Int>) {
        // The whole list is one command, so a replay calls the view once with all entries.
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

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        // messageParam is kept with the two numbers, so a deferred alert gets the same text.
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
        // The listener and button settings live in the command until delivery, so a replayed
        // dialog still reports clicks to this listener.
        val command = ShowAppAlertMessageCommand(
            title, message, positiveBtnText, cancelBtnText,
            listener, showNegativeButton, cancelable
        )
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, which is what keeps one-shot commands queued for the
        // next view.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(
                title, message, positiveBtnText, cancelBtnText,
                listener, showNegativeButton, cancelable
            )
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Uses SkipStrategy, matching the annotation on MemberRenewalView.onTokenValid, so the command
     * is never kept for replay.
     */
    inner class OnTokenValidCommand : ViewCommand<MemberRenewalView>("onTokenValid", SkipStrategy::class.java) {
        override fun apply(mvpView: MemberRenewalView) {
            mvpView.onTokenValid()
        }
    }

    /**
     * One-shot command whose apply re-sends the stored message to a view that attaches while the
     * command is still queued.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<MemberRenewalView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberRenewalView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<MemberRenewalView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberRenewalView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<MemberRenewalView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberRenewalView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<MemberRenewalView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberRenewalView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<MemberRenewalView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberRenewalView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<MemberRenewalView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberRenewalView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Shares the showAlertMessage tag with its two sibling classes; they differ in argument types
     * and in the overload that apply calls.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<MemberRenewalView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberRenewalView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<MemberRenewalView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberRenewalView) {
            mvpView.showAlertMessage(title, message)
        }
    }
    inner class ShowAlertMessageWithParamCommand(
        val title: Int,
        val message: Int,
        val messageParam: String
    ) : ViewCommand<MemberRenewalView>(
        "showAlertMessageWithParam", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MemberRenewalView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Carries all seven showAppAlertMessage arguments, so the whole dialog can be rebuilt from the
     * queue.
     */
    inner class ShowAppAlertMessageCommand(
        val title: Int,
        val message: Int,
        val positiveBtnText: Int,
        val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean,
        val cancelable: Boolean
    ) : ViewCommand<MemberRenewalView>(
        "showAppAlertMessage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: MemberRenewalView) {
            mvpView.showAppAlertMessage(
                title, message, positiveBtnText, cancelBtnText,
                listener, showNegativeButton, cancelable
            )
        }
    }
}
