/*
 * Forwards each EventListView call from the presenter to all currently attached views and records
 * it in Moxy's command queue, so a view attaching later can catch up. Every override follows one
 * order: build an inner ViewCommand holding the arguments, pass it to mViewCommands.beforeApply,
 * call the same method on each view in mViews, then pass it to afterApply. All commands use
 * OneExecutionStateStrategy. A call made while views are attached is delivered once and then
 * dropped. A call made with no view attached stays queued and is applied once to the next view
 * that attaches.
 */
package gd.com.client.broadway.presentation.view.ticketing.special.feature.events

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

/**
 * Implements EventListView so the presenter's calls land here instead of on a view; the inherited
 * mViews holds the attached views and mViewCommands holds the pending-command queue.
 */
class `EventListView$$State` : MvpViewState<EventListView>(), EventListView {
    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        val command = OnSpecialEventCommand(specialEvent)
        // The command is queued before the attachment check, so the event is not lost when no view
        // is attached yet.
        mViewCommands.beforeApply(command)

        // The early return skips afterApply, and that is what leaves the command waiting in the
        // queue.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        // Calls each view directly rather than through OnSpecialEventCommand.apply; apply serves
        // replays from the queue.
        for (view in mViews!!) {
            view.onSpecialEvent(specialEvent)
        }

        // For a one-shot command this removes it from the queue again, so an event already
        // delivered is not shown a second time when a view reattaches.
        mViewCommands.afterApply(command)
    }

    /**
     * A message sent while no view is attached is shown once on attach; a message sent while a
     * view is attached is not replayed later.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate commands. If both arrive while detached, both replay in call
     * order, so showProgress followed by hideProgress leaves the attaching view with progress
     * hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isCancelable travels inside the command, so a dialog replayed on attach keeps the flag from
     * the original call.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This overload and the Int/Int one use the same showAlertMessage tag as the String version.
     * One-shot commands are removed by instance rather than by tag, so the shared tag causes no
     * overwriting and each alert is shown.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The listener object is held by the queued command until delivery, so an alert raised while
     * detached still reports clicks to that same listener.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stores all seven arguments so the queue can repeat the dialog call exactly during replay.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<EventListView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventListView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<EventListView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventListView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<EventListView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventListView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * The 1 and 2 suffixes keep the class names distinct between overloads that share one method
     * name; the list of Int values is passed through unchanged.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<EventListView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventListView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<EventListView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventListView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<EventListView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventListView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<EventListView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventListView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand : ViewCommand<EventListView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventListView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<EventListView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventListView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<EventListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventListView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * apply runs when the queue replays this event to a newly attached view; the one-shot strategy
     * then drops it.
     */
    inner class OnSpecialEventCommand(val specialEvent: SpecialEvent) : ViewCommand<EventListView>("onSpecialEvent", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: EventListView) {
            mvpView.onSpecialEvent(specialEvent)
        }
    }
}
