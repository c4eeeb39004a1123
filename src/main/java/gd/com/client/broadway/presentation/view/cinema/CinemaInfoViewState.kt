/*
 * Records each call on CinemaInfoView as a command and forwards it to every attached view, keeping
 * commands in mViewCommands so Moxy can replay them to views that attach later. Each method builds
 * its command, passes it to beforeApply, calls the attached views directly and then calls
 * afterApply; when no view is attached, the method returns before afterApply. onShowInfo uses
 * AddToEndStrategy, which appends every call and keeps it, so all earlier cinemas are replayed in
 * order on each attach. The progress, alert and message calls inherited from BaseMvpView all use
 * OneExecutionStateStrategy and run once.
 */
package gd.com.client.broadway.presentation.view.cinema

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem

/**
 * mViews and mViewCommands come from MvpViewState: the attached views and the queue of commands
 * replayed to each newly attached view.
 */
class `CinemaInfoView$$State` : MvpViewState<CinemaInfoView>(), CinemaInfoView {
    /**
     * AddToEndStrategy never removes entries, so the queue grows with each call; example: three
     * calls and a later reattach deliver all three cinemas in call order.
     */
    override fun onShowInfo(cinema: CinemaItem) {
        val command = OnShowInfoCommand(cinema)
        mViewCommands.beforeApply(command)

        // Returning early leaves the command queued, so a view attaching later still receives the
        // cinema.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.onShowInfo(cinema)
        }
        // For AddToEndStrategy this keeps the command, unlike the one-shot commands below.
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot: queued by beforeApply and removed by afterApply once an attached view has run it.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        // With no view attached the command stays queued and runs once for the next view that
        // attaches, then is removed.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showProgress()
        }

        mViewCommands.afterApply(command)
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

    /**
     * The cancelable flag is captured in the command so a delayed replay uses the value passed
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
     * The three showAlertMessage overloads use three command classes so replay calls the matching
     * overload; they share one tag string.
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
     * The list of ids is stored by reference and read again only if the command is replayed.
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

    /**
     * messageParam is kept with the ids so a replayed alert shows the same filled-in text.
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

    /**
     * The listener stays referenced by the queued command until a view attaches and runs it.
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

    /**
     * Runs a single time even if several views attach later, because the command is removed after
     * its first run.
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

    /**
     * Inner class holding this state object; apply is called on replay, and the !! throws if the
     * view is null.
     */
    inner class OnShowInfoCommand(val cinema: CinemaItem) : ViewCommand<CinemaInfoView>("onShowInfo", AddToEndStrategy::class.java) {
        override fun apply(mvpView: CinemaInfoView?) {
            mvpView!!.onShowInfo(cinema)
        }
    }

    /**
     * Every remaining command uses OneExecutionStateStrategy, so none of them is replayed after a
     * successful run.
     */
    inner class ShowMessageCommand(val message: String) : ViewCommand<CinemaInfoView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaInfoView?) {
            mvpView!!.showMessage(message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<CinemaInfoView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaInfoView?) {
            mvpView!!.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<CinemaInfoView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaInfoView?) {
            mvpView!!.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<CinemaInfoView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaInfoView?) {
            mvpView!!.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<CinemaInfoView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaInfoView?) {
            mvpView!!.hideProgressDialog()
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<CinemaInfoView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaInfoView?) {
            mvpView!!.showAlertMessage(title, message)
        }
    }

    /**
     * Suffix 1 only tells this overload's command apart from the others tagged "showAlertMessage".
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<CinemaInfoView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaInfoView?) {
            mvpView!!.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<CinemaInfoView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaInfoView?) {
            mvpView!!.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<CinemaInfoView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaInfoView?) {
            mvpView!!.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Carries all seven dialog arguments so a replay rebuilds the same dialog.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<CinemaInfoView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CinemaInfoView?) {
            mvpView!!.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
