/*
 * Moxy view state that stands in for SuccessRenewalView and records each call as a command object.
 * Each override wraps its arguments in an inner ViewCommand and registers it with mViewCommands
 * through beforeApply. It then forwards the call to every attached view and finally calls
 * afterApply so the command's strategy can keep or drop it. When no view is attached, the method
 * returns right after queueing, so the command waits for the next view to attach. Only
 * logoutSuccess is queued with AddToEndStrategy; every other command here uses
 * OneExecutionStateStrategy.
 */
package gd.com.client.broadway.presentation.view.member.renewal

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.membership.enums.OrgId

class `SuccessRenewalView$$State`: MvpViewState<SuccessRenewalView>(),SuccessRenewalView{

    /**
     * Because AddToEndStrategy leaves the command in the queue after delivery, a view that
     * attaches later, such as one recreated after rotation, receives logoutSuccess(orgId) again.
     */
    override fun logoutSuccess(orgId: OrgId) {
        val command = LogoutSuccessCommand(orgId)
        // The command is registered before any view is touched, so a call made while no view is
        // attached is still recorded and applied on attach.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply on purpose: the queued command must stay pending until a
        // view attaches and receives it.
        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.logoutSuccess(orgId)
        }

        // The call runs only after every attached view has been called; for AddToEndStrategy it
        // leaves the command in place.
        mViewCommands.afterApply(command)
    }

    /**
     * Inner class that keeps orgId so the queue can replay the call later through apply;
     * "logoutSuccess" is the command's tag.
     */
    inner class LogoutSuccessCommand(val orgId: OrgId) : ViewCommand<SuccessRenewalView>("logoutSuccess", AddToEndStrategy::class.java) {

        override fun apply(mvpView: SuccessRenewalView) {

            mvpView.logoutSuccess(orgId)
        }
    }

    /**
     * Same queue-then-forward sequence, but as a one-shot: a message delivered to a view is not
     * shown again to views that attach later.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showMessage(message)
        }

        // For OneExecutionStateStrategy this removes the command once the attached views have
        // shown the message.
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the text until apply runs, either now or when a view first attaches after a detached
     * call.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<SuccessRenewalView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SuccessRenewalView) {

            mvpView.showMessage(message)
        }
    }

    /**
     * If showProgress and hideProgress are both called while no view is attached, both stay queued
     * and are applied in call order on attach, ending with the progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Carries no arguments, so each call builds a fresh instance that only triggers showProgress
     * on the view.
     */
    inner class ShowProgressCommand : ViewCommand<SuccessRenewalView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SuccessRenewalView) {

            mvpView.showProgress()
        }
    }

    /**
     * One-shot counterpart of showProgress; once delivered it is removed, so nothing keeps
     * re-hiding progress for views that attach later.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<SuccessRenewalView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SuccessRenewalView) {

            mvpView.hideProgress()
        }
    }

    /**
     * isCancelable is captured in the command, so a delayed delivery uses the value from the
     * original call.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The apply method passes the stored flag through unchanged.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<SuccessRenewalView>("showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SuccessRenewalView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    /**
     * Like the other progress calls, a hide delivered while a view is attached is not kept for
     * views that attach afterwards.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    inner class HideProgressDialogCommand() : ViewCommand<SuccessRenewalView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SuccessRenewalView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * Text-based alert; the three showAlertMessage overloads each get their own command class.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<SuccessRenewalView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SuccessRenewalView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Overload taking a title resource id and a list of message ids; the list reference is stored
     * in the command as given.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This class and ShowAlertMessage2Command reuse the tag "showAlertMessage"; only the class and
     * argument types distinguish the overloads.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<SuccessRenewalView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SuccessRenewalView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Overload with one title id and one message id, queued as its own one-shot command.
     */
    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<SuccessRenewalView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SuccessRenewalView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * messageParam travels with the two ids so a delayed apply rebuilds exactly the same call.
     */
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<SuccessRenewalView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SuccessRenewalView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The listener object is kept by the command, so while no view is attached it stays referenced
     * from the queue until delivery.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title,message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty())
            return

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * All seven arguments are stored and passed back in the same order in apply.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int,
                                           val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<SuccessRenewalView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: SuccessRenewalView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
