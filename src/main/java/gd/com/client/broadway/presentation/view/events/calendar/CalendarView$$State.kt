/*
 * Sits between a presenter and its attached CalendarView screens. Each interface method wraps its
 * arguments in a ViewCommand, registers it in the shared mViewCommands queue, forwards the call to
 * every view in mViews, and then calls afterApply. The command's strategy decides what the queue
 * keeps, and a view that attaches later gets the kept commands replayed through their apply
 * methods. Every command here uses OneExecutionStateStrategy except OnEventsCommand, which uses
 * AddToEndStrategy. The steps must run in the order beforeApply, forward, afterApply, because the
 * early return when no view is attached is what leaves a command waiting for replay.
 */
package gd.com.client.broadway.presentation.view.events.calendar

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.events.Event

/**
 * Implements CalendarView itself, so a presenter can call it as if it were the screen while it
 * sends each call on to the real views.
 */
class `CalendarView$$State` : MvpViewState<CalendarView>(), CalendarView {


    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message = message)
        // The command is recorded first, so it survives even when no view is attached to receive
        // it now.
        mViewCommands.beforeApply(command)
        // With no attached view, returning here skips afterApply. For OneExecutionStateStrategy
        // that leaves the command queued, so the first view to attach shows the message once.
        if (mViews == null || mViews.isEmpty()) {
            return
        }


        // Every attached view gets the same call. For a one-shot command, afterApply below then
        // drops it, so a view that attaches later does not see this message again.
        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate one-shot commands. If both are called while no
     * view is attached, both stay queued, and a new view receives them in the order they were
     * called, ending in the last state requested.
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
     * isCancelable is captured in the command, so a replayed dialog has the same cancel behaviour
     * as the original call.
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
     * This overload and the Int one below share the tag "showAlertMessage" with the String
     * version, but each has its own command class, so they are queued as separate commands.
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


    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        // The listener is kept inside the command, so if the dialog is replayed on a later view,
        // its buttons still report to the same listener.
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
     * Fields copy every constructor argument because apply may run later, on a view that was not
     * attached when the presenter made the call.
     */
    inner class ShowAppAlertMessageCommand internal constructor(title: Int, message: Int, positiveBtnText:Int, cancelBtnText:Int, listener:DialogInterface.OnClickListener, showNegativeButton:Boolean, cancelable:Boolean)
        : ViewCommand<CalendarView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        val title: Int = title
        val message: Int = message
        val positiveBtnText: Int = positiveBtnText
        val cancelBtnText: Int= cancelBtnText
        val listener: DialogInterface.OnClickListener = listener
        val showNegativeButton: Boolean = showNegativeButton
        val cancelable: Boolean = cancelable

        override fun apply(mvpView:CalendarView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand internal constructor(title: Int, message: Int, messageParam: String)
        : ViewCommand<CalendarView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        val title = title
        val message = message
        val messageParam = messageParam

        override fun apply(mvpView:CalendarView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    inner class ShowAlertMessage2Command internal constructor(title: Int, message: Int)
        : ViewCommand<CalendarView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        val title: Int = title
        val message: Int = message

        override fun apply(mvpView:CalendarView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command internal constructor(title: Int, message: List<Int>)
        : ViewCommand<CalendarView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        val title: Int = title
        val message: List<Int> = message

        override fun apply(mvpView:CalendarView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand internal constructor(title: String, message: String)
        : ViewCommand<CalendarView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        val title: String = title
        val message: String = message

        override fun apply(mvpView:CalendarView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Takes no arguments, because only the fact that the dialog was hidden needs replaying.
     */
    inner class HideProgressDialogCommand internal constructor()
        : ViewCommand<CalendarView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView:CalendarView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand internal constructor(isCancelable: Boolean)
        : ViewCommand<CalendarView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        val isCancelable: Boolean = isCancelable

        override fun apply(mvpView:CalendarView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand internal constructor()
        : ViewCommand<CalendarView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView:CalendarView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand internal constructor()
        : ViewCommand<CalendarView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView:CalendarView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand internal constructor(message: String)
        : ViewCommand<CalendarView>("showMessage", OneExecutionStateStrategy::class.java) {
        val message: String = message

        override fun apply(mvpView:CalendarView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Follows the same sequence as the other methods, but its command uses AddToEndStrategy, so
     * the command stays in the queue even after it has been delivered to attached views.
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

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy keeps every instance. Calling onEvents three times leaves three commands,
     * and a view that attaches afterwards receives onEvents three times in call order, with the
     * most recent list applied last.
     */
    inner class OnEventsCommand internal constructor(list: List<Event>)
        : ViewCommand<CalendarView>("onEvents", AddToEndStrategy::class.java) {
        val list: List<Event> = list

        override fun apply(mvpView:CalendarView) {
            mvpView.onEvents(list)
        }
    }

}
