/*
 * Records each call made on the wallet view as a command and forwards it to every attached view,
 * so a view that attaches later can be brought up to date. Each method follows one order: build
 * the command, pass it to mViewCommands.beforeApply so its strategy can queue it, return early if
 * no view is attached, call the method on each view, then call afterApply. The nested command
 * classes hold the call's arguments and repeat the call through apply. Their strategy decides
 * whether the call is kept for later replays: onMember uses AddToEndStrategy, and every other call
 * uses OneExecutionStateStrategy.
 */
package gd.com.client.broadway.presentation.view.member.my_wallet

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.membership.Member

/**
 * Holds the command queue in mViewCommands and the attached views in mViews, both inherited from
 * MvpViewState; callers see only the MyWalletView methods.
 */
class `MyWalletView$$State` : MvpViewState<MyWalletView>(), MyWalletView {
    override fun onMember(member: Member?) {
        val command = OnMemberCommand(member)
        // beforeApply runs before any view is touched, so the call is queued even when no view is
        // attached; with AddToEndStrategy it is appended and kept, so every later attach replays
        // it.
        mViewCommands.beforeApply(command)

        // With no attached views the method stops here and afterApply is skipped, so the queued
        // command reaches a view only when one attaches. A null member is queued and passed
        // through unchanged.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onMember(member)
        }

        // AddToEndStrategy does nothing after delivery, so the command stays queued. Example:
        // onMember(a) then onMember(b) leaves both queued, and a view that reattaches receives a,
        // then b, in that order.
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // OneExecutionStateStrategy queues the message here and removes it in afterApply, so it is
        // shown once: right away if a view is attached, otherwise on the next attach.
        mViewCommands.beforeApply(command)

        // Returning before afterApply is what keeps an undelivered one-shot command queued; once
        // it is replayed to an attaching view it is removed, so a later reattach does not show the
        // message again.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        // showProgress and hideProgress are separate one-shot commands, so if both are called
        // while detached, the next attached view receives showProgress and then hideProgress, in
        // call order.
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        // isCancelable is stored in the command, so a replay on attach uses the same value that
        // was passed here.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        // This overload and the next share the showAlertMessage name, so each has its own command
        // class; here the title and the list of message ids travel together in
        // ShowAlertMessage1Command.
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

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
        // The command holds the listener while it sits in the queue, so a dialog replayed on
        // attach gets the same listener object passed here.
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

        if (mViews == null || mViews.isEmpty()) return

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

    /**
     * Unlike every other command in this class, this one is built with AddToEndStrategy, so it is
     * kept after it runs; the tag names the view method it calls.
     */
    inner class OnMemberCommand(val member: Member?) :
        ViewCommand<MyWalletView>(
            "onMember",
            AddToEndStrategy::class.java
        ) {
        /**
         * Only replays go through apply; a live call reaches the views from the loop in onMember,
         * so the two paths must stay in step if the call changes.
         */
        override fun apply(mvpView: MyWalletView) {
            mvpView.onMember(member)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<MyWalletView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand :
        ViewCommand<MyWalletView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<MyWalletView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) :
        ViewCommand<MyWalletView>(
            "showProgressDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand :
        ViewCommand<MyWalletView>(
            "hideProgressDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) :
        ViewCommand<MyWalletView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Its tag matches ShowAlertMessageCommand and ShowAlertMessage2Command; the argument types in
     * apply, an Int and a List<Int>, pick which showAlertMessage overload runs.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) :
        ViewCommand<MyWalletView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) :
        ViewCommand<MyWalletView>(
            "showAlertMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(
        val title: Int,
        val message: Int,
        val messageParam: String
    ) :
        ViewCommand<MyWalletView>(
            "showAlertMessageWithParam",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Keeps all seven arguments, the click listener included, so apply can rebuild the same alert
     * when the command is replayed.
     */
    inner class ShowAppAlertMessageCommand(
        val title: Int,
        val message: Int,
        val positiveBtnText: Int,
        val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean,
        val cancelable: Boolean
    ) :
        ViewCommand<MyWalletView>(
            "showAppAlertMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(mvpView: MyWalletView) {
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
}
