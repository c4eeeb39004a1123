/*
 * Records every MyMoviesView call as a command so that views attached later, or reattached after
 * being recreated, receive the calls they missed. Each override wraps its arguments in an inner
 * command and passes it to mViewCommands.beforeApply, which stores it according to its strategy.
 * The override then forwards the call to every attached view and calls afterApply, so the strategy
 * can drop what should not be replayed. The inner command classes hold the arguments and re-issue
 * the call through apply when the queue replays it. Base view calls such as progress and alerts
 * follow the same pattern, all with OneExecutionStateStrategy.
 */
package gd.com.client.broadway.presentation.view.member

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.membership.my_movies.ShareMovie

/**
 * Stands in as the view for the presenter and fans each call out to the views in mViews. It
 * inherits mViews and mViewCommands from MvpViewState.
 */
class `MyMoviesView$$State` : MvpViewState<MyMoviesView>(), MyMoviesView{
    /**
     * Wraps the call in an AddToEndStrategy command, so every call stays in the queue. If lists A
     * and then B are sent while no view is attached, both are replayed in that order on attach.
     */
    override fun onShowShareMovieItems(sharedData: List<*>){
        val command = OnShowShareMovieItemsCommand(sharedData)
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns before afterApply, so the command stays queued
        // as beforeApply left it and reaches the next view that attaches. This is how
        // one-execution commands survive a detach.
        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.onShowShareMovieItems(sharedData)
        }
        // Runs after the fan-out so the strategy can clear commands the views have now received.
        // For one-execution commands, this keeps them from being shown again on the next attach.
        mViewCommands.afterApply(command)
    }

    /**
     * One-execution command: the list and year reach the views attached now, or the next view to
     * attach if none is, but not any later reattachment.
     */
    override fun onShowShareMoviesByYear(list: List<ShareMovie>, year: String) {
        val command = OnShowShareMoviesByYearCommand(list, year)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.onShowShareMoviesByYear(list, year)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Uses AddToEndSingleStrategy with the tag onShowShareMode, so a new call replaces any earlier
     * one in the queue. Calling with true and then false leaves only false, and a reattached view
     * restores share mode off instead of stepping through both values.
     */
    override fun onShowShareMode(show: Boolean) {
        val command = OnShowShareModeCommand(show)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.onShowShareMode(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun onShowShareScreen(movies: List<ShareMovie>) {
        val command = OnShowShareScreenCommand(movies)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.onShowShareScreen(movies)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The command stores the list and the selected movie exactly as passed here, and replay hands
     * those same references to the view.
     */
    override fun onShowMyMovieDetail(movies: List<ShareMovie>, selected: ShareMovie) {
        val command = OnShowMyMovieDetailCommand(movies, selected)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.onShowMyMovieDetail(movies, selected)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate one-execution commands. Each is dropped once it
     * reaches an attached view, so a view that attaches later receives neither unless the call was
     * made while no view was attached.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.showProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.hideProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.showProgressDialog(isCancelable)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.hideProgressDialog()
        }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This overload takes resource ids. Its command class carries a numeric suffix because the
     * three showAlertMessage overloads need distinct inner class names, and all three share the
     * tag showAlertMessage.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.showAlertMessageWithParam(title, message, messageParam)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the click listener, so a queued alert holds it until the
     * command is applied and removed from the queue.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if(mViews == null || mViews.isEmpty()) return

        for(view in mViews){
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command stores the call's arguments and, in apply, repeats the call on one view.
     * The string is the tag that strategies compare, and the class is the strategy the queue uses
     * for the command.
     */
    inner class OnShowShareMovieItemsCommand internal constructor(val sharedData: List<*>): ViewCommand<MyMoviesView>("onShowShareMovieItems", AddToEndStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.onShowShareMovieItems(sharedData)
        }
    }

    inner class OnShowShareMoviesByYearCommand internal constructor(val list: List<ShareMovie>, val year: String): ViewCommand<MyMoviesView>("onShowShareMoviesByYear", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.onShowShareMoviesByYear(list, year)
        }
    }

    inner class OnShowShareModeCommand internal constructor(val show: Boolean): ViewCommand<MyMoviesView>("onShowShareMode", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.onShowShareMode(show)
        }
    }

    inner class OnShowShareScreenCommand internal constructor(val movies: List<ShareMovie>): ViewCommand<MyMoviesView>("onShowShareScreen", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.onShowShareScreen(movies)
        }
    }

    inner class OnShowMyMovieDetailCommand internal constructor(val movies: List<ShareMovie>, val selected: ShareMovie): ViewCommand<MyMoviesView>("onShowMyMovieDetail", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.onShowMyMovieDetail(movies, selected)
        }
    }

    inner class ShowMessageCommand internal constructor(val message: String): ViewCommand<MyMoviesView>("showMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand internal constructor(): ViewCommand<MyMoviesView>("showProgress", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand internal constructor(): ViewCommand<MyMoviesView>("hideProgress", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand internal constructor(val isCancelable: Boolean): ViewCommand<MyMoviesView>("showProgressDialog", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand internal constructor(): ViewCommand<MyMoviesView>("hideProgressDialog", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand internal constructor(val title: String, val message: String): ViewCommand<MyMoviesView>("showAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command internal constructor(val title: Int, val message: List<Int>): ViewCommand<MyMoviesView>("showAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command internal constructor(val title: Int, val message: Int): ViewCommand<MyMoviesView>("showAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand internal constructor(val title: Int, val message: Int, val messageParam: String): ViewCommand<MyMoviesView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Replay reissues the alert with the stored listener and flags, so a view that attaches late
     * shows the same buttons and cancel behaviour as the original call.
     */
    inner class ShowAppAlertMessageCommand internal constructor(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean): ViewCommand<MyMoviesView>("showAppAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MyMoviesView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
