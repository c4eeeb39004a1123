/*
 * Queues each call made on a member-privilege view as a command and pushes it to the views
 * currently in mViews, so a view that attaches later can catch up. Every method follows one order:
 * it creates the command, passes it to mViewCommands.beforeApply, stops if no view is attached,
 * and otherwise calls each view and then afterApply. onOrgId is stored with AddToEndStrategy and
 * so persists across attaches. The message, progress and alert methods inherited from BaseMvpView
 * are one-shot OneExecutionStateStrategy commands.
 */
package gd.com.client.broadway.presentation.view.member.privileges

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.membership.enums.OrgId

/**
 * Implements MemberPrivilegeView on top of MvpViewState, so code holding this object calls it like
 * a real view while every call also lands in the command queue.
 */
class `MemberPrivilegeView$$State` : MvpViewState<MemberPrivilegeView>(), MemberPrivilegeView {

    /**
     * Carries the OrgId value. With AddToEndStrategy each onOrgId call is kept, so after three
     * calls a newly attached view receives all three values in order and ends on the last one.
     */
    inner class OnOrgIdCommand(val orgId: OrgId) : ViewCommand<MemberPrivilegeView>("onOrgId", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MemberPrivilegeView) {
            mvpView.onOrgId(orgId)
        }
    }

    override fun onOrgId(orgId: OrgId) {
        val command = OnOrgIdCommand(orgId)
        mViewCommands.beforeApply(command)

        // A null or empty mViews means nothing is attached; returning here leaves the queued
        // command in place, because afterApply is never reached.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Calls go straight to each view, and command.apply is left for the replay that runs on
        // attach.
        for (view in mViews) {
            view.onOrgId(orgId)
        }

        // Runs only once every view has the value; under AddToEnd, nothing is removed at this
        // point.
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot: afterApply drops it after a live delivery, so a view that attaches afterwards
     * never sees this message.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<MemberPrivilegeView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberPrivilegeView) {
            mvpView.showMessage(message)
        }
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

    inner class ShowProgressCommand : ViewCommand<MemberPrivilegeView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberPrivilegeView) {
            mvpView.showProgress()
        }
    }

    /**
     * For example, showProgress then hideProgress while detached queues both; the next view to
     * attach runs them in that order and ends with no progress shown, and afterwards both are gone
     * from the queue.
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

    inner class HideProgressCommand : ViewCommand<MemberPrivilegeView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberPrivilegeView) {
            mvpView.hideProgress()
        }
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
     * The cancel flag is captured at call time and reused unchanged on replay.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<MemberPrivilegeView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberPrivilegeView) {
            mvpView.showProgressDialog(isCancelable)
        }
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

    inner class HideProgressDialogCommand : ViewCommand<MemberPrivilegeView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberPrivilegeView) {
            mvpView.hideProgressDialog()
        }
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
     * Text title and message; the two Int overloads below use separate command classes but the
     * same showAlertMessage tag.
     */
    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<MemberPrivilegeView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberPrivilegeView) {
            mvpView.showAlertMessage(title, message)
        }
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
     * title is an Int and message a List of Int, both stored as given and passed through
     * unchanged.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<MemberPrivilegeView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberPrivilegeView) {
            mvpView.showAlertMessage(title, message)
        }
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

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<MemberPrivilegeView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberPrivilegeView) {
            mvpView.showAlertMessage(title, message)
        }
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
     * Bundles the two Int values with the String parameter so the alert is rebuilt identically on
     * replay.
     */
    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<MemberPrivilegeView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberPrivilegeView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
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
     * Seven values, including a click listener, are replayed exactly as passed; the listener stays
     * referenced until the command is applied and removed.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<MemberPrivilegeView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MemberPrivilegeView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    /**
     * With several views attached, each one shows its own dialog, but all of them share this
     * single listener instance.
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
}
