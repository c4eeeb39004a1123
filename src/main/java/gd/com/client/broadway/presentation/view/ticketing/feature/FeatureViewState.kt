/*
 * Acts for every attached FeatureView: each interface call is wrapped in a command, recorded in
 * the view-command queue, then forwarded to all attached views. The queue's strategy decides what
 * survives. Movie lists keep only the latest call, while message, progress and alert commands are
 * removed once applied. When no view is attached, the command stays queued so Moxy can replay it
 * when a view attaches. Every method follows the same order: build the command, call beforeApply,
 * forward it, then call afterApply.
 */
package gd.com.client.broadway.presentation.view.ticketing.feature

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.ticketing.common.Movie

/**
 * Implements FeatureView itself, so a presenter calls this object as if it were the view; mViews
 * and mViewCommands are inherited from MvpViewState.
 */
class `FeatureView$$State` : MvpViewState<FeatureView>(), FeatureView {
    /**
     * Worked case: called with list A, then list B, with no view attached. AddToEndSingleStrategy
     * removes the queued A command when B is added, so a view attaching later receives only
     * onShowMovies(B).
     */
    override fun onShowMovies(movies: List<Movie>) {
        val command = OnShowMoviesCommand(movies)
        // Recording comes before the views check, so the call is kept even when no view is there
        // to receive it.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, which leaves the command queued for replay on the next
        // attach instead of letting its strategy finish with it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view gets the same list instance that was stored in the command.
        for (view in mViews) {
            view.onShowMovies(movies)
        }

        // For this AddToEndSingle command afterApply leaves it queued, so a reattached view gets
        // the latest list again.
        mViewCommands.afterApply(command)
    }

    /**
     * This and every method below repeat the record, forward and afterApply order; only the
     * command class and its strategy differ.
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

    /**
     * Queued with OneExecutionStateStrategy: a showProgress followed by a hideProgress, both made
     * while detached, are kept and replayed in that order on attach, and each is removed after it
     * runs.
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
     * isCancelable is captured in the command, so a replay passes the same value as the original
     * call.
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

    /**
     * Each of the three showAlertMessage overloads builds its own command class, so a queued entry
     * keeps the argument types needed to call the right overload.
     */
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

    /**
     * messageParam is stored alongside both ids, so a replayed alert gets the same three
     * arguments.
     */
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
        title: Int,
        message: Int,
        positiveBtnText: Int,
        cancelBtnText: Int,
        listener: DialogInterface.OnClickListener,
        showNegativeButton: Boolean,
        cancelable: Boolean
    ) {
        // The listener object itself is stored in the command, so a replayed dialog calls back
        // into the same listener the presenter passed.
        val command = ShowAppAlertMessageCommand(
            title,
            message,
            positiveBtnText,
            cancelBtnText,
            listener,
            showNegativeButton,
            cancelable
        )
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(
                title,
                message,
                positiveBtnText,
                cancelBtnText,
                listener,
                showNegativeButton,
                cancelable
            )
        }

        // afterApply lets OneExecutionStateStrategy drop the command, so the alert is not shown
        // again after a reattach.
        mViewCommands.afterApply(command)
    }

    /**
     * Carries AddToEndSingleStrategy, matching the strategy on FeatureView; apply is what the
     * queue calls when replaying onto a newly attached view.
     */
    inner class OnShowMoviesCommand(val movies: List<Movie>) :
        ViewCommand<FeatureView>("onShowMovies", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FeatureView) =
            mvpView.onShowMovies(movies)
    }

    /**
     * Each command below uses its method name as tag together with OneExecutionStateStrategy, so
     * it is applied once and then removed.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<FeatureView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeatureView) =
            mvpView.showMessage(message)
    }

    inner class ShowProgressCommand :
        ViewCommand<FeatureView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeatureView) =
            mvpView.showProgress()
    }

    inner class HideProgressCommand :
        ViewCommand<FeatureView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeatureView) =
            mvpView.hideProgress()
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) :
        ViewCommand<FeatureView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeatureView) =
            mvpView.showProgressDialog(isCancelable)
    }

    inner class HideProgressDialogCommand :
        ViewCommand<FeatureView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeatureView) =
            mvpView.hideProgressDialog()
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) :
        ViewCommand<FeatureView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeatureView) =
            mvpView.showAlertMessage(title, message)
    }

    /**
     * Shares the showAlertMessage tag with its two siblings; the numeric suffix only keeps the
     * overloads' class names apart.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) :
        ViewCommand<FeatureView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeatureView) =
            mvpView.showAlertMessage(title, message)
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) :
        ViewCommand<FeatureView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeatureView) =
            mvpView.showAlertMessage(title, message)
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) :
        ViewCommand<FeatureView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FeatureView) =
            mvpView.showAlertMessageWithParam(title, message, messageParam)
    }

    inner class ShowAppAlertMessageCommand(
        val title: Int,
        val message: Int,
        val positiveBtnText: Int,
        val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean,
        val cancelable: Boolean
    ) :
        ViewCommand<FeatureView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        /**
         * Passes the fields back in declared order. Four of them are Int, so swapping any two
         * would still compile but would show the wrong texts.
         */
        override fun apply(mvpView: FeatureView) =
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
    }
}
