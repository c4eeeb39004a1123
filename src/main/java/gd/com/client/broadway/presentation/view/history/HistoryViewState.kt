/*
 * Buffers HistoryView calls for the presenter: each method wraps its arguments in a command,
 * registers it with mViewCommands, forwards it to each attached view, and then lets the strategy
 * finish. Registration happens before the attached-view check, so calls made while no view is
 * attached wait in the queue. A view that attaches later receives them through the MvpViewState
 * base. The three history callbacks use AddToEndStrategy and accumulate, so a new view replays the
 * full sequence of data, page and scroll updates. The shared progress, message and alert calls are
 * one-shot and leave the queue after one delivery.
 */
package gd.com.client.broadway.presentation.view.history

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.membership.MonthItem
import gd.com.client.broadway.entity.membership.Transaction

class `HistoryView$$State` : MvpViewState<HistoryView>(), HistoryView {

    /**
     * pos, date and resultPos are kept together in one command, so a replay restores the page
     * position and its MonthItem as a single step.
     */
    override fun onShowPagePos(pos: Int, date: MonthItem, resultPos: Int) {
        val command = OnShowPagePosCommand(pos, date, resultPos)
        mViewCommands.beforeApply(command)
        // Stopping before afterApply is what keeps the command queued while no view is attached.
        // Without the return, the forEach would have nothing to reach, and a one-shot command
        // would be removed undelivered.
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.onShowPagePos(pos, date, resultPos) }
        // For the AddToEnd history commands, afterApply leaves the command in the queue, so every
        // call made here is replayed to any view attached later.
        mViewCommands.afterApply(command)
    }

    /**
     * transactions may be null and is passed through as is. The command keeps the null, so a
     * replay delivers null again rather than an empty list.
     */
    override fun onShowData(transactions: List<Transaction>?, dates: List<MonthItem>) {
        val command = OnShowDataCommand(transactions, dates)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.onShowData(transactions, dates) }
        mViewCommands.afterApply(command)
    }

    /**
     * Example: onShowData, then onShowPagePos with pos 2, then onScrollMonthBar with pos 4. A view
     * attached afterwards receives all three in that order, so the month bar ends at position 4
     * after the page has been set.
     */
    override fun onScrollMonthBar(pos: Int) {
        val command = OnScrollMonthBarCommand(pos)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.onScrollMonthBar(pos) }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showMessage(message) }
        mViewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate one-shot commands. The view's final state
     * therefore depends on the order in which they were queued, not on a single stored flag.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showProgress() }
        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.hideProgress() }
        mViewCommands.afterApply(command)
    }

    /**
     * The cancel flag travels inside the command, so a delayed delivery still honours it.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showProgressDialog(isCancelable) }
        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.hideProgressDialog() }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showAlertMessage(title, message) }
        mViewCommands.afterApply(command)
    }

    /**
     * The second of three showAlertMessage overloads. The title is an Int and the message is a
     * list of Ints, kept in ShowAlertMessage1Command.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showAlertMessage(title, message) }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showAlertMessage(title, message) }
        mViewCommands.afterApply(command)
    }

    /**
     * messageParam is stored as given, and the view receives the same string whether the command
     * runs now or later.
     */
    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showAlertMessageWithParam(title, message, messageParam) }
        mViewCommands.afterApply(command)
    }

    /**
     * The OnClickListener and both button flags are captured in the command, so a queued alert
     * keeps its handler until a view shows it.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach { it.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable) }
        mViewCommands.afterApply(command)
    }

    /**
     * Every page change is appended, so after pos 1, pos 3 and pos 5 a newly attached view
     * receives all three calls in turn and ends on pos 5.
     */
    inner class OnShowPagePosCommand(val pos: Int, val date: MonthItem, val resultPos: Int): ViewCommand<HistoryView>("onShowPagePos", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.onShowPagePos(pos, date, resultPos) }
    }

    /**
     * Repeated onShowData calls are all kept. A later view receives every data set in order, and
     * the most recent one arrives last.
     */
    inner class OnShowDataCommand(val transactions: List<Transaction>?, val dates: List<MonthItem>): ViewCommand<HistoryView>("onShowData", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.onShowData(transactions, dates) }
    }

    /**
     * Scroll positions accumulate like page changes. The last call queued is the last one
     * replayed.
     */
    inner class OnScrollMonthBarCommand(val pos: Int): ViewCommand<HistoryView>("onScrollMonthBar", AddToEndStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.onScrollMonthBar(pos) }
    }

    /**
     * One-shot: after one delivery the command is removed, so a view that attaches again does not
     * repeat the message.
     */
    inner class ShowMessageCommand(val message: String): ViewCommand<HistoryView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.showMessage(message) }
    }

    inner class ShowProgressCommand(): ViewCommand<HistoryView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.showProgress() }
    }

    inner class HideProgressCommand(): ViewCommand<HistoryView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.hideProgress() }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean): ViewCommand<HistoryView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.showProgressDialog(isCancelable) }
    }

    inner class HideProgressDialogCommand(): ViewCommand<HistoryView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.hideProgressDialog() }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String): ViewCommand<HistoryView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.showAlertMessage(title, message) }
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>): ViewCommand<HistoryView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.showAlertMessage(title, message) }
    }

    /**
     * This overload shares the tag with the two other showAlertMessage commands. Its Int title and
     * Int message choose the matching overload in apply.
     */
    inner class ShowAlertMessage2Command(val title: Int, val message: Int): ViewCommand<HistoryView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.showAlertMessage(title, message) }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String): ViewCommand<HistoryView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.showAlertMessageWithParam(title, message, messageParam) }
    }

    /**
     * apply passes all seven stored values back in the order they were captured, so the replayed
     * dialog matches the one originally requested.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean): ViewCommand<HistoryView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: HistoryView) { mvpView.showAppAlertMessage(title,message,positiveBtnText,cancelBtnText,listener,showNegativeButton,cancelable) }
    }
}
