/*
 * Stands in for a PointsView so a presenter can call view methods whether or not a screen is
 * attached. Each call wraps its arguments in a ViewCommand, records it in mViewCommands, forwards
 * the call to every attached view and then reports it applied. showBalance and showOffers use
 * AddToEndStrategy, so their commands stay queued and are replayed when a view attaches; every
 * other call uses OneExecutionStateStrategy and is meant to reach a view once. With no view
 * attached a call returns after recording, so the command waits for the next attach.
 */
package gd.com.client.broadway.presentation.view.points

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.coupon.Offer
import gd.com.client.broadway.entity.membership.Member

/**
 * Because it implements PointsView, the compiler requires an override for each PointsView and
 * BaseMvpView method, and each one repeats the same record, forward and confirm steps.
 */
class `PointsView$$State` : MvpViewState<PointsView>(), PointsView {
    override fun showBalance(member: Member?, balance: BalanceResponse?) {
        val command = ShowBalanceCommand(member, balance)
        // The command is recorded before any view is touched, so a call made while no view is
        // attached is still kept for replay under its strategy.
        mViewCommands.beforeApply(command)
        // With no attached view the method stops here and afterApply is skipped; the recorded
        // command stays queued, so a view attaching later still receives the balance.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showBalance(member, balance)
        }
        // afterApply lets the strategy finish with the delivered command; under AddToEndStrategy
        // it stays queued, so a view that detaches and reattaches gets the balance again.
        mViewCommands.afterApply(command)
    }

    override fun showOffers(offers: List<Offer>?) {
        val command = ShowOffersCommand(offers)
        mViewCommands.beforeApply(command)
        // The same early return as showBalance applies; the queued offers command is replayed when
        // a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showOffers(offers)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        // Under OneExecutionStateStrategy a message sent while no view is attached waits in the
        // queue and is shown once, by the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessage(message)
        }
        // Here afterApply lets OneExecutionStateStrategy drop the command, so a reattaching view
        // does not show the message a second time.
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
        // isCancelable is captured in the command, so a replay to a later view uses the value from
        // the original call.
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

    override fun showAlertMessage(title: Int, message: List<Int>) {
        // Two overloads share the name showAlertMessage with Int titles, so separate command
        // classes, numbered 1 and 2, keep the List<Int> and Int message forms apart.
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

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        // All seven arguments, the listener included, are captured in the command, so the queue
        // keeps a reference to the listener until the command is applied.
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

    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<PointsView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PointsView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<PointsView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PointsView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * ShowAlertMessage2Command, ShowAlertMessage1Command and ShowAlertMessageCommand all pass the
     * tag showAlertMessage; the class, not the tag, decides which overload apply calls.
     */
    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<PointsView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PointsView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<PointsView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PointsView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<PointsView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PointsView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<PointsView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PointsView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<PointsView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PointsView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand : ViewCommand<PointsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PointsView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<PointsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PointsView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<PointsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PointsView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * AddToEndStrategy appends each call, so three showOffers calls made while detached queue
     * three commands that are replayed in order, with the third list applied last.
     */
    inner class ShowOffersCommand(val offers: List<Offer>?) : ViewCommand<PointsView>("showOffers", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PointsView) {
            mvpView.showOffers(offers)
        }
    }

    /**
     * A null member or balance is stored and replayed as is; for example, showBalance(m, b1) then
     * showBalance(m, b2) queue two commands, and a newly attached view receives b1 and then b2.
     */
    inner class ShowBalanceCommand(val member: Member?, val balance: BalanceResponse?) : ViewCommand<PointsView>("showBalance", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PointsView) {
            mvpView.showBalance(member, balance)
        }
    }
}
