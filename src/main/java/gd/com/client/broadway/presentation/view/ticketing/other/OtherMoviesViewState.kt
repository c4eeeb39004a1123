/*
 * Records each call made on OtherMoviesView as a ViewCommand in Moxy's command queue and passes it
 * on to every attached view, so a view that attaches later can be brought up to date by replaying
 * the queue. Each interface method builds its command, lets the command's strategy update the
 * queue through beforeApply, delivers the call, then lets afterApply finish the strategy's work.
 * onShowMovies uses AddToEndSingleStrategy and every other command here uses
 * OneExecutionStateStrategy.
 */
package gd.com.client.broadway.presentation.view.ticketing.other

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

// Moxy locates the view state of OtherMoviesView by this class name.
open class `OtherMoviesView$$State` : MvpViewState<OtherMoviesView>(), OtherMoviesView {

    /**
     * With AddToEndSingleStrategy, beforeApply drops any earlier queued command of this class and
     * appends the new one, so after calls with lists A, B and C only C is replayed to a newly
     * attached view.
     */
    override fun onShowMovies(movies: List<Any>) {
        val command = OnShowMoviesCommand(movies)
        // The queue is updated before the empty check, so the call is recorded even when no view
        // is attached yet.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply; for the one-execution commands below, this keeps them
        // queued, so a call made while detached is still delivered once when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowMovies(movies)
        }

        // AddToEndSingleStrategy leaves the queue unchanged in afterApply, so this command stays
        // available for replay.
        mViewCommands.afterApply(command)
    }


    /**
     * Same record-then-deliver steps as onShowMovies, but OneExecutionStateStrategy removes the
     * command in afterApply once attached views have received it.
     */
    override fun onShowProgress(show: Boolean) {
        val command = OnShowProgressCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowProgress(show)
        }

        // Removing the delivered command means a view attaching later is not handed an old
        // progress state again.
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        // A message sent with no view attached stays queued and is shown once, when the next view
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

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
     * Both progress calls are one-execution, so a detached showProgress followed by hideProgress
     * leaves both queued, and they replay in that order.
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
     * The three showAlertMessage overloads each get their own command class but share the tag
     * "showAlertMessage", so each command keeps its own argument types.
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

    /**
     * Here the title is an Int and the message a List<Int>; both are passed on unchanged.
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

    /**
     * The listener is held by the queued command, so while no view is attached it stays referenced
     * until a view receives the call.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowAppAlertMessageCommand internal constructor(@JvmField val title: Int, @JvmField val message: Int, @JvmField val positiveBtnText: Int, @JvmField val cancelBtnText: Int, @JvmField val listener: DialogInterface.OnClickListener, @JvmField val showNegativeButton: Boolean, @JvmField val cancelable: Boolean) : ViewCommand<OtherMoviesView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OtherMoviesView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand internal constructor(@JvmField val title: Int, @JvmField val message: Int, @JvmField val messageParam: String) : ViewCommand<OtherMoviesView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OtherMoviesView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The number in the class name only separates the overloads; the tag stays the method name.
     */
    inner class ShowAlertMessage2Command internal constructor(@JvmField val title: Int, @JvmField val message: Int) : ViewCommand<OtherMoviesView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OtherMoviesView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command internal constructor(@JvmField val title: Int, @JvmField val message: List<Int>) : ViewCommand<OtherMoviesView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OtherMoviesView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand internal constructor(@JvmField val title: String, @JvmField val message: String) : ViewCommand<OtherMoviesView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OtherMoviesView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class HideProgressDialogCommand internal constructor() : ViewCommand<OtherMoviesView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OtherMoviesView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand internal constructor(@JvmField val isCancelable: Boolean) : ViewCommand<OtherMoviesView>("showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OtherMoviesView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand internal constructor() : ViewCommand<OtherMoviesView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OtherMoviesView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<OtherMoviesView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OtherMoviesView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand internal constructor(@JvmField val message: String) : ViewCommand<OtherMoviesView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OtherMoviesView) {
            mvpView.showMessage(message)
        }
    }

    inner class OnShowProgressCommand internal constructor(@JvmField val show: Boolean) : ViewCommand<OtherMoviesView>("onShowProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: OtherMoviesView) {
            mvpView.onShowProgress(show)
        }
    }

    /**
     * The only command here with AddToEndSingleStrategy, which matches the strategy declared on
     * OtherMoviesView.
     */
    inner class OnShowMoviesCommand internal constructor(@JvmField val movies: List<Any>) : ViewCommand<OtherMoviesView>("onShowMovies", AddToEndSingleStrategy::class.java) {

        /**
         * Runs when Moxy replays the queue to a view, passing the list stored when the command was
         * created.
         */
        override fun apply(mvpView: OtherMoviesView) {
            mvpView.onShowMovies(movies)
        }
    }
}
