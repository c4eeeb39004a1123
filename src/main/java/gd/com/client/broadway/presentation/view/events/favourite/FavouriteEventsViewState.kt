/*
 * Sits between a presenter and its favourite-events views. Each override wraps its arguments in an
 * inner command, hands it to the shared mViewCommands queue through beforeApply, calls the same
 * method on every attached view, and only then runs afterApply. The command's strategy decides
 * what happens to it next. The three list commands (onEvents, onDelete, notifyItems) use
 * AddToEndStrategy and stay queued, so they replay in call order to any view that attaches later.
 * Messages, alerts and progress commands use OneExecutionStateStrategy and leave the queue once a
 * view has received them.
 */
package gd.com.client.broadway.presentation.view.events.favourite

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.events.EventBookmark

// Records each view call as a command and forwards it to the attached views.
class `FavouriteEventsView$$State` : MvpViewState<FavouriteEventsView>(), FavouriteEventsView {
    /**
     * Example: with no view attached, onEvents(a) and then onEvents(b) queue two commands. A view
     * attaching afterwards receives onEvents(a) and then onEvents(b), because AddToEndStrategy
     * never drops older entries.
     */
    override fun onEvents(list: List<EventBookmark>) {
        val command = OnEventsCommand(list)
        // This runs before the attached-views check, so the command is queued even when no view is
        // present and the branch below is skipped.
        mViewCommands.beforeApply(command)
        // When mViews is null or empty, nothing is delivered and afterApply is skipped. The
        // command then waits in the queue until the next view attaches and the state is restored
        // to it.
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.onEvents(list)
            }
            // Under AddToEndStrategy afterApply leaves the queue as it is, so this command stays
            // part of the history that later views replay.
            mViewCommands.afterApply(command)
        }

    }

    /**
     * Queued in the same ordered history as onEvents and notifyItems. A view attaching later
     * therefore sees, for example, onEvents, onDelete and notifyItems in the order the presenter
     * made them.
     */
    override fun onDelete() {
        val command = OnDeleteCommand()
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.onDelete()
            }
            mViewCommands.afterApply(command)
        }

    }

    /**
     * Each call adds one more entry rather than replacing the last one, so three calls replay
     * three refreshes to a newly attached view.
     */
    override fun notifyItems() {
        val command = NotifyItemsCommand()
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.notifyItems()
            }
            mViewCommands.afterApply(command)
        }

    }

    /**
     * Under OneExecutionStateStrategy, afterApply removes the command once it has reached at least
     * one attached view, so a view attached afterwards does not get the message again.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showMessage(message)
            }
            mViewCommands.afterApply(command)
        }

    }

    /**
     * If show and hide are both called while no view is attached, both stay queued and replay in
     * call order. The view therefore ends with progress hidden.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showProgress()
            }
            mViewCommands.afterApply(command)
        }

    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.hideProgress()
            }
            mViewCommands.afterApply(command)
        }

    }

    /**
     * isCancelable is stored in the command, so a delayed delivery passes the same flag the
     * presenter gave.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showProgressDialog(isCancelable)
            }
            mViewCommands.afterApply(command)
        }

    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.hideProgressDialog()
            }
            mViewCommands.afterApply(command)
        }

    }

    /**
     * The three showAlertMessage overloads each build their own command class. Each class's apply
     * calls back into the matching overload, so a replay keeps the original argument types.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(command)
        }

    }

    /**
     * The command keeps the same list object it receives here, and apply hands that object to the
     * view.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(command)
        }

    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(command)
        }

    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showAlertMessageWithParam(title, message, messageParam)
            }
            mViewCommands.afterApply(command)
        }

    }

    /**
     * The listener is held inside the command until the command is delivered. While no view is
     * attached, the queue keeps a reference to it.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)
        if (this.mViews != null && !this.mViews!!.isEmpty()) {
            for (view in this.mViews!!) {
                view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
            }
            mViewCommands.afterApply(command)
        }

    }

    /**
     * Replays the seven-argument alert exactly as it was given. Being one-shot, it is removed
     * after the first delivery that reaches a view.
     */
    inner class ShowAppAlertMessageCommand internal constructor(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<FavouriteEventsView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    /**
     * Keeps the String parameter next to the two int arguments, so the view gets all three
     * together whether the alert is delivered at once or later.
     */
    inner class ShowAlertMessageWithParamCommand internal constructor(val title: Int, val message: Int, val messageParam: String) : ViewCommand<FavouriteEventsView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Shares the showAlertMessage tag with ShowAlertMessage1Command and ShowAlertMessageCommand.
     * Only the class and its fields decide which overload apply invokes.
     */
    inner class ShowAlertMessage2Command internal constructor(val title: Int, val message: Int) : ViewCommand<FavouriteEventsView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Same tag as the other two alert commands. Its fields are an Int title and a List of Int
     * messages, matching the list overload.
     */
    inner class ShowAlertMessage1Command internal constructor(val title: Int, val message: List<Int>) : ViewCommand<FavouriteEventsView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * This is the String-based alert. Like the other two, it is dropped from the queue once
     * delivered.
     */
    inner class ShowAlertMessageCommand internal constructor(val title: String, val message: String) : ViewCommand<FavouriteEventsView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * One-shot like its show counterpart. Paired with ShowProgressDialogCommand, they only cancel
     * out correctly when both are delivered in call order.
     */
    inner class HideProgressDialogCommand internal constructor() : ViewCommand<FavouriteEventsView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * The stored isCancelable value is what a late-attaching view receives, not a value read again
     * at delivery time.
     */
    inner class ShowProgressDialogCommand internal constructor(val isCancelable: Boolean) : ViewCommand<FavouriteEventsView>("showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand internal constructor() : ViewCommand<FavouriteEventsView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.hideProgress()
        }
    }

    /**
     * Has no arguments, so the command itself carries no state beyond its place in the queue.
     */
    inner class ShowProgressCommand internal constructor() : ViewCommand<FavouriteEventsView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand internal constructor(val message: String) : ViewCommand<FavouriteEventsView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * AddToEndStrategy keeps this in the replayed history, unlike the one-shot message and
     * progress commands above.
     */
    inner class NotifyItemsCommand internal constructor() : ViewCommand<FavouriteEventsView>("notifyItems", AddToEndStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.notifyItems()
        }
    }

    /**
     * Carries no arguments, so a replay only repeats the call; it does not say which item was
     * involved.
     */
    inner class OnDeleteCommand internal constructor() : ViewCommand<FavouriteEventsView>("onDelete", AddToEndStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.onDelete()
        }
    }

    /**
     * Holds the list given to onEvents and passes that same object on every replay. Each view that
     * attaches later receives it again.
     */
    inner class OnEventsCommand internal constructor(val list: List<EventBookmark>) : ViewCommand<FavouriteEventsView>("onEvents", AddToEndStrategy::class.java) {

        override fun apply(mvpView: FavouriteEventsView) {
            mvpView.onEvents(list)
        }
    }
}
