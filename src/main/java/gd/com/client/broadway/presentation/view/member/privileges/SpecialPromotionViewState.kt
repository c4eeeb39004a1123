/*
 * Relays each SpecialPromotionView call to every attached view and records it as a command in
 * mViewCommands, so a view that attaches later can be brought up to date. Every method follows the
 * same order: wrap the arguments in a ViewCommand, pass it to beforeApply, return early when no
 * view is attached, otherwise call the same method on each view, then pass the command to
 * afterApply. The command's strategy decides what stays queued. The promotion list uses
 * AddToEndStrategy, which keeps every call. The message, progress and dialog calls use
 * OneExecutionStateStrategy, which keeps a command only until it has been delivered once.
 */
package gd.com.client.broadway.presentation.view.member.privileges

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import gd.com.client.broadway.entity.special.Promotion

/**
 * Implements SpecialPromotionView itself, so callers use it the same way whether or not a real
 * view is attached; mViews and mViewCommands come from MvpViewState.
 */
class `SpecialPromotionView$$State` : MvpViewState<SpecialPromotionView>(), SpecialPromotionView {
    override fun onPromotionList(list: List<Promotion>) {
        val command: OnPromotionListCommand = OnPromotionListCommand(list)
        // beforeApply runs before the attachment check, so the command is queued even when no view
        // receives it now; with AddToEndStrategy each call appends, so three calls made while
        // detached replay three lists, oldest first, on attach.
        mViewCommands.beforeApply(command)

        // With no view attached the method stops here and skips afterApply, leaving the queued
        // command to be replayed on the next attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onPromotionList(list)
        }

        // AddToEndStrategy leaves the command in the queue after delivery, so the list is also
        // replayed to views that attach later.
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command: ShowMessageCommand = ShowMessageCommand(message)
        // OneExecutionStateStrategy adds the command here; if the early return below fires, the
        // command stays queued and is shown once to the next view that attaches.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        // Reached only after delivery; OneExecutionStateStrategy removes the command here, so the
        // message is not shown again on re-attach.
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        // Progress on and off are separate one-shot commands, so showProgress followed by
        // hideProgress while detached replays both, in call order, and the view ends with progress
        // hidden.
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
        // isCancelable is captured in the command, so a deferred replay shows the dialog with the
        // same setting.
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

    override fun showAlertMessage(title: Int, message: Int) {
        // The Int pair uses ShowAlertMessage2Command and the Int list uses
        // ShowAlertMessage1Command; the numbers only tell the command classes apart.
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
        // The whole list travels as one command, so a deferred replay calls the view once with all
        // entries, not once per entry.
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
        // messageParam is kept with the two numbers, so the replayed alert gets the same text to
        // fill in.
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
        // The command keeps the listener and every button setting, so a dialog replayed after
        // re-attach still reports clicks to the same listener.
        val command = ShowAppAlertMessageCommand(
            title, message, positiveBtnText, cancelBtnText,
            listener, showNegativeButton, cancelable
        )
        mViewCommands.beforeApply(command)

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
     * Tags the command onPromotionList with AddToEndStrategy, which never removes it after
     * delivery; that is why lists replay to each newly attached view.
     */
    inner class OnPromotionListCommand(val list: List<Promotion>) : ViewCommand<SpecialPromotionView>("onPromotionList", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SpecialPromotionView) {
            mvpView.onPromotionList(list)
        }
    }

    /**
     * One-shot command whose apply re-sends the stored message when the queue is replayed to a
     * newly attached view.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<SpecialPromotionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialPromotionView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<SpecialPromotionView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialPromotionView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<SpecialPromotionView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialPromotionView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<SpecialPromotionView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialPromotionView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<SpecialPromotionView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialPromotionView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * Three alert command classes share the tag showAlertMessage; they differ only in argument
     * types and in the overload that apply calls.
     */
    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<SpecialPromotionView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialPromotionView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<SpecialPromotionView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialPromotionView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<SpecialPromotionView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialPromotionView) {
            mvpView.showAlertMessage(title, message)
        }
    }
    inner class ShowAlertMessageWithParamCommand(
        val title: Int,
        val message: Int,
        val messageParam: String
    ) : ViewCommand<SpecialPromotionView>(
        "showAlertMessageWithParam", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: SpecialPromotionView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Holds every argument of showAppAlertMessage, including the listener, for as long as the
     * command waits in the queue.
     */
    inner class ShowAppAlertMessageCommand(
        val title: Int,
        val message: Int,
        val positiveBtnText: Int,
        val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean,
        val cancelable: Boolean
    ) : ViewCommand<SpecialPromotionView>(
        "showAppAlertMessage", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: SpecialPromotionView) {
            mvpView.showAppAlertMessage(
                title, message, positiveBtnText, cancelBtnText,
                listener, showNegativeButton, cancelable
            )
        }
    }
}
