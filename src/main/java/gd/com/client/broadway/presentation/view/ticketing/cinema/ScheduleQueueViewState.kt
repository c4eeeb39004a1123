/*
 * Moxy view-state proxy for ScheduleQueueView: each method wraps its arguments in a command and
 * passes it to the queue's beforeApply. It then forwards the call to every attached view and calls
 * afterApply. The inherited base calls use OneExecutionStateStrategy, so each runs once, either on
 * the current views or on the next view to attach if none is present. checkQueue instead uses
 * AddToEndSingleStrategy, so the latest queueData stays queued and is replayed to every view that
 * attaches later. The inner command classes carry the arguments the queue needs to replay each
 * call through apply.
 */
package gd.com.client.broadway.presentation.view.ticketing.cinema

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import gd.com.client.broadway.entity.common.QueueData

/**
 * mViews and mViewCommands, inherited from MvpViewState, are the attached views and the command
 * queue that every method here reads and updates.
 */
class `ScheduleQueueView$$State` : MvpViewState<ScheduleQueueView>(), ScheduleQueueView {

    /**
     * Unlike the other methods here, this one's command is kept after it is applied, so checkQueue
     * is the call that survives a view being recreated.
     */
    override fun checkQueue(queueData: QueueData) {
        val command = CheckQueueCommand(queueData)
        // AddToEndSingleStrategy first removes any earlier CheckQueueCommand and then appends this
        // one. For example, checkQueue(a) followed by checkQueue(b) leaves only b queued.
        mViewCommands.beforeApply(command)

        // With no view attached the command waits in the queue. Since only the newest checkQueue
        // survives, a view attaching later sees b and never a.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.checkQueue(queueData)
        }

        // Under AddToEndSingleStrategy afterApply leaves the command in place, so b is applied
        // again to each view that attaches later.
        mViewCommands.afterApply(command)
    }

    /**
     * The base calls from here on follow the one-execution pattern: queued, forwarded, then
     * removed by afterApply. If no view is present, they are kept until the next attach.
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

        // A fresh command per call means repeated progress calls made while detached are each
        // replayed, in call order, alongside any queued CheckQueueCommand.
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
     * Three overloads share the showAlertMessage name. The queue tells them apart only by command
     * class: ShowAlertMessageCommand, ShowAlertMessage1Command and ShowAlertMessage2Command.
     */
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
     * The listener travels inside the command, so a call made while detached keeps it referenced
     * from the queue until a view attaches.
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
     * Each command holds the arguments of one call and, through apply, repeats it on whichever
     * view the queue passes. The class given to ViewCommand selects the strategy that controls how
     * long the command stays queued.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<ScheduleQueueView>("showMessage",
            OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleQueueView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<ScheduleQueueView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleQueueView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ScheduleQueueView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleQueueView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<ScheduleQueueView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleQueueView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<ScheduleQueueView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleQueueView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<ScheduleQueueView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleQueueView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<ScheduleQueueView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleQueueView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<ScheduleQueueView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleQueueView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<ScheduleQueueView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleQueueView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<ScheduleQueueView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleQueueView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    /**
     * The only command here with AddToEndSingleStrategy, matching the interface annotation. Its
     * queueData stays referenced while the command is queued, and a newer checkQueue is what
     * replaces it.
     */
    inner class CheckQueueCommand(val queueData: QueueData) : ViewCommand<ScheduleQueueView>("checkQueue", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScheduleQueueView) {
            mvpView.checkQueue(queueData)
        }

    }
}
