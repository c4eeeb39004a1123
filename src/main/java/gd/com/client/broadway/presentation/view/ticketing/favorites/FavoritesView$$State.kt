/*
 * Records each FavoritesView call as a command object and forwards it to every attached view, so
 * the screen's state can survive the view being detached and attached again. Each override builds
 * a ViewCommand and passes it to the inherited mViewCommands queue through beforeApply. It then
 * calls the same method on each view in the inherited mViews set and finally calls afterApply. The
 * inner command classes carry the call's arguments and replay them through apply. The list, mode,
 * count, delete and undo calls use AddToEndSingleStrategy, so only the newest command of each
 * class stays queued. The progress, message and alert calls use OneExecutionStateStrategy and stay
 * queued only until they have been applied.
 */
package gd.com.client.broadway.presentation.view.ticketing.favorites

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.ticketing.common.Movie

/**
 * Implements FavoritesView itself, so a presenter can call it like a view while the calls actually
 * go to the inherited view set and command queue rather than to a single screen.
 */
class `FavoritesView$$State` : MvpViewState<FavoritesView>(), FavoritesView {
    override fun onShowMovies(movies: List<Movie>) {
        // beforeApply runs before the view check, so the call is recorded even when no view is
        // attached. Under AddToEndSingleStrategy it drops any earlier OnShowMoviesCommand first.
        // For example, three list updates leave only the last list queued for a view that attaches
        // later.
        val command = OnShowMoviesCommand(movies)
        mViewCommands.beforeApply(command)
        // With no view attached the method returns here, skipping both the loop and afterApply,
        // and the queued command is applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onShowMovies(movies)
        }

        // afterApply lets the strategy finish; AddToEndSingleStrategy keeps the command in the
        // queue, so the list is shown again to a reattached view.
        mViewCommands.afterApply(command)
    }

    override fun onShowEditMode() {
        // Edit mode and default mode are separate command classes, so queueing one does not remove
        // the other and both replay in queue order. For example, the calls edit, default, edit
        // leave the queue as default then edit, so edit mode is applied last.
        val command = OnShowEditModeCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onShowEditMode()
        }

        mViewCommands.afterApply(command)
    }

    override fun onShowDefaultMode() {
        val command = OnShowDefaultModeCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onShowDefaultMode()
        }

        mViewCommands.afterApply(command)
    }

    override fun onChangeCountSelectingMovies(count: Int) {
        // Only the latest count stays queued; calls with 1, 2 and 3 leave one command holding 3.
        val command = OnChangeCountSelectingMoviesCommand(count)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onChangeCountSelectingMovies(count)
        }

        mViewCommands.afterApply(command)
    }

    override fun onDeleteMovie(movie: Movie, pos: Int) {
        // Each delete replaces the previously queued OnDeleteMovieCommand, so a reattaching view
        // replays only the most recent deletion with its movie and pos.
        val command = OnDeleteMovieCommand(movie, pos)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onDeleteMovie(movie, pos)
        }

        mViewCommands.afterApply(command)
    }

    override fun onUndoMovie(pos: Int, movie: Movie) {
        // Takes pos first and movie second, the reverse of onDeleteMovie. The queued undo does not
        // displace the queued delete because their command classes differ.
        val command = OnUndoMovieCommand(pos, movie)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onUndoMovie(pos, movie)
        }

        mViewCommands.afterApply(command)
    }

    override fun onShowProgress(show: Boolean) {
        // Uses OneExecutionStateStrategy: beforeApply appends the command and afterApply removes
        // it, so when a view is attached the command runs once and then leaves the queue.
        val command = OnShowProgressCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onShowProgress(show)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        // If no view is attached, the early return skips afterApply and the one-execution command
        // stays queued until a view attaches. For example, a showMessage sent while the screen is
        // detached is still delivered later.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        // showProgress and hideProgress are separate one-execution commands; if both are queued
        // while detached they replay in call order, so show followed by hide ends with progress
        // hidden.
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgress()
        }

        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showProgressDialog(isCancelable)
        }

        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideProgressDialog()
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {
        // The three showAlertMessage overloads share one tag but build three different command
        // classes, one per parameter list.
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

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
            cancelable: Boolean) {
        // The command keeps the listener and both flags for as long as it is queued, so a dialog
        // requested while detached still gets them when a view applies it.
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command class stores its call's arguments as vals, and apply passes them unchanged to
     * the given view. The string is the command tag, and the class argument selects the queue
     * strategy.
     */
    inner class OnShowMoviesCommand(val movies: List<Movie>) :
            ViewCommand<FavoritesView>("onShowMovies", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.onShowMovies(movies)
        }
    }

    inner class OnShowEditModeCommand :
            ViewCommand<FavoritesView>("onShowEditMode", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.onShowEditMode()
        }
    }

    inner class OnShowDefaultModeCommand :
            ViewCommand<FavoritesView>("onShowDefaultMode", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.onShowDefaultMode()
        }
    }

    inner class OnChangeCountSelectingMoviesCommand(val count: Int) :
            ViewCommand<FavoritesView>("onChangeCountSelectingMovies", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.onChangeCountSelectingMovies(count)
        }
    }

    inner class OnDeleteMovieCommand(val movie: Movie, val pos: Int) :
            ViewCommand<FavoritesView>("onDeleteMovie", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.onDeleteMovie(movie, pos)
        }
    }

    inner class OnUndoMovieCommand(val pos: Int, val movie: Movie) :
            ViewCommand<FavoritesView>("onUndoMovie", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.onUndoMovie(pos, movie)
        }
    }

    /**
     * From here on, the commands use OneExecutionStateStrategy instead of the interface's default,
     * so once a command has run it is not replayed.
     */
    inner class OnShowProgressCommand(val show: Boolean) :
            ViewCommand<FavoritesView>("onShowProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.onShowProgress(show)
        }
    }

    inner class ShowMessageCommand(val message: String) :
            ViewCommand<FavoritesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand :
            ViewCommand<FavoritesView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand :
            ViewCommand<FavoritesView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) :
            ViewCommand<FavoritesView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand :
            ViewCommand<FavoritesView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) :
            ViewCommand<FavoritesView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Shares its tag with ShowAlertMessageCommand but is a separate class, so strategies that
     * compare commands by class treat it as a different command.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) :
            ViewCommand<FavoritesView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) :
            ViewCommand<FavoritesView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) :
            ViewCommand<FavoritesView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Stores the seven arguments in the same order that showAppAlertMessage takes them, and apply
     * passes them back in that order.
     */
    inner class ShowAppAlertMessageCommand(
            val title: Int,
            val message: Int,
            val positiveBtnText: Int,
            val cancelBtnText: Int,
            val listener: DialogInterface.OnClickListener,
            val showNegativeButton: Boolean,
            val cancelable: Boolean) :
            ViewCommand<FavoritesView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: FavoritesView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
