/*
 * Routes each ChooseMealView call through Moxy's command queue. Views attached now get the call at
 * once, and a view attached later gets it replayed. Each override wraps its arguments in a
 * ViewCommand, records it with mViewCommands.beforeApply, forwards the call to every view in
 * mViews, then calls afterApply so the command's strategy can keep or drop it. The inner command
 * classes store the arguments and replay them through apply. OnShowMealInfoCommand is the only one
 * that uses AddToEndSingleStrategy; every other command uses OneExecutionStateStrategy.
 */
package gd.com.client.broadway.presentation.view.purchase

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat

import java.util.HashMap

/**
 * Implements ChooseMealView itself, so a presenter can call it as if it were the view. mViews and
 * mViewCommands come from MvpViewState and are shared by every method below.
 */
class `ChooseMealView$$State` : MvpViewState<ChooseMealView>(), ChooseMealView {
    override fun onShowMealInfo(purchaseInfo: PurchaseInfo, seats : List<DrawableClickableSeat>,
                                selectedMeal: HashMap<String, HashMap<String, Meal>>) {
        // The command is built before views are checked, so it is recorded even when no view is
        // attached.
        val command = OnShowMealInfoCommand(purchaseInfo, seats, selectedMeal)
        // AddToEndSingleStrategy removes any earlier queued OnShowMealInfoCommand and appends this
        // one, so the queue holds at most one.
        mViewCommands.beforeApply(command)
        // With no view attached, the method returns before afterApply, and the queued command
        // waits until a view attaches.
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!)
            view.onShowMealInfo(purchaseInfo, seats, selectedMeal)
        // For AddToEndSingleStrategy, afterApply leaves the command queued, so a view attached
        // later still receives the latest meal info.
        mViewCommands.afterApply(command)
    }

    override fun onShowOrderInfo(purchaseInfo: PurchaseInfo, showId : String, seats : List<DrawableClickableSeat>,
                                 selectedMeal: HashMap<String, HashMap<String, Meal>>) {
        val command = OnShowOrderInfoCommand(purchaseInfo, showId, seats, selectedMeal)
        // Under OneExecutionStateStrategy the command is added here and removed again in
        // afterApply. It therefore stays in the queue only while no view is attached.
        mViewCommands.beforeApply(command)
        // If this is called while the view is detached, the order info waits in the queue and is
        // delivered once to the next view that attaches.
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!)
            view.onShowOrderInfo(purchaseInfo, showId, seats, selectedMeal)
        mViewCommands.afterApply(command)
    }

    /**
     * Members inherited from BaseMvpView follow the same record, forward, afterApply pattern, each
     * using OneExecutionStateStrategy.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!)
            view.showMessage(message)
        mViewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!)
            view.showProgress()
        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!)
            view.hideProgress()
        mViewCommands.afterApply(command)
    }

    /**
     * If the view is detached between showProgressDialog and hideProgressDialog, both commands
     * stay queued and replay in call order. The reattached view then shows the dialog and hides it
     * again.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!)
            view.showProgressDialog(isCancelable)
        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!)
            view.hideProgressDialog()
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!)
            view.showAlertMessage(title, message)
        mViewCommands.afterApply(command)
    }

    /**
     * Each alert overload has its own command class with its own argument types, so replay calls
     * the same overload the presenter used.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!)
            view.showAlertMessage(title, message)
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!)
            view.showAlertMessage(title, message)
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!)
            view.showAlertMessageWithParam(title, message, messageParam)
        mViewCommands.afterApply(command)
    }

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int,
                                     listener: DialogInterface.OnClickListener,
                                     showNegativeButton: Boolean, cancelable: Boolean) {
        // The listener is stored in the command, so it is held until the command is applied and
        // removed.
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText,
                listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) return
        for (view in mViews!!)
            view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.afterApply(command)
    }

    /**
     * Replay passes the stored listener instance itself, so clicks in a dialog shown after
     * reattaching call the same listener the presenter supplied.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int, val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<ChooseMealView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseMealView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<ChooseMealView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseMealView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * This class and the two below share the tag showAlertMessage. The stored argument types are
     * what make apply resolve to the Int, Int overload here.
     */
    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<ChooseMealView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseMealView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<ChooseMealView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseMealView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<ChooseMealView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseMealView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<ChooseMealView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseMealView) {
            mvpView.hideProgressDialog()
        }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<ChooseMealView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseMealView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressCommand : ViewCommand<ChooseMealView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseMealView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<ChooseMealView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseMealView) {
            mvpView.showProgress()
        }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<ChooseMealView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseMealView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * The command stores references to the given seats list and selectedMeal map, not copies.
     * Changes made to them before replay show up in what the view receives.
     */
    inner class OnShowOrderInfoCommand(val purchaseInfo: PurchaseInfo, val showId: String, val seats : List<DrawableClickableSeat>, val selectedMeal : HashMap<String, HashMap<String, Meal>>) : ViewCommand<ChooseMealView>("onShowOrderInfo", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ChooseMealView) {
            mvpView.onShowOrderInfo(purchaseInfo, showId, seats, selectedMeal)
        }
    }

    /**
     * This is the only command with AddToEndSingleStrategy. It stays in the state after delivery
     * and is replayed to each newly attached view.
     */
    inner class OnShowMealInfoCommand(val purchaseInfo: PurchaseInfo, val seats : List<DrawableClickableSeat>, val selectedMeal : HashMap<String, HashMap<String, Meal>>) : ViewCommand<ChooseMealView>("onShowMealInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ChooseMealView) {
            mvpView.onShowMealInfo(purchaseInfo, seats, selectedMeal)
        }
    }
}
