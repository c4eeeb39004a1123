/*
 * Stands between a presenter and its SearchEventView instances: each view call is wrapped in a
 * command object, offered to the command queue, then forwarded to every attached view. The queue
 * keeps a call from being lost when no view is attached, because every method records the command
 * through beforeApply before it checks mViews, and returns early without afterApply. When a view
 * attaches, the MvpViewState base replays the queued commands to it. onEvent commands use
 * AddToEndStrategy and stay queued, so each list sent is replayed in order. The progress, message
 * and alert commands use OneExecutionStateStrategy and are removed from the queue once they have
 * been delivered.
 */
package gd.com.client.broadway.presentation.view.events.search

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.events.Event

class `SearchEventView$$State`: MvpViewState<SearchEventView>(), SearchEventView {
    /**
     * The command is built from the same arguments as the direct call, so a replay gives a later
     * view exactly what the current views receive now.
     */
    override fun onEvent(list: List<Event>) {
        val command = OnEventCommand(list)
        // This must come before the mViews check, so that the strategy can put the command in the
        // queue even when no view is there to receive it yet.
        mViewCommands.beforeApply(command)
        // With no attached view the method stops here and skips afterApply, so the command stays
        // queued and reaches the next view that attaches.
        if (mViews == null || mViews.isEmpty()) return
        // Each attached view gets the same list reference that the presenter passed in.
        mViews.forEach { it.onEvent(list) }
        // The strategy cleans up here: a one-shot command is taken off the queue, while an
        // AddToEnd command is left in place for later replay.
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showMessage(message) }
        mViewCommands.afterApply(command)
    }

    /**
     * Progress calls are one-shot. If showProgress and then hideProgress arrive while no view is
     * attached, a view that attaches later receives both in that order and ends with progress
     * hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showProgress() }
        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.hideProgress() }
        mViewCommands.afterApply(command)
    }

    /**
     * isCancelable is stored in the command, so a replayed dialog keeps the cancel behaviour the
     * presenter asked for.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showProgressDialog(isCancelable) }
        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.hideProgressDialog() }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showAlertMessage(title, message) }
        mViewCommands.afterApply(command)
    }

    /**
     * This overload takes an Int title and a list of Int messages. Its command class is distinct
     * from the other two overloads, so each overload is replayed correctly.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showAlertMessage(title, message) }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showAlertMessage(title, message) }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showAlertMessageWithParam(title, message, messageParam) }
        mViewCommands.afterApply(command)
    }

    /**
     * The listener is held by the command, and so by this state, for as long as the command stays
     * queued.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable) }
        mViewCommands.afterApply(command)
    }

    /**
     * Example: three onEvent calls with lists of 5, 2 and 7 events leave three commands queued. A
     * view that attaches afterwards receives onEvent three times and ends with the 7-event list.
     */
    inner class OnEventCommand(val list: List<Event>): ViewCommand<SearchEventView>("onEvent", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SearchEventView) { mvpView.onEvent(list) }
    }

    /**
     * One-shot: the command waits in the queue only until some view has received it, so a view
     * that attaches again later does not see the message a second time.
     */
    inner class ShowMessageCommand(val message: String): ViewCommand<SearchEventView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchEventView) { mvpView.showMessage(message) }
    }

    inner class ShowProgressCommand(): ViewCommand<SearchEventView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchEventView) { mvpView.showProgress() }
    }

    inner class HideProgressCommand(): ViewCommand<SearchEventView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchEventView) { mvpView.hideProgress() }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean): ViewCommand<SearchEventView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchEventView) { mvpView.showProgressDialog(isCancelable) }
    }

    inner class HideProgressDialogCommand(): ViewCommand<SearchEventView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchEventView) { mvpView.hideProgressDialog() }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String): ViewCommand<SearchEventView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchEventView) { mvpView.showAlertMessage(title, message) }
    }

    /**
     * All three showAlertMessage overloads share this tag. The command class, not the tag, decides
     * which overload apply calls.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>): ViewCommand<SearchEventView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchEventView) { mvpView.showAlertMessage(title, message) }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int): ViewCommand<SearchEventView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchEventView) { mvpView.showAlertMessage(title, message) }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String): ViewCommand<SearchEventView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchEventView) { mvpView.showAlertMessageWithParam(title, message, messageParam) }
    }

    /**
     * apply hands the stored listener back unchanged, so the view attaches the same click handler
     * that the presenter supplied.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean): ViewCommand<SearchEventView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SearchEventView) { mvpView.showAppAlertMessage(title,message,positiveBtnText,cancelBtnText,listener,showNegativeButton,cancelable) }
    }
}
