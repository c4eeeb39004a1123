/*
 * Records each call made on the seat plan view as a command object and forwards it to every
 * attached view, so the seat plan screen can be rebuilt when its view is recreated. Every
 * overriding method follows one path: build a command holding the arguments, pass it to
 * mViewCommands.beforeApply so its strategy can store, replace or ignore it, stop if no view is
 * attached, otherwise call the same method on each attached view and finish with afterApply. The
 * inner command classes keep the arguments and call the view again through apply when the library
 * replays the queue to a newly attached view. The strategy class given to each command sets how
 * long it stays in the shared queue: the latest seat plan is kept, order info, messages and
 * progress calls run once, and the meal choice is never kept.
 */
package gd.com.client.broadway.presentation.view.ticketing.purchase

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.HallSchemeModel
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat

/**
 * Seat plan view state
 */
class `SeatPlanView$$State` : MvpViewState<SeatPlanView>(), SeatPlanView {
    /**
     * Show meal choice
     */
    override fun onShowChooseMeal(purchaseInfo: PurchaseInfo, seats: MutableList<DrawableClickableSeat>, showId: String) {
        // The command stores the seat list passed in, not a copy, so later changes to that list
        // are what a replay would see.
        val command = OnShowChooseMealCommand(purchaseInfo, seats, showId)
        // Under SkipStrategy beforeApply queues nothing, so a meal choice requested while no view
        // is attached is dropped rather than shown later.
        mViewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, so any command the strategy
        // queued in beforeApply stays in mViewCommands until a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Each attached view gets the call with the same arguments, so two attached views would
        // both open the meal choice.
        mViews.forEach { view -> view.onShowChooseMeal(purchaseInfo, seats, showId) }
        mViewCommands.afterApply(command)
    }

    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        // The dialog listener travels inside the command; with no view attached the command waits
        // in the queue and the dialog, with this listener, appears when the next view attaches.
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view -> view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable) }
        mViewCommands.afterApply(command)
    }

    /**
     * Show seat plan
     */
    override fun onShowSeatPlan(hallSchemeModel: HallSchemeModel) {
        // AddToEndSingleStrategy removes any earlier seat plan command before adding this one, so
        // after three calls only the third hall scheme is replayed to a recreated view.
        val command = OnShowSeatPlanCommand(hallSchemeModel)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view -> view.onShowSeatPlan(hallSchemeModel) }
        mViewCommands.afterApply(command)
    }

    /**
     * Show order info
     */
    override fun onShowOrderInfo(purchaseInfo: PurchaseInfo, showId: String, seats: MutableList<DrawableClickableSeat>) {
        // OneExecutionStateStrategy queues the command here and afterApply removes it once the
        // views have run it, so order info opens once and not again when the view is recreated.
        val command = OnShowOrderInfoCommand(purchaseInfo, showId, seats)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view -> view.onShowOrderInfo(purchaseInfo, showId, seats) }
        mViewCommands.afterApply(command)
    }

    /**
     * Show message
     * @param message message to be shown
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view -> view.showMessage(message) }
        mViewCommands.afterApply(command)
    }

    /**
     * Show progress
     */
    override fun showProgress() {
        // Showing and hiding progress are separate commands, both run once; after they have run, a
        // recreated view gets no progress state replayed from the queue.
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view -> view.showProgress() }
        mViewCommands.afterApply(command)
    }

    override fun hideProgress() {
        // A hide call does not remove a show command that is still queued for a detached view, so
        // a view that attaches later receives both, in the order they were made.
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view -> view.hideProgress() }
        mViewCommands.afterApply(command)
    }

    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view -> view.showProgressDialog(isCancelable) }
        mViewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view -> view.hideProgressDialog() }
        mViewCommands.afterApply(command)
    }

    /**
     * Three showAlertMessage overloads map to three command classes, numbered 1 and 2 only to keep
     * their class names apart.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view -> view.showAlertMessage(title, message) }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: List<Int>) {
        // The list of message ids is handed to the views as given, with no check for an empty
        // list.
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view -> view.showAlertMessage(title, message) }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view -> view.showAlertMessage(title, message) }
        mViewCommands.afterApply(command)
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        // The message id and its parameter string are kept together so a replay rebuilds the same
        // message.
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        mViews.forEach { view -> view.showAlertMessageWithParam(title, message, messageParam) }
        mViewCommands.afterApply(command)
    }

    /**
     * On show choose meal command
     */
    inner class OnShowChooseMealCommand(
            val purchaseInfo: PurchaseInfo,
            val seats: MutableList<DrawableClickableSeat>,
            val showId: String
    ) : ViewCommand<SeatPlanView>("onShowChooseMeal", SkipStrategy::class.java) {
        /**
         * apply is what the library calls when it replays a queued command; the ?. call makes a
         * null view a no-op.
         */
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.onShowChooseMeal(purchaseInfo, seats, showId)
        }
    }

    /**
     * On show seat plan command
     */
    inner class OnShowSeatPlanCommand(
            val hallSchemeModel: HallSchemeModel
    ) : ViewCommand<SeatPlanView>("onShowSeatPlan", AddToEndSingleStrategy::class.java) {
        /**
         * A replay passes the hall scheme captured at call time, not a freshly loaded one.
         */
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.onShowSeatPlan(hallSchemeModel)
        }
    }

    /**
     * On show order info command
     */
    inner class OnShowOrderInfoCommand(
            val purchaseInfo: PurchaseInfo,
            val showId: String,
            val seats: MutableList<DrawableClickableSeat>
    ) : ViewCommand<SeatPlanView>("onShowOrderInfo", OneExecutionStateStrategy::class.java) {
        /**
         * The argument order here is purchaseInfo, showId, seats, which differs from the meal
         * choice command, so keep each call in step with its own view method.
         */
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.onShowOrderInfo(purchaseInfo, showId, seats)
        }
    }

    /**
     * On show message command
     */
    inner class ShowMessageCommand(
            val message: String
    ) : ViewCommand<SeatPlanView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.showMessage(message)
        }
    }

    /**
     * Show progress command
     */
    inner class ShowProgressCommand : ViewCommand<SeatPlanView>("showProgress", OneExecutionStateStrategy::class.java) {
        /**
         * Runs only while this command is still queued, that is, when showProgress was called with
         * no view attached.
         */
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.showProgress()
        }
    }

    /**
     * Hide progress command
     */
    inner class HideProgressCommand : ViewCommand<SeatPlanView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.hideProgress()
        }
    }

    /**
     * Show progress dialog command
     */
    inner class ShowProgressDialogCommand(
            val isCancelable: Boolean
    ) : ViewCommand<SeatPlanView>("showProgressDialog", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.showProgressDialog(isCancelable)
        }
    }

    /**
     * Hide progress dialog command
     */
    inner class HideProgressDialogCommand : ViewCommand<SeatPlanView>("hideProgressDialog", OneExecutionStateStrategy::class.java){
        /**
         * Mirrors showProgressDialog; if both were queued while detached, the dialog is shown and
         * then hidden on attach.
         */
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.hideProgressDialog()
        }
    }

    /**
     * Show alert message command
     */
    inner class ShowAlertMessageCommand(
            val title: String,
            val message: String
    ) : ViewCommand<SeatPlanView>("showAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.showAlertMessage(title, message)
        }
    }

    /**
     * Show alert message 1 command
     */
    inner class ShowAlertMessage1Command(
            val title: Int,
            val message: List<Int>
    ) : ViewCommand<SeatPlanView>("showAlertMessage", OneExecutionStateStrategy::class.java){
        /**
         * All three alert commands pass the same name to ViewCommand while each calls its own
         * overload with its own argument types.
         */
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.showAlertMessage(title, message)
        }
    }

    /**
     * Show alert message 2 command
     */
    inner class ShowAlertMessage2Command(
            val title: Int,
            val message: Int
    ) : ViewCommand<SeatPlanView>("showAlertMessage", OneExecutionStateStrategy::class.java){
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.showAlertMessage(title, message)
        }
    }

    /**
     * Show alert message with param command
     */
    inner class ShowAlertMessageWithParamCommand(
            val title: Int,
            val message: Int,
            val messageParam: String
    ): ViewCommand<SeatPlanView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java){
        /**
         * The parameter string is passed through unchanged for the view to put into the message.
         */
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * Show app alert message command
     */
    inner class ShowAppAlertMessageCommand(
            val title: Int,
            val message: Int,
            val positiveBtnText: Int,
            val cancelBtnText: Int,
            val listener: DialogInterface.OnClickListener,
            val showNegativeButton: Boolean,
            val cancelable: Boolean
    ) : ViewCommand<SeatPlanView>("showAppAlertMessage", OneExecutionStateStrategy::class.java){
        /**
         * Replays every dialog setting, including the listener and the flags for the negative
         * button and cancelling, exactly as first requested.
         */
        override fun apply(mvpView: SeatPlanView?) {
            mvpView?.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }

}
