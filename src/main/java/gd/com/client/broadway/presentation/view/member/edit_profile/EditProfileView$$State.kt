/*
 * Records each call made on the edit-profile view as a command object and forwards it to every
 * attached view, so a presenter can call the view while none is attached. Each public method
 * builds a command and hands it to the library's command queue through beforeApply. It then
 * applies the call directly to the attached views and calls afterApply, so the command's strategy
 * can drop or keep it. Every command except member data uses OneExecutionStateStrategy: it is
 * queued until applied once, then removed. Member data uses SkipStrategy, so it is never queued
 * and reaches only views attached at call time.
 */
package gd.com.client.broadway.presentation.view.member.edit_profile

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import gd.com.client.broadway.entity.membership.Member

/**
 * Implements the view interface itself, so the presenter can hold this object in place of a real
 * view; mViews and mViewCommands come from MvpViewState.
 */
class `EditProfileView$$State` : MvpViewState<EditProfileView>(), EditProfileView {
    /**
     * With SkipStrategy, beforeApply and afterApply leave the queue untouched, so calling this
     * with no view attached drops the member and a view attached later never receives it.
     */
    override fun setMemberData(member: Member) {
        val command = SetMemberDataCommand(member)
        // Queues the command before the attached-view check, which is what lets a call made while
        // detached survive until a view attaches.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-execution command stays queued; for example
        // showProgress() with no view leaves ShowProgressCommand pending, and it is applied once
        // when a view attaches and then removed.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view gets the same call, in mViews order.
        for (view in mViews) {
            view.setMemberData(member)
        }

        // For OneExecutionStateStrategy this removes the command just applied, so a later reattach
        // does not show the same message or dialog again.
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
     * If showProgress and hideProgress are both called while detached, both commands stay queued
     * in call order, so the view replays show then hide on attach and ends hidden.
     */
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

    /**
     * The flag is copied into the command, so a replayed dialog keeps the cancelability requested
     * at call time.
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
     * The three showAlertMessage overloads build three distinct command classes that all carry the
     * tag "showAlertMessage", so the tag alone does not tell which overload produced a queued
     * command.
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
     * While no view is attached, the queued command holds the listener, so it stays reachable
     * until the command is applied and removed.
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
     * Each inner command stores its arguments as fields, and its apply repeats the original call
     * on whichever view the queue hands it.
     */
    inner class ShowAppAlertMessageCommand constructor(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<EditProfileView>(
                "showAppAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand constructor(val title: Int, val message: Int, val messageParam: String) : ViewCommand<EditProfileView>(
                "showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The numbered suffixes only tell the overload commands apart; 1 takes a list of ints as its
     * message and 2 a single int.
     */
    inner class ShowAlertMessage2Command constructor(val title: Int, val message: Int) : ViewCommand<EditProfileView>(
                "showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command constructor(val title: Int, val message: List<Int>) : ViewCommand<EditProfileView>(
                "showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand constructor(val title: String, val message: String) : ViewCommand<EditProfileView>(
                "showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Commands without arguments carry no state, so every queued instance replays identically.
     */
    inner class HideProgressDialogCommand : ViewCommand<EditProfileView>(
                "hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand constructor(val isCancelable: Boolean) : ViewCommand<EditProfileView>(
                "showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand : ViewCommand<EditProfileView>(
                "hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<EditProfileView>(
                "showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand constructor(val message: String) : ViewCommand<EditProfileView>(
                "showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Tagged with SkipStrategy to match the annotation on setMemberData, which is why this command
     * is built but never stored.
     */
    inner class SetMemberDataCommand constructor(val member: Member) : ViewCommand<EditProfileView>(
                "setMemberData", SkipStrategy::class.java) {

        override fun apply(mvpView: EditProfileView) {
            mvpView.setMemberData(member)
        }
    }
}
