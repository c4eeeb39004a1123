/*
 * Buffers and fans out calls made on MyMovieSearchView, wrapping each one in a ViewCommand. Every
 * override records its command in mViewCommands and calls the same method on each view in mViews.
 * It then finishes with afterApply, skipping that last step when no view is attached, so the
 * command waits in the queue. On attach, the MvpViewState base runs the queued commands' apply
 * methods against the new view. Calls inherited from BaseMvpView are tied to
 * OneExecutionStateStrategy and so reach a view only once, whereas onShowMovies uses
 * AddToEndStrategy and accumulates.
 */
package gd.com.client.broadway.presentation.view.member

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.membership.my_movies.ShareMovie

/**
 * Acts as the MyMovieSearchView a presenter talks to; the attached views and command queue are
 * inherited from MvpViewState.
 */
class `MyMovieSearchView$$State`: MvpViewState<MyMovieSearchView>(), MyMovieSearchView {
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // beforeApply runs first so the command is queued even if the early return below is taken.
        mViewCommands.beforeApply(command)
        // With nothing attached, the queued command is kept, because afterApply is never reached.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showMessage(message)
        }
        // OneExecutionStateStrategy drops the command here after delivery, so it is not replayed
        // on a later attach.
        mViewCommands!!.afterApply(command)
    }

    /**
     * apply repeats the original call with the stored message when the base class restores a view.
     */
    inner class ShowMessageCommand internal constructor(val message: String)
            : ViewCommand<MyMovieSearchView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieSearchView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Follows the same record, deliver, release order as showMessage; the command carries no data.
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
        mViewCommands!!.afterApply(command)
    }

    inner class ShowProgressCommand internal constructor()
            : ViewCommand<MyMovieSearchView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieSearchView) {
            mvpView.showProgress()
        }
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
        mViewCommands!!.afterApply(command)
    }

    inner class HideProgressCommand internal constructor()
            : ViewCommand<MyMovieSearchView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieSearchView) {
            mvpView.hideProgress()
        }
    }

    /**
     * The cancelable flag is stored with the command, so a delayed delivery uses the value from
     * the original call.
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
        mViewCommands!!.afterApply(command)
    }

    inner class ShowProgressDialogCommand internal constructor(val isCancelable: Boolean)
            : ViewCommand<MyMovieSearchView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieSearchView) {
            mvpView.showProgressDialog(isCancelable)
        }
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
        mViewCommands!!.afterApply(command)
    }

    inner class HideProgressDialogCommand internal constructor()
            : ViewCommand<MyMovieSearchView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieSearchView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * This is the String, String overload of showAlertMessage; all three overloads use the same
     * command tag but separate command classes.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showAlertMessage(title, message)
        }
        mViewCommands!!.afterApply(command)
    }

    inner class ShowAlertMessageCommand internal constructor(val title: String, val message: String)
            : ViewCommand<MyMovieSearchView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieSearchView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * The Int title and List<Int> message are kept in ShowAlertMessage1Command as given, with no
     * copy made here.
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
        mViewCommands!!.afterApply(command)
    }

    inner class ShowAlertMessage1Command internal constructor(val title: Int, val message: List<Int>)
            : ViewCommand<MyMovieSearchView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieSearchView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * The Int, Int overload, recorded as ShowAlertMessage2Command.
     */
    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showAlertMessage(title, message)
        }
        mViewCommands!!.afterApply(command)
    }

    inner class ShowAlertMessage2Command internal constructor(val title: Int, val message: Int)
            : ViewCommand<MyMovieSearchView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieSearchView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Both resource Ints and the messageParam string are captured, so the replayed alert matches
     * the original call.
     */
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }
        mViewCommands!!.afterApply(command)
    }

    inner class ShowAlertMessageWithParamCommand internal constructor(val title: Int, val message: Int, val messageParam: String)
            : ViewCommand<MyMovieSearchView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieSearchView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int,
                                     cancelBtnText: Int, listener: DialogInterface.OnClickListener,
                                     showNegativeButton: Boolean, cancelable: Boolean) {
        // The command keeps the DialogInterface.OnClickListener, which therefore stays referenced
        // while the command sits in the queue.
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
        mViewCommands!!.afterApply(command)
    }

    inner class ShowAppAlertMessageCommand internal constructor(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean)
            : ViewCommand<MyMovieSearchView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: MyMovieSearchView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    /**
     * AddToEndStrategy makes afterApply keep the command, so every result list stays queued; for
     * example, after two searches a view that attaches later gets onShowMovies twice, in call
     * order.
     */
    override fun onShowMovies(shareMovies: List<ShareMovie>) {
        val command = OnShowMoviesCommand(shareMovies)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view.onShowMovies(shareMovies)
        }
        mViewCommands!!.afterApply(command)
    }

    inner class OnShowMoviesCommand internal constructor(val shareMovies: List<ShareMovie>)
            : ViewCommand<MyMovieSearchView>("onShowMovies", AddToEndStrategy::class.java) {
        override fun apply(mvpView: MyMovieSearchView) {
            mvpView.onShowMovies(shareMovies)
        }
    }
}
