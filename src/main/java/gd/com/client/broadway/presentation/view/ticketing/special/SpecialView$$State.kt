/*
 * Buffers and forwards presenter calls for SpecialView screens. Each method builds a ViewCommand
 * holding its arguments, records it in mViewCommands, hands the call to every attached view, and
 * only then calls afterApply. A view that attaches later receives whatever the strategies left
 * queued, through each command's apply. Screen data travels as OnShowSpecialDataCommand under
 * AddToEndSingleStrategy, so only the newest dates, movies and events survive for replay.
 * Progress, messages and alerts use OneExecutionStateStrategy and are dropped once delivered. The
 * early return before afterApply is what keeps an undelivered command waiting.
 */
package gd.com.client.broadway.presentation.view.ticketing.special

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

/**
 * A state for [SpecialView]
 */
class `SpecialView$$State`: MvpViewState<SpecialView>(), SpecialView {

    override fun onShowSpecialData(dates: List<DateItem>, movies: List<List<ShowingMovieItem>>, events: List<SpecialEvent>) {
        // The command holds the same three list references the views receive, so a replay shows
        // exactly what the caller passed, with no checks on sizes or on how dates pair with
        // movies.
        val command = OnShowSpecialDataCommand(dates, movies, events)
        mViewCommands.beforeApply(command)

        // Returning here leaves the command queued and skips afterApply, so the next view to
        // attach receives it.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onShowSpecialData(dates, movies, events)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A single boolean command covers both showing and hiding, separately from showProgress and
     * hideProgress below. Values already delivered are not replayed. Values sent while no view is
     * attached are all kept: true then false gives a new view both calls, ending hidden.
     */
    override fun onShowProgress(show: Boolean) {
        val command = OnShowProgressCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onShowProgress(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * As a one-shot command, a message reaches either the views attached now or, if there are
     * none, the first view to attach, and never both.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy removes any queued command of the same kind before appending this
     * one. After calls with data A and then B, a view that attaches later gets only B.
     */
    inner class OnShowSpecialDataCommand(val dates: List<DateItem>, val movies: List<List<ShowingMovieItem>>, val events: List<SpecialEvent>)
        : ViewCommand<SpecialView>("onShowSpecialData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SpecialView) {
            mvpView.onShowSpecialData(dates, movies, events)
        }
    }

    /**
     * Parameters are declared as val, so the argument is stored as a field for apply to use when
     * replaying.
     */
    inner class OnShowProgressCommand(val show: Boolean)
        : ViewCommand<SpecialView>("onShowProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialView) {
            mvpView.onShowProgress(show)
        }
    }

    inner class ShowMessageCommand(val message: String)
        : ViewCommand<SpecialView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * This method and the three progress methods after it repeat the record, forward, finish
     * sequence. Each has its own command type, so calls queued while no view is attached replay in
     * the order they were made.
     */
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


    /**
     * This overload and the Int one below share the tag "showAlertMessage" with the String
     * version, but each has its own command class, so each call is queued and replayed on its own.
     */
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


    /**
     * The listener travels inside the command, so a replayed dialog still reports button presses
     * to the same listener.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener : DialogInterface.OnClickListener, showNegativeButton : Boolean, cancelable : Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * Has an empty parameter list, because only the call itself needs replaying.
     */
    inner class ShowProgressCommand()
        : ViewCommand<SpecialView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialView) {
            mvpView.showProgress()
        }
    }


    inner class HideProgressCommand()
        : ViewCommand<SpecialView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialView) {
            mvpView.hideProgress()
        }
    }


    inner class ShowProgressDialogCommand(val isCancelable: Boolean)
        : ViewCommand<SpecialView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }


    inner class HideProgressDialogCommand()
        : ViewCommand<SpecialView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialView) {
            mvpView.hideProgressDialog()
        }
    }


    inner class ShowAlertMessageCommand(val title: String, val message: String)
        : ViewCommand<SpecialView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialView) {
            mvpView.showAlertMessage(title, message)
        }
    }


    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>)
        : ViewCommand<SpecialView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialView) {
            mvpView.showAlertMessage(title, message)
        }
    }


    inner class ShowAlertMessage2Command(val title: Int, val message: Int)
        : ViewCommand<SpecialView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialView) {
            mvpView.showAlertMessage(title, message)
        }
    }


    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String)
        : ViewCommand<SpecialView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }


    /**
     * Holds all seven arguments, including the listener, so a replayed dialog is built and wired
     * exactly like the original call.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener : DialogInterface.OnClickListener, val showNegativeButton : Boolean, val cancelable : Boolean)
        : ViewCommand<SpecialView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SpecialView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

}
