/*
 * Records each CinemaView call as a command and forwards it to every attached view, so that Moxy
 * can replay queued commands to views that attach later. Every override runs in the same order:
 * build the command, pass it to mViewCommands.beforeApply so its strategy queues it, deliver it to
 * live views, then call afterApply so the strategy can drop or keep it. When no view is attached,
 * the method returns before afterApply, which leaves the command queued for the next view. All
 * commands here use OneExecutionStateStrategy, except the cinema list, which uses
 * AddToEndSingleStrategy.
 */
package gd.com.client.broadway.presentation.view.cinema

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem

// Moxy locates the view state by the "$$State" suffix of the view's class name
class `CinemaView$$State` : MvpViewState<CinemaView>(), CinemaView {
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        // beforeApply must come first, so that the command is already queued when the early return
        // below skips delivery.
        mViewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped and the command stays queued; a
        // OneExecution command such as this message then runs once, through its apply, when a view
        // next attaches.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(message)
        }
        // For OneExecutionStateStrategy, afterApply removes the command from the queue, so the
        // message is not shown again on a later attach.
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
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
        // isCancelable is stored in the command, so a dialog replayed from the queue keeps the
        // same cancel setting.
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
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        // This overload gets its own command class, ShowAlertMessage1Command, because a Kotlin
        // class name cannot be reused per overload; the title and message ids are stored as given.
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        // The second Int overload maps to ShowAlertMessage2Command, so each overload replays
        // through the matching view method.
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
        title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int,
        listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        // The listener is held inside the queued command, so it stays referenced until the command
        // is delivered and afterApply removes it.
        val command = ShowAppAlertMessageCommand(
            title, message, positiveBtnText, cancelBtnText,
            listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAppAlertMessage(
                title, message, positiveBtnText, cancelBtnText,
                listener, showNegativeButton, cancelable)
        }
        mViewCommands.afterApply(command)
    }

    override fun onShowProgress(show: Boolean) {
        // The show flag is captured in the command, so a call made while no view is attached later
        // applies the same true or false.
        val command = OnShowProgressCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onShowProgress(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun onShowCinemas(cinemas: List<CinemaItem>) {
        // AddToEndSingleStrategy's beforeApply drops any earlier OnShowCinemasCommand before
        // adding this one; for example, after two loads only the second list remains queued.
        val command = OnShowCinemasCommand(cinemas)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onShowCinemas(cinemas)
        }
        // With AddToEndSingleStrategy, afterApply leaves the command in the queue, so every view
        // that attaches later receives the latest cinema list again.
        mViewCommands.afterApply(command)
    }

    /**
     * Each command's apply is what the queue calls when replaying to a newly attached view; it is
     * separate from the direct delivery loops in the overrides above.
     */
    inner class ShowMessageCommand(val message: String)
        : ViewCommand<CinemaView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand
        : ViewCommand<CinemaView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand
        : ViewCommand<CinemaView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaView) {
            mvpView.hideProgress()
        }
    }

    /**
     * The class name and parameters mirror the view method, so replay calls exactly the same
     * method with the same argument.
     */
    inner class ShowProgressDialogCommand(val isCancelable: Boolean)
        : ViewCommand<CinemaView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand
        : ViewCommand<CinemaView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * The string passed to ViewCommand is the command's tag, the name of the view method; the
     * three showAlertMessage overloads share this tag while their classes differ.
     */
    inner class ShowAlertMessageCommand(val title: String, val message: String)
        : ViewCommand<CinemaView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * message here is a List of ids, unlike the single id in ShowAlertMessage2Command; both replay
     * through the overload that matches their types.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>)
        : ViewCommand<CinemaView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int)
        : ViewCommand<CinemaView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(
        val title: Int, val message: Int, val messageParam: String)
        : ViewCommand<CinemaView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * All seven arguments are kept as properties, so a replayed dialog has the same texts,
     * buttons, cancel setting and listener.
     */
    inner class ShowAppAlertMessageCommand(
        val title: Int, val message: Int, val positiveBtnText: Int,
        val cancelBtnText: Int, val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean, val cancelable: Boolean)
        : ViewCommand<CinemaView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaView) {
            mvpView.showAppAlertMessage(
                title, message, positiveBtnText, cancelBtnText,
                listener, showNegativeButton, cancelable)
        }
    }

    /**
     * OneExecutionStateStrategy means a queued progress change is applied once, on the next
     * attach, and then removed.
     */
    inner class OnShowProgressCommand(val show: Boolean)
        : ViewCommand<CinemaView>("onShowProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaView) {
            mvpView.onShowProgress(show)
        }
    }

    /**
     * This is the only command here with AddToEndSingleStrategy, so it is the only one that
     * survives delivery and is replayed on every reattach.
     */
    inner class OnShowCinemasCommand(val cinemas: List<CinemaItem>)
        : ViewCommand<CinemaView>("onShowCinemas", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CinemaView) {
            mvpView.onShowCinemas(cinemas)
        }
    }
}
