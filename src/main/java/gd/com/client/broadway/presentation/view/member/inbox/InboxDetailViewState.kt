/*
 * Buffers calls aimed at an InboxDetailView so they reach attached views now or are replayed
 * later. Each override wraps its arguments in an inner ViewCommand, passes it to
 * mViewCommands.beforeApply, forwards the call to every view in mViews, then calls afterApply. The
 * queue in mViewCommands is the shared state. The strategy named in each command's constructor
 * decides whether afterApply drops the command after delivery or keeps it for every later attach.
 * Calls made while no view is attached return before afterApply, so the queued command waits until
 * a view attaches and the queue is applied to it.
 */
package gd.com.client.broadway.presentation.view.member.inbox

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.entity.special.Status

/**
 * Implements every InboxDetailView method, including those inherited through BaseMvpView, so
 * callers can use it in place of a real view whether or not one is attached.
 */
class `InboxDetailView$$State` : MvpViewState<InboxDetailView>(), InboxDetailView {


    /**
     * Unlike the other commands here, this one is queued under AddToEndStrategy, so it stays in
     * the queue after delivery; a view that detaches and attaches again receives
     * onDeleteSuccessful a second time.
     */
    override fun onDeleteSuccessful() {
        val command = OnDeleteSuccessfulCommand()
        // Queueing happens before the attached-view check, so the command is recorded even when no
        // view can receive it yet.
        mViewCommands.beforeApply(command)

        // mViews is checked for both null and empty; in either case nothing is delivered now.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onDeleteSuccessful()
        }
        // afterApply runs only after all attached views have been called; for this
        // AddToEndStrategy command it leaves the queue unchanged.
        mViewCommands.afterApply(command)
    }


    /**
     * A null status is wrapped and forwarded unchanged; because the command uses
     * OneExecutionStateStrategy, a status sent while detached reaches the next attached view once
     * and is then dropped.
     */
    override fun onSpecialStatus(status: Status?) {

        val command = OnSpecialStatusCommand(status)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSpecialStatus(status)
        }
        // For a OneExecutionStateStrategy command this removes it from the queue, so a later
        // reattach does not show the same status again.
        mViewCommands.afterApply(command)

    }


    /**
     * Mirrors onSpecialStatus: if two promotions arrive while no view is attached, both commands
     * stay queued and are applied in order when a view attaches, so the view ends with the second.
     */
    override fun onSpecialPromotion(promotion: Promotion?) {

        val command = OnSpecialPromotionCommand(promotion)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSpecialPromotion(promotion)
        }
        mViewCommands.afterApply(command)

    }


    /**
     * The remaining overrides come from BaseMvpView and follow the same record, deliver,
     * afterApply sequence.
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
     * isCancelable is captured in the command, so a replay shows the dialog with the same setting.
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
     * The Int overloads of showAlertMessage each get their own command class, numbered 2 here and
     * 1 for the List<Int> form, since the classes cannot share a name.
     */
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
     * The listener is stored in the command, so while the command is queued without an attached
     * view it keeps a reference to the listener until delivery.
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
     * Each inner command stores the call's arguments and calls the same view method again from
     * apply when the queue replays it.
     */
    inner class ShowProgressCommand : ViewCommand<InboxDetailView>("showProgress", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<InboxDetailView>("hideProgress", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<InboxDetailView>("showProgressDialog", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<InboxDetailView>("hideProgressDialog", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<InboxDetailView>("showMessage", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.showMessage(message)
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<InboxDetailView>("showAlertMessage", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.showAlertMessage(title, message)
        }
    }

    /**
     * The tag string matches the other two showAlertMessage commands; only the class and argument
     * types differ.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<InboxDetailView>("showAlertMessage", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<InboxDetailView>("showAlertMessage", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<InboxDetailView>("showAlertMessageWithParam", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }
    }


    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<InboxDetailView>("showAppAlertMessage", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class OnSpecialStatusCommand(val status: Status? ) : ViewCommand<InboxDetailView>("onSpecialStatus", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.onSpecialStatus(status)
        }
    }

    inner class OnSpecialPromotionCommand(val promotion: Promotion? ) : ViewCommand<InboxDetailView>("onSpecialPromotion", OneExecutionStateStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.onSpecialPromotion(promotion)
        }
    }

    /**
     * This is the only command in this class built with AddToEndStrategy, which keeps it queued
     * after afterApply.
     */
    inner class OnDeleteSuccessfulCommand() : ViewCommand<InboxDetailView>("onDeleteSuccessful", AddToEndStrategy :: class.java) {
        override fun apply(view: InboxDetailView) {
            view.onDeleteSuccessful()
        }
    }




}
