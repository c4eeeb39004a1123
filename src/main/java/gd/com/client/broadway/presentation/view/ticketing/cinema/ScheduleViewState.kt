/*
 * Sits between the presenter and any attached schedule views. Each ScheduleView call is wrapped in
 * a command object, recorded in the inherited mViewCommands queue, forwarded to every view in
 * mViews, and then handed back to the queue. Each command's strategy decides what the queue keeps,
 * and Moxy replays the kept commands when a view attaches. The four schedule commands use
 * AddToEndSingleStrategy, so the newest call of each is kept and redelivered. The inherited
 * progress and alert commands use OneExecutionStateStrategy, so each call reaches a view once and
 * is then dropped.
 */
package gd.com.client.broadway.presentation.view.ticketing.cinema

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.common.QueueData
import gd.com.client.broadway.entity.ticketing.cinema.CinemaScheduleItem
import gd.com.client.broadway.entity.ticketing.special.date.DateItem

// Class name is the one Moxy's generated code instantiates
class `ScheduleView$$State` : MvpViewState<ScheduleView>(), ScheduleView {
    /**
     * beforeApply runs before delivery, so the command is queued even when no view is attached.
     * Under AddToEndSingleStrategy it also drops any earlier onShowData command. If onShowData is
     * called twice while detached, only the second pair of lists is replayed when a view attaches.
     */
    override fun onShowData(dates: List<DateItem>, schedulers: List<List<CinemaScheduleItem>>) {
        val command = OnShowDataCommand(dates, schedulers)
        mViewCommands.beforeApply(command)

        // With no attached view, both the loop and afterApply are skipped. The command stays
        // queued and is applied when a view next attaches.
        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            // Every attached view receives the same list instances, and the command keeps
            // references to them too. If the caller mutates them later, a replay shows the mutated
            // contents.
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.onShowData(dates, schedulers)
            }

            // afterApply lets the strategy react to the delivery; under AddToEndSingleStrategy the
            // command stays queued for later replay.
            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Paginator progress is queued separately from onShowProgress. Calling it with true and then
     * false while detached leaves only false to replay.
     */
    override fun onShowPaginatorProgress(show: Boolean) {
        val command = OnShowPaginatorProgressCommand(show)
        this.mViewCommands.beforeApply(command)

        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.onShowPaginatorProgress(show)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * Only the latest tab change is kept. Calling onUpdateTab(0, 2) and then onUpdateTab(2, 3)
     * while detached replays just (2, 3), so a re-attaching view never sees the intermediate tab.
     */
    override fun onUpdateTab(prevPos: Int, currentPos: Int) {
        val command = OnUpdateTabCommand(prevPos, currentPos)
        this.mViewCommands.beforeApply(command)

        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.onUpdateTab(prevPos, currentPos)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * queueData stays inside the queued command and is redelivered on every re-attach until
     * another checkQueue call replaces it. A view may therefore receive the same data more than
     * once.
     */
    override fun checkQueue(queueData: QueueData) {
        val command = CheckQueueCommand(queueData)
        this.mViewCommands.beforeApply(command)

        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.checkQueue(queueData)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * From here on the methods come from ProgressView and use OneExecutionStateStrategy.
     * beforeApply queues the command, and afterApply removes it once it has reached the attached
     * views.
     */
    override fun onShowProgress(show: Boolean) {
        val command = OnShowProgressCommand(show)
        this.mViewCommands.beforeApply(command)

        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.onShowProgress(show)
            }

            // Removing the command here stops a later re-attach from running this progress change
            // again. When no view was attached this line is skipped, so the change runs once on
            // the next attach.
            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * A message sent while no view is attached is not lost. It waits in the queue, is shown by the
     * first view to attach, and is then removed.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(command)

        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showMessage(message)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * showProgress and hideProgress are separate commands. Both can sit in the queue while
     * detached and replay in call order, which leaves the view in the state set by the last one.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        this.mViewCommands.beforeApply(command)

        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showProgress()
            }

            this.mViewCommands.afterApply(command)
        }

    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        this.mViewCommands.beforeApply(command)
        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.hideProgress()
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * isCancelable is stored in the command, so a replayed dialog keeps the cancel behaviour the
     * caller asked for.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        this.mViewCommands.beforeApply(command)
        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showProgressDialog(isCancelable)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        this.mViewCommands.beforeApply(command)
        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.hideProgressDialog()
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * Each showAlertMessage overload has its own command class because the argument types differ.
     * All three share the tag showAlertMessage, but the one-execution strategy does not use the
     * tag to merge them.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        this.mViewCommands.beforeApply(command)
        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showAlertMessage(title, message)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * The command keeps the list reference, so the list is delivered as it stands when the command
     * is applied.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        this.mViewCommands.beforeApply(command)
        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()
            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showAlertMessage(title, message)
            }
            this.mViewCommands.afterApply(command)
        }

    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        this.mViewCommands.beforeApply(command)
        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showAlertMessage(title, message)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        this.mViewCommands.beforeApply(command)
        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showAlertMessageWithParam(title, message, messageParam)
            }

            this.mViewCommands.afterApply(command)
        }

    }

    /**
     * The queued command holds the listener until the command is removed. While no view is
     * attached, the listener and anything it captures stay referenced.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        this.mViewCommands.beforeApply(command)
        if(this.mViews == null || this.mViews.isEmpty()) {
        } else {
            val iterator = this.mViews.iterator()

            while (iterator.hasNext()) {
                val view = iterator.next()
                view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
            }

            this.mViewCommands.afterApply(command)
        }
    }

    /**
     * The command classes are inner, so each one holds a reference to this state object as well as
     * its arguments.
     */
    inner class ShowAppAlertMessageCommand internal constructor(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<ScheduleView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.showAppAlertMessage(this.title, this.message, this.positiveBtnText, this.cancelBtnText, this.listener, this.showNegativeButton, this.cancelable)
        }

    }

    inner class ShowAlertMessageWithParamCommand internal constructor(val title: Int, val message: Int, val messageParam: String) : ViewCommand<ScheduleView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.showAlertMessageWithParam(this.title, this.message, this.messageParam)
        }
    }

    inner class ShowAlertMessage2Command internal constructor(val title: Int, val message: Int) : ViewCommand<ScheduleView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.showAlertMessage(this.title, this.message)
        }
    }

    inner class ShowAlertMessage1Command internal constructor(val title: Int, val message: List<Int>) : ViewCommand<ScheduleView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.showAlertMessage(this.title, this.message)
        }
    }

    inner class ShowAlertMessageCommand internal constructor(val title: String, val message: String) : ViewCommand<ScheduleView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.showAlertMessage(this.title, this.message)
        }

    }

    inner class HideProgressDialogCommand internal constructor() : ViewCommand<ScheduleView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand internal constructor(val isCancelable: Boolean) : ViewCommand<ScheduleView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    /**
     * Commands without arguments are still a new instance per call, so each queued hide runs once.
     */
    inner class HideProgressCommand internal constructor() : ViewCommand<ScheduleView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<ScheduleView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand internal constructor(val message: String) : ViewCommand<ScheduleView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.showMessage(this.message)
        }
    }

    inner class OnShowProgressCommand internal constructor(val show: Boolean) : ViewCommand<ScheduleView>("onShowProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.onShowProgress(this.show)
        }
    }

    /**
     * CheckQueueCommand, OnUpdateTabCommand, OnShowPaginatorProgressCommand and OnShowDataCommand
     * use AddToEndSingleStrategy; the command classes above them use OneExecutionStateStrategy.
     */
    inner class CheckQueueCommand internal constructor(val queueData: QueueData) : ViewCommand<ScheduleView>("checkQueue", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.checkQueue(this.queueData)
        }
    }

    inner class OnUpdateTabCommand internal constructor(val prevPos: Int, val currentPos: Int) : ViewCommand<ScheduleView>("onUpdateTab", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.onUpdateTab(this.prevPos, this.currentPos)
        }
    }

    inner class OnShowPaginatorProgressCommand internal constructor(val show: Boolean) : ViewCommand<ScheduleView>("onShowPaginatorProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.onShowPaginatorProgress(this.show)
        }
    }

    /**
     * Moxy calls apply when replaying to a newly attached view; it repeats the same onShowData
     * call with the stored lists.
     */
    inner class OnShowDataCommand internal constructor(val dates: List<DateItem>, val schedulers: List<List<CinemaScheduleItem>>) : ViewCommand<ScheduleView>("onShowData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ScheduleView) {
            mvpView.onShowData(this.dates, this.schedulers)
        }
    }

}
