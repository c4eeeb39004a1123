/*
 * Implements PurchaseView as a relay that the presenter calls in place of the real screen. Each
 * method wraps its arguments in a command, passes it to the queue mViewCommands, forwards the call
 * to every view in mViews, and then reports the command as applied. The queue keeps or drops each
 * command according to the strategy that its command class names. A view that attaches later is
 * replayed whatever commands the queue still holds. The BaseMvpView calls here (messages, progress
 * and alerts) all use OneExecutionStateStrategy, as do the seat plan and login commands.
 */
package gd.com.client.broadway.presentation.view.purchase

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.HallSchemeModel

/**
 * mViews and mViewCommands are inherited from MvpViewState. mViews holds the attached views and is
 * checked for both null and empty before each forward.
 */
class `PurchaseView$$State` : MvpViewState<PurchaseView>(), PurchaseView {

    /**
     * Under AddToEndSingleStrategy, two calls made before the screen is recreated leave only the
     * second command queued, so the new view sees only the latest movie and schedule item.
     */
    override fun onShowMovieAndHouseName(movie: Movie, schedulerItem: SchedulerItem) {
        val command = OnShowMovieAndHouseNameCommand(movie, schedulerItem)
        // beforeApply runs first, even when no view is attached, so the strategy can record the
        // command for a later replay.
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued as beforeApply left it and
        // is delivered when a view attaches.
        if (mViews == null || mViews!!.isEmpty()) return

        // Attached views get the call directly rather than through the command's apply method.
        for (view in mViews!!) {
            view.onShowMovieAndHouseName(movie, schedulerItem)
        }
        // afterApply lets the strategy drop commands that must run only once. AddToEndSingle
        // commands stay queued for the next attach.
        mViewCommands.afterApply(command)
    }

    override fun onShowInfo(basicPurchaseInfo: BasicPurchaseInfo, hallModel: HallSchemeModel, pictureLink: String, houseName: String) {
        val command = OnShowInfoCommand(basicPurchaseInfo, hallModel, pictureLink, houseName)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.onShowInfo(basicPurchaseInfo, hallModel, pictureLink, houseName)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under OneExecutionStateStrategy, an attached view opens the seat plan once and afterApply
     * then removes the command. If no view is attached, the command waits and runs once for the
     * next view that attaches, so the navigation is not repeated on later re-attaches.
     */
    override fun onShowSeatPlan(info: PurchaseInfo, showId: String) {
        val command = OnShowSeatPlanCommand(info, showId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.onShowSeatPlan(info, showId)
        }
        mViewCommands.afterApply(command)
    }

    override fun onLoginPurchase() {
        val command = OnLoginPurchaseCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.onLoginPurchase()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * For example, onBuyBtnEnable(false) followed by onBuyBtnEnable(true) leaves a single queued
     * command with enable = true, which is the state a re-attached view receives.
     */
    override fun onBuyBtnEnable(enable: Boolean) {
        val command = OnBuyBtnEnableCommand(enable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.onBuyBtnEnable(enable)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy, beforeApply keeps nothing. With no view attached this call is lost; with
     * views attached it is forwarded once and never replayed.
     */
    override fun onShowPopups(movie: Movie, schedulerItem: SchedulerItem) {
        val command = OnShowPopupsCommand(movie, schedulerItem)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.onShowPopups(movie, schedulerItem)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The BaseMvpView methods from here on follow the same relay steps. Because their commands use
     * OneExecutionStateStrategy, a message issued while detached is applied once when the next
     * view attaches.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.showProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.hideProgress()
        }
        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.showProgressDialog(isCancelable)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.hideProgressDialog()
        }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each of the three showAlertMessage overloads has its own command class, with numbered names
     * to keep them apart, but all three pass the same tag "showAlertMessage".
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.showAlertMessage(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.showAlertMessageWithParam(title, message, messageParam)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The listener and both button texts are kept in the command, so a dialog requested while
     * detached still reaches the next attached view with its click handler.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText,
                cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return

        for (view in mViews!!) {
            view.showAppAlertMessage(title, message, positiveBtnText,
                cancelBtnText, listener, showNegativeButton, cancelable)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Command classes are inner, so each belongs to this state instance. The queue calls apply
     * when replaying to a newly attached view, while the methods above call live views directly.
     */
    inner class ShowAppAlertMessageCommand internal constructor(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<PurchaseView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText,
                    cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand internal constructor(val title: Int, val message: Int, val messageParam: String) : ViewCommand<PurchaseView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    inner class ShowAlertMessage2Command internal constructor(val title: Int, val message: Int) : ViewCommand<PurchaseView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command internal constructor(val title: Int, val message: List<Int>) : ViewCommand<PurchaseView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand internal constructor(val title: String, val message: String) : ViewCommand<PurchaseView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Progress show and hide are separate one-shot commands. If both are issued while detached,
     * both stay queued and replay in call order, which leaves the indicator hidden after the
     * attach.
     */
    inner class HideProgressDialogCommand internal constructor() : ViewCommand<PurchaseView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * isCancelable is captured when the call is made and passed unchanged on replay.
     */
    inner class ShowProgressDialogCommand internal constructor(val isCancelable: Boolean) : ViewCommand<PurchaseView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand internal constructor() : ViewCommand<PurchaseView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand internal constructor() : ViewCommand<PurchaseView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.showProgress()
        }
    }

    /**
     * Like every one-shot command here, a message is applied once per queued call, so two calls
     * made while detached show two messages.
     */
    inner class ShowMessageCommand internal constructor(val message: String) : ViewCommand<PurchaseView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * The SkipStrategy class passed here tells the queue not to store this command.
     */
    inner class OnShowPopupsCommand internal constructor(val movie: Movie, val schedulerItem: SchedulerItem) : ViewCommand<PurchaseView>("onShowPopups", SkipStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.onShowPopups(movie, schedulerItem)
        }
    }

    /**
     * This command and the two on-show commands below are the only ones using
     * AddToEndSingleStrategy, so together they form the lasting screen state replayed on each
     * attach.
     */
    inner class OnBuyBtnEnableCommand internal constructor(val enable: Boolean) : ViewCommand<PurchaseView>("onBuyBtnEnable", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.onBuyBtnEnable(enable)
        }
    }

    /**
     * The login prompt has no arguments; its one-shot strategy keeps it from reappearing after it
     * has been applied once.
     */
    inner class OnLoginPurchaseCommand internal constructor() : ViewCommand<PurchaseView>("onLoginPurchase", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.onLoginPurchase()
        }
    }

    /**
     * info and showId stay held in the queue until a view attaches, if none is present when the
     * call is made.
     */
    inner class OnShowSeatPlanCommand internal constructor(val info: PurchaseInfo, val showId: String) : ViewCommand<PurchaseView>("onShowSeatPlan", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.onShowSeatPlan(info, showId)
        }
    }

    /**
     * hallModel, pictureLink and houseName stay in the queue with this command until a newer
     * onShowInfo replaces it, and they are replayed on every attach.
     */
    inner class OnShowInfoCommand internal constructor(val basicPurchaseInfo: BasicPurchaseInfo, val hallModel: HallSchemeModel, val pictureLink: String, val houseName: String) : ViewCommand<PurchaseView>("onShowInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.onShowInfo(basicPurchaseInfo, hallModel, pictureLink, houseName)
        }
    }

    /**
     * The movie and schedule item are replayed together, so a re-attached view always gets a
     * matching pair from a single call.
     */
    inner class OnShowMovieAndHouseNameCommand internal constructor(val movie: Movie, val schedulerItem: SchedulerItem) : ViewCommand<PurchaseView>("onShowMovieAndHouseName", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PurchaseView) {
            mvpView.onShowMovieAndHouseName(movie, schedulerItem)
        }
    }
}
