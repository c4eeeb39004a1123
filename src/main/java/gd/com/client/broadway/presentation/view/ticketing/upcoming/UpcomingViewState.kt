/*
 * Relays every UpcomingView call, including those declared on its parent interfaces, to all
 * attached views while recording it in Moxy's command queue. Each override wraps its arguments in
 * a matching inner ViewCommand, registers it with beforeApply, forwards the call to each view in
 * mViews and then calls afterApply. Only onShowData is kept after delivery, so a reattaching view
 * gets the latest months and movies again. Every other command is one-shot and leaves the queue
 * once some view has received it.
 */
package gd.com.client.broadway.presentation.view.ticketing.upcoming

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.upcoming.UpcomingMonth

/**
 * Implements UpcomingView so the presenter's calls land here first; mViews and mViewCommands are
 * inherited from MvpViewState.
 */
class `UpcomingView$$State` : MvpViewState<UpcomingView>(), UpcomingView {
    override fun onShowData(dates: List<UpcomingMonth>, movies: List<List<ShowingMovieItem>>) {
        val command = OnShowDataCommand(dates, movies)
        // Under AddToEndSingleStrategy, beforeApply first drops any earlier onShowData command and
        // then appends this one, so the queue holds at most one data snapshot.
        mViewCommands.beforeApply(command)

        // When no view is attached, the data still sits in the queue and is applied on attach; the
        // skipped afterApply does nothing for this strategy anyway.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.onShowData(dates, movies)
        }

        // Unlike the one-shot calls below, the data command stays queued after delivery, so a view
        // recreated later is refilled from the queue with the last months and movies.
        mViewCommands.afterApply(command)
    }

    /**
     * Takes one show flag instead of separate show and hide methods; as a one-shot command it is
     * dropped once delivered, so a view that attaches afterwards does not receive it.
     */
    override fun onShowProgress(show: Boolean) {
        val command = OnShowProgressCommand(show)
        mViewCommands.beforeApply(command)

        // Example: onShowProgress(true) then onShowProgress(false) while detached queues both; on
        // attach they replay in that order, and the view ends with progress hidden.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }

        for (view in mViews!!) {
            view.onShowProgress(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A message issued while detached is shown once on attach; one issued while a view is attached
     * is not replayed.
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
     * showProgress and hideProgress are one-shot commands separate from onShowProgress; a view can
     * receive both kinds, each applied in the order it was called.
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
     * The cancelable flag is captured in the command and reused if the dialog is shown on attach
     * rather than immediately.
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
     * The three showAlertMessage overloads share one tag. One-shot commands are removed by
     * instance, not by tag, so none replaces another and each queued alert is shown.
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
     * The listener stays referenced by the queued command until delivery, so a dialog raised while
     * detached reports clicks to that same listener.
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
     * Holds every argument of the call so replay can repeat it exactly; like the other commands,
     * it is tagged with its method name.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<UpcomingView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UpcomingView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<UpcomingView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UpcomingView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<UpcomingView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UpcomingView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<UpcomingView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UpcomingView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<UpcomingView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UpcomingView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<UpcomingView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UpcomingView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<UpcomingView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UpcomingView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    /**
     * Carries no data; replaying it calls hideProgress on the attaching view.
     */
    inner class HideProgressCommand : ViewCommand<UpcomingView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UpcomingView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<UpcomingView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UpcomingView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<UpcomingView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UpcomingView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Uses OneExecutionStateStrategy although UpcomingView is annotated AddToEndSingleStrategy, so
     * the progress flag is not restored on reattach the way the data is.
     */
    inner class OnShowProgressCommand(val show: Boolean) : ViewCommand<UpcomingView>("onShowProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: UpcomingView) {
            mvpView.onShowProgress(show)
        }
    }

    /**
     * The only command here with AddToEndSingleStrategy. For example, two onShowData calls while
     * detached leave one command, so the attaching view gets only the second call's lists.
     */
    inner class OnShowDataCommand(val dates: List<UpcomingMonth>, val movies: List<List<ShowingMovieItem>>) : ViewCommand<UpcomingView>("onShowData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UpcomingView) {
            mvpView.onShowData(dates, movies)
        }
    }
}
