/*
 * Serves as the Moxy view state for EventsView. Each method wraps its arguments in a ViewCommand,
 * hands it to mViewCommands.beforeApply, forwards the call to every attached view and then calls
 * afterApply. If no view is attached, the method returns right after beforeApply, so the command
 * waits in the queue and is replayed when a view attaches. Each command's strategy decides what
 * stays queued: OneExecutionStateStrategy commands are dropped once delivered, while the
 * AddToEndStrategy commands for events and the join-us button are kept and replayed to every later
 * view.
 */
package gd.com.client.broadway.presentation.view.events

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.events.Event

/**
 * Implements EventsView itself, so a presenter calls it exactly as it would a view; mViews and
 * mViewCommands are inherited from MvpViewState.
 */
class `EventsView$$State` : MvpViewState<EventsView>(), EventsView {


    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message = message)
        // Recorded before the empty check, so a message sent while no view is attached is not
        // lost.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, which keeps the one-shot command queued for the next
        // view to attach.
        if (mViews == null || mViews.isEmpty()) {
            return
        }


        for (view in mViews) {
            view.showMessage(message)
        }

        // After delivery, OneExecutionStateStrategy removes the command, so a later attach does
        // not show the message again.
        mViewCommands.afterApply(command)
    }

    /**
     * Progress commands are one-shot. If showProgress and then hideProgress both happen while no
     * view is attached, both stay queued and replay in that order, so the new view ends with
     * progress hidden.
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

    /**
     * With no view attached, a hide that follows a queued show is appended after it rather than
     * cancelling it.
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
     * isCancelable is stored in the command, so a replay uses the value given at call time.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable = isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }


        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Paired with showProgressDialog; each is a separate one-shot command, so neither removes the
     * other from the queue.
     */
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
     * The three showAlertMessage overloads share the tag "showAlertMessage" but use three command
     * classes, one for each set of argument types: two Strings here, an Int with a list of Ints,
     * or two Ints.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title = title, message = message)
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
     * Maps to ShowAlertMessage1Command; the numeral only tells the overloads apart.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title = title, message = message)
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
     * Maps to ShowAlertMessage2Command, the two-Int overload.
     */
    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title = title, message = message)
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
     * messageParam travels with the title and message, so a replayed alert shows the same
     * parameter.
     */
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title = title, message = message, messageParam = messageParam)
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
     * All seven arguments, the click listener included, are kept in the command, so a dialog
     * queued while no view is attached is shown later with the same listener object.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(
                title = title, message = message, positiveBtnText = positiveBtnText, cancelBtnText = cancelBtnText, listener = listener, showNegativeButton = showNegativeButton, cancelable = cancelable)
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
     * Each command class keeps its arguments as properties, and apply repeats the matching view
     * call with them; the tag string names the view method.
     */
    inner class ShowAppAlertMessageCommand internal constructor(title: Int, message: Int, positiveBtnText:Int, cancelBtnText:Int, listener:DialogInterface.OnClickListener, showNegativeButton:Boolean, cancelable:Boolean)
        : ViewCommand<EventsView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        val title: Int = title
        val message: Int = message
        val positiveBtnText: Int = positiveBtnText
        val cancelBtnText: Int= cancelBtnText
        val listener: DialogInterface.OnClickListener = listener
        val showNegativeButton: Boolean = showNegativeButton
        val cancelable: Boolean = cancelable

        override fun apply(mvpView:EventsView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand internal constructor(title: Int, message: Int, messageParam: String)
        : ViewCommand<EventsView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        val title = title
        val message = message
        val messageParam = messageParam

        override fun apply(mvpView:EventsView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    inner class ShowAlertMessage2Command internal constructor(title: Int, message: Int)
        : ViewCommand<EventsView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        val title: Int = title
        val message: Int = message

        override fun apply(mvpView:EventsView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command internal constructor(title: Int, message: List<Int>)
        : ViewCommand<EventsView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        val title: Int = title
        val message: List<Int> = message

        override fun apply(mvpView:EventsView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand internal constructor(title: String, message: String)
        : ViewCommand<EventsView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        val title: String = title
        val message: String = message

        override fun apply(mvpView:EventsView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class HideProgressDialogCommand internal constructor()
        : ViewCommand<EventsView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView:EventsView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand internal constructor(isCancelable: Boolean)
        : ViewCommand<EventsView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        val isCancelable: Boolean = isCancelable

        override fun apply(mvpView:EventsView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand internal constructor()
        : ViewCommand<EventsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView:EventsView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand internal constructor()
        : ViewCommand<EventsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView:EventsView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand internal constructor(message: String)
        : ViewCommand<EventsView>("showMessage", OneExecutionStateStrategy::class.java) {
        val message: String = message

        override fun apply(mvpView:EventsView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * onEvents uses AddToEndStrategy, so commands pile up: after onEvents(A) and onEvents(B), a
     * view that attaches later receives A and then B, not only B.
     */
    override fun onEvents(list: List<Event>) {
        val command = OnEventsCommand(list = list)
        mViewCommands.beforeApply(command)


        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onEvents(list)
        }

        // afterApply does not remove AddToEnd commands, so each list stays in the queue for future
        // views.
        mViewCommands.afterApply(command)
    }

    /**
     * Also AddToEnd: every call adds another command, so a view that attaches after two calls has
     * showJoinUsButton applied twice.
     */
    override fun showJoinUsButton() {
        val command = ShowJoinUsButtonCommand()
        mViewCommands.beforeApply(command)


        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showJoinUsButton()
        }

        mViewCommands.afterApply(command)
    }


    /**
     * AddToEndStrategy is what keeps this command after delivery, unlike the one-shot commands
     * above.
     */
    inner class ShowJoinUsButtonCommand internal constructor()
        : ViewCommand<EventsView>("showJoinUsButton", AddToEndStrategy::class.java) {
        override fun apply(mvpView:EventsView) {
            mvpView.showJoinUsButton()
        }
    }

    /**
     * Holds the list given to onEvents and passes it unchanged to the view on replay.
     */
    inner class OnEventsCommand internal constructor(list: List<Event>)
        : ViewCommand<EventsView>("onEvents", AddToEndStrategy::class.java) {
        val list: List<Event> = list

        override fun apply(mvpView:EventsView) {
            mvpView.onEvents(list)
        }
    }



}
