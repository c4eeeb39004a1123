/*
 * Records each CinemaByDateView call as a ViewCommand and forwards it to every attached view, so a
 * view that attaches later can be brought up to date from the queue. Every override keeps one
 * order: build the command, pass it to mViewCommands.beforeApply so its strategy edits the queue,
 * call each attached view, then call afterApply. With no view attached, only the queueing step
 * happens. The three screen-data methods use AddToEndSingleStrategy and keep their latest call;
 * progress, message and alert methods use OneExecutionStateStrategy and run once.
 */
package gd.com.client.broadway.presentation.view.cinema

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.ticketing.cinema.MovieSchedulerShowItem
import gd.com.client.broadway.entity.ticketing.special.date.DateItem

/**
 * MvpViewState supplies mViewCommands, the command queue, and mViews, the attached views; this
 * class both implements CinemaByDateView and drives the real views behind it.
 */
open class `CinemaByDateView$$State` : MvpViewState<CinemaByDateView>(), CinemaByDateView{

    override fun onUpdateTab(prevPos: Int, currentPos: Int) {
        val command = OnUpdateTabCommand(prevPos, currentPos)
        // The strategy edits the queue before any view runs; with AddToEndSingleStrategy an
        // earlier onUpdateTab is replaced, so after tabs 0 to 1 then 1 to 2 only (1, 2) remains.
        mViewCommands.beforeApply(command)

        // With no attached view the command only sits in the queue until a view attaches, and
        // afterApply is skipped.
        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onUpdateTab(prevPos, currentPos)
            }
            // afterApply runs once per call, after all attached views got the call, not once per
            // view.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Both lists are kept by reference in the command, so a change made to them later also shows
     * when the command is replayed.
     */
    override fun onShowData(dates: List<DateItem>, schedulers: List<List<MovieSchedulerShowItem>>) {
        val command = OnShowDataCommand(dates, schedulers)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onShowData(dates, schedulers)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Uses AddToEndSingleStrategy too, so a replay restores only the last value; true followed by
     * false leaves false.
     */
    override fun onShowPaginatorProgress(show: Boolean) {
        val command = OnShowPaginatorProgressCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.onShowPaginatorProgress(show)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * From here down, commands use OneExecutionStateStrategy: afterApply takes the command out of
     * the queue once views have run it, so a message is not shown again on reattach.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showMessage(message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * With no view attached, an earlier showProgress and this hideProgress both wait in the queue
     * and run in that order on attach.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.hideProgress()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showProgressDialog(isCancelable)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.hideProgressDialog()
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * This overload and the other two showAlertMessage variants share the tag "showAlertMessage"
     * but get distinct command classes, numbered to keep their names apart.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertMessage(title, message)
            }
            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAlertMessageWithParam(title, message, messageParam)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * The listener is stored in the command, so it stays referenced until the command leaves the
     * queue.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews != null && !mViews.isEmpty()) {
            for (view in mViews) {
                view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Replays showAppAlertMessage with all seven captured arguments and is then dropped from the
     * queue by its strategy.
     */
    inner class ShowAppAlertMessageCommand internal constructor(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<CinemaByDateView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand internal constructor(val title: Int, val message: Int, val messageParam: String) : ViewCommand<CinemaByDateView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Covers the (Int, Int) overload; ShowAlertMessage1Command covers (Int, List<Int>) and
     * ShowAlertMessageCommand covers (String, String).
     */
    inner class ShowAlertMessage2Command internal constructor(val title: Int, val message: Int) : ViewCommand<CinemaByDateView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command internal constructor(val title: Int, val message: List<Int>) : ViewCommand<CinemaByDateView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand internal constructor(val title: String, val message: String) : ViewCommand<CinemaByDateView>("showAlertMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.showAlertMessage(title, message)
        }
    }

    inner class HideProgressDialogCommand internal constructor() : ViewCommand<CinemaByDateView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand internal constructor(val isCancelable: Boolean) : ViewCommand<CinemaByDateView>("showProgressDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand internal constructor() : ViewCommand<CinemaByDateView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<CinemaByDateView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.showProgress()
        }
    }

    inner class ShowMessageCommand internal constructor(val message: String) : ViewCommand<CinemaByDateView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.showMessage(message)
        }
    }

    /**
     * AddToEndSingleStrategy commands stay queued after afterApply, which lets a newly attached
     * view get current data, paging state and tab position.
     */
    inner class OnShowPaginatorProgressCommand internal constructor(val show: Boolean) : ViewCommand<CinemaByDateView>("onShowPaginatorProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.onShowPaginatorProgress(show)
        }
    }

    inner class OnShowDataCommand internal constructor(val dates: List<DateItem>, val schedulers: List<List<MovieSchedulerShowItem>>) : ViewCommand<CinemaByDateView>("onShowData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.onShowData(dates, schedulers)
        }
    }

    /**
     * Replays both positions exactly as sent, so a view attached later receives the last
     * transition, not only the current tab.
     */
    inner class OnUpdateTabCommand internal constructor(val prevPos: Int, val currentPos: Int) : ViewCommand<CinemaByDateView>("onUpdateTab", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CinemaByDateView) {
            view.onUpdateTab(prevPos, currentPos)
        }

    }
}
