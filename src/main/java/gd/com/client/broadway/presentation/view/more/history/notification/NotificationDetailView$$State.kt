/*
 * Buffers presenter calls and forwards them to every NotificationDetailView attached to this view
 * state. Each override wraps its arguments in a matching inner command and hands it to
 * mViewCommands before touching any view. It then calls the same method on each attached view and
 * finally reports the command applied. All commands here use OneExecutionStateStrategy, so a call
 * made while no view is attached waits in the queue. That call is delivered once to the next view
 * that attaches, and then dropped.
 */
package gd.com.client.broadway.presentation.view.more.history.notification

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

class `NotificationDetailView$$State` : MvpViewState<NotificationDetailView>(), NotificationDetailView {
    override fun onMovie(movie: Movie) {
        val command = OnMovieCommand(movie)
        // Queuing comes first so the call is kept even when the early return below runs. With
        // OneExecutionStateStrategy the command stays queued until afterApply removes it.
        mViewCommands.beforeApply(command)

        // When no view is attached this returns without afterApply and leaves the command queued.
        // A movie sent while the screen is detached then reaches the next attached view instead of
        // being lost.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view gets the same call: with two views attached, both receive onMovie
        // before the command leaves the queue.
        for (view in mViews) {
            view.onMovie(movie)
        }

        // Removes the command after delivery, so a view that attaches later does not see this
        // movie again. Every method below repeats the same order: queue, check for views, loop,
        // then afterApply.
        mViewCommands.afterApply(command)
    }

    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        val command = OnSpecialEventCommand(specialEvent)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onSpecialEvent(specialEvent)
        }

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

    override fun showProgress() {
        // showProgress and hideProgress are separate one-shot commands, so if both are called
        // while detached, both wait and are replayed in the order they were queued.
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
        // isCancelable is captured in the command so that a replay shows the dialog with the same
        // cancel setting.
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

    override fun showAlertMessage(title: Int, message: List<Int>) {
        // Each of the three showAlertMessage overloads gets its own command class, so a replayed
        // call keeps its overload. Here the message is a list of Int values rather than a single
        // Int or a String.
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

    override fun showAppAlertMessage(
        title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int,
        listener: DialogInterface.OnClickListener,
        showNegativeButton: Boolean, cancelable: Boolean
    ) {
        // The listener object is held by reference in the queued command. If no view is attached,
        // it stays reachable until a view attaches and the command is applied.
        val command = ShowAppAlertMessageCommand(
            title, message, positiveBtnText, cancelBtnText, listener,
            showNegativeButton, cancelable
        )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(
                title, message, positiveBtnText, cancelBtnText, listener,
                showNegativeButton, cancelable
            )
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command carries the arguments of one call and replays them through apply. The
     * first ViewCommand argument is the tag, and the class passed second picks the strategy the
     * state uses for that command.
     */
    inner class OnMovieCommand internal constructor(val movie: Movie) :
        ViewCommand<NotificationDetailView>("onMovie", OneExecutionStateStrategy::class.java) {

        /**
         * The view state calls apply when it replays a queued command to a newly attached view.
         */
        override fun apply(mvpView: NotificationDetailView) {
            mvpView.onMovie(movie)
        }
    }

    inner class OnSpecialEventCommand internal constructor(val specialEvent: SpecialEvent) :
        ViewCommand<NotificationDetailView>("onSpecialEvent", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationDetailView) {
            mvpView.onSpecialEvent(specialEvent)
        }
    }

    inner class ShowMessageCommand internal constructor(val message: String) :
        ViewCommand<NotificationDetailView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationDetailView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand internal constructor() :
        ViewCommand<NotificationDetailView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationDetailView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand internal constructor() :
        ViewCommand<NotificationDetailView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationDetailView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand internal constructor(val isCancelable: Boolean) :
        ViewCommand<NotificationDetailView>("showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationDetailView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand internal constructor() :
        ViewCommand<NotificationDetailView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationDetailView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand internal constructor(val title: String, val message: String) :
        ViewCommand<NotificationDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationDetailView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * This class shares the tag showAlertMessage with ShowAlertMessageCommand and
     * ShowAlertMessage2Command. The class, not the tag, decides which overload apply calls.
     */
    inner class ShowAlertMessage1Command internal constructor(val title: Int, val message: List<Int>) :
        ViewCommand<NotificationDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationDetailView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /** It's a command class for showing alert message. */
    inner class ShowAlertMessage2Command internal constructor(val title: Int, val message: Int) :
        ViewCommand<NotificationDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: NotificationDetailView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /** It's a command class for showAlertMessageWithParam. */
    inner class ShowAlertMessageWithParamCommand internal constructor(
        val title: Int,
        val message: Int,
        val messageParam: String
    ) :
        ViewCommand<NotificationDetailView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {

        /**
         * messageParam travels with the two Int values, so a replay formats the message with the
         * same parameter.
         */
        override fun apply(mvpView: NotificationDetailView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /** It's a command class for showAppAlertMessage. */
    inner class ShowAppAlertMessageCommand internal constructor(
        val title: Int,
        val message: Int,
        val positiveBtnText: Int,
        val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean,
        val cancelable: Boolean
    ) :
        ViewCommand<NotificationDetailView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {

        /**
         * Passes all seven captured values back in their declared order, matching the
         * showAppAlertMessage override above. Swapping the two Boolean arguments, or the two
         * button Int arguments, would still compile but would swap their meaning.
         */
        override fun apply(mvpView: NotificationDetailView) {
            mvpView.showAppAlertMessage(
                title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton,
                cancelable
            )
        }
    }
}
