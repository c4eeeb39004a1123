/*
 * Mirrors the movie detail view for the presenter: each call becomes a command that is forwarded
 * to every attached MovieDetailView and kept in the MvpViewState command queue under the strategy
 * MovieDetailView gives it. Each override runs beforeApply, then the view loop, then afterApply.
 * It leaves early when nothing is attached, so the command waits in the queue for the next view.
 * onShowBookmarked is the one call using AddToEndSingleStrategy, so only its latest value
 * survives. All other calls, including inherited ones such as showMessage, use
 * OneExecutionStateStrategy and reach a view once.
 */
package gd.com.client.broadway.presentation.view.movie

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.ticketing.common.Movie

class `MovieDetailView$$State` : MvpViewState<MovieDetailView>(), MovieDetailView {

    /**
     * AddToEndSingleStrategy drops any earlier queued onShowBookmarked command before adding this
     * one. After calls with true and then false, a view attaching later is replayed only false.
     */
    override fun onShowBookmarked(show: Boolean) {
        val command = OnShowBookmarkedCommand(show)
        mViewCommands.beforeApply(command)
        // No attached view: the method returns before afterApply, leaving the command queued until
        // a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onShowBookmarked(show)
        }
        // afterApply leaves this strategy's queue unchanged, so the flag stays queued and every
        // later or recreated view receives it again.
        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest instance of this command survives in the queue, because each new
     * onShowBookmarked call displaces the previous one.
     */
    inner class OnShowBookmarkedCommand(val show: Boolean) : ViewCommand<MovieDetailView>("onShowBookmarked", AddToEndSingleStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.onShowBookmarked(show)
        }
    }

    /**
     * A bookmark alert delivered to an attached view is removed from the queue right after, so
     * recreating the screen does not show it again.
     */
    override fun showAlertAddedToBookmark() {
        val command = ShowAlertAddedToBookmarkCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showAlertAddedToBookmark()
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowAlertAddedToBookmarkCommand : ViewCommand<MovieDetailView>("showAlertAddedToBookmark", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.showAlertAddedToBookmark()
        }
    }

    /**
     * The title and id are captured now. With no view attached, the share request is held and runs
     * once on the next view to attach.
     */
    override fun onShare(title: String, id: String) {
        val command = OnShareCommand(title, id)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onShare(title, id)
        }
        mViewCommands.afterApply(command)
    }

    inner class OnShareCommand(val title: String, val id: String) : ViewCommand<MovieDetailView>("onShare", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.onShare(title, id)
        }
    }

    /**
     * onMovie is one-shot, so after it has been delivered, a recreated view gets the movie only if
     * onMovie is called again. A queued command hands over the same Movie instance it was given.
     */
    override fun onMovie(movie: Movie) {
        val command = OnMovieCommand(movie)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onMovie(movie)
        }
        mViewCommands.afterApply(command)
    }

    inner class OnMovieCommand(val movie: Movie) : ViewCommand<MovieDetailView>("onMovie", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.onMovie(movie)
        }
    }

    /**
     * Follows the same one-shot flow as the other alerts: queued, delivered to each attached view,
     * then removed.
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

    inner class ShowMessageCommand(val message: String) : ViewCommand<MovieDetailView>("showMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * If showProgress and then hideProgress are called while no view is attached, both wait and
     * replay in call order, so the attaching view ends with progress hidden.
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

    inner class ShowProgressCommand : ViewCommand<MovieDetailView>("showProgress", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.showProgress()
        }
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

    inner class HideProgressCommand : ViewCommand<MovieDetailView>("hideProgress", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.hideProgress()
        }
    }

    /**
     * The cancelable flag travels inside the command, so a delayed replay uses the value given
     * here.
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

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<MovieDetailView>("showProgressDialog", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.showProgressDialog(isCancelable)
        }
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

    inner class HideProgressDialogCommand : ViewCommand<MovieDetailView>("hideProgressDialog", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.hideProgressDialog()
        }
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

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<MovieDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * This overload has its own command class but the same "showAlertMessage" tag as the other
     * two. Because the one-shot strategy removes the exact delivered command, queued alerts of
     * different overloads do not replace each other.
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

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<MovieDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.showAlertMessage(title, message)
        }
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

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<MovieDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * messageParam is kept alongside both ids, so a replayed alert is built from exactly the
     * values passed here.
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

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<MovieDetailView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The click listener is held inside the queued command until a view consumes it, so anything
     * the listener references stays reachable for that long.
     */
    override fun showAppAlertMessage(
        title: Int,
        message: Int,
        positiveBtnText: Int,
        cancelBtnText: Int,
        listener: DialogInterface.OnClickListener,
        showNegativeButton: Boolean,
        cancelable: Boolean
    ) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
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
        mViewCommands.afterApply(command)
    }

    /**
     * apply passes the stored values back in declaration order, so a replayed dialog matches the
     * original call.
     */
    inner class ShowAppAlertMessageCommand(
        val title: Int,
        val message: Int,
        val positiveBtnText: Int,
        val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean,
        val cancelable: Boolean
    ) : ViewCommand<MovieDetailView>("showAppAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: MovieDetailView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
