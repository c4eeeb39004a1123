/*
 * Buffers presenter calls for SmartPaymentWebView and forwards them to whichever views are
 * attached, with the same record, deliver, settle order in every method. A command holding the
 * arguments goes to mViewCommands.beforeApply, and the method returns early when mViews is null or
 * empty. Otherwise every attached view is called, and afterApply lets the strategy tidy the queue.
 * initPayment is the one method on AddToEndStrategy: its commands stay queued and are replayed on
 * each attach. All the other commands use OneExecutionStateStrategy and reach a view once.
 */
package gd.com.client.broadway.presentation.view.registration.smart_payment

import android.content.DialogInterface
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Acts as a SmartPaymentWebView toward the presenter; mViews and mViewCommands are inherited from
 * MvpViewState and shared by every method here.
 */
class `SmartPaymentWebView$$State` : MvpViewState<SmartPaymentWebView>(), SmartPaymentWebView {

    /**
     * Worked case: calling initPayment("A", ...) and then initPayment("B", ...) before any view
     * attaches leaves both commands queued. An attaching view receives A then B, and because
     * AddToEndStrategy keeps them, a later reattach receives both again.
     */
    override fun initPayment(orderId: String, ccy: String, price: String, clientID: String) {
        val command = InitPaymentCommand(orderId, ccy, price, clientID)
        // Recording first means the payment arguments survive a period with no attached view.
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.initPayment(orderId, ccy, price, clientID) }

        // Under AddToEndStrategy afterApply leaves the command in place, so even a delivered
        // initPayment is replayed to the next attached view.
        mViewCommands.afterApply(command)
    }

    /**
     * A payment result is one-shot: it is queued if no view is attached, delivered once, then
     * removed, so a reattached view does not handle the same outcome twice.
     */
    override fun onCompletePayment(isSuccessful: Boolean) {
        val command = OnCompletePaymentCommand(isSuccessful)
        mViewCommands.beforeApply(command)

        // Returning before afterApply keeps the result queued for the next view rather than
        // dropping it.
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.onCompletePayment(isSuccessful) }

        mViewCommands.afterApply(command)
    }

    /**
     * From here on the methods come from BaseMvpView and match the ones above in order and in
     * their one-shot strategy.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showMessage(message) }

        mViewCommands.afterApply(command)
    }

    /**
     * A queued showProgress and hideProgress pair is replayed in call order, since each strategy
     * adds its command to the end of the queue.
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

    /**
     * The three showAlertMessage overloads map to three command classes, so a replay calls the
     * overload with the same argument types.
     */
    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showAlertMessage(title, message) }

        mViewCommands.afterApply(command)
    }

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

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showAlertMessageWithParam(title, message, messageParam) }

        mViewCommands.afterApply(command)
    }

    /**
     * The listener stays inside the queued command until it is delivered and removed, and every
     * attached view receives the same listener instance.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int,
                                     listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessageCommand(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { it.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable) }

        mViewCommands.afterApply(command)
    }


    /**
     * This is the only command here on AddToEndStrategy; its four string fields are passed back
     * unchanged on every replay.
     */
    inner class InitPaymentCommand(val orderId: String, val ccy: String, val price: String, val clientID: String) : ViewCommand<SmartPaymentWebView>("initPayment", AddToEndStrategy::class.java) {
        override fun apply(mvpView: SmartPaymentWebView) { mvpView.initPayment(orderId, ccy, price, clientID) }
    }

    /**
     * apply repeats onCompletePayment with the stored flag, and the strategy limits this to one
     * delivery.
     */
    inner class OnCompletePaymentCommand(val isSuccessful: Boolean) : ViewCommand<SmartPaymentWebView>("onCompletePayment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartPaymentWebView) { mvpView.onCompletePayment(isSuccessful) }
    }

    inner class ShowMessageCommand(val message: String) : ViewCommand<SmartPaymentWebView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartPaymentWebView) { mvpView.showMessage(message) }
    }

    inner class ShowProgressCommand : ViewCommand<SmartPaymentWebView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartPaymentWebView) { mvpView.showProgress() }
    }

    inner class HideProgressCommand : ViewCommand<SmartPaymentWebView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartPaymentWebView) { mvpView.hideProgress() }
    }

    inner class ShowProgressDialogCommand(val isCancelable: Boolean) : ViewCommand<SmartPaymentWebView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartPaymentWebView) { mvpView.showProgressDialog(isCancelable) }
    }

    inner class HideProgressDialogCommand : ViewCommand<SmartPaymentWebView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartPaymentWebView) { mvpView.hideProgressDialog() }
    }

    inner class ShowAlertMessageCommand(val title: String, val message: String) : ViewCommand<SmartPaymentWebView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartPaymentWebView) { mvpView.showAlertMessage(title, message) }
    }

    /**
     * The tag "showAlertMessage" is shared with ShowAlertMessageCommand and
     * ShowAlertMessage2Command; the class, not the tag, picks the overload in apply.
     */
    inner class ShowAlertMessage1Command(val title: Int, val message: List<Int>) : ViewCommand<SmartPaymentWebView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartPaymentWebView) { mvpView.showAlertMessage(title, message) }
    }

    inner class ShowAlertMessage2Command(val title: Int, val message: Int) : ViewCommand<SmartPaymentWebView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartPaymentWebView) { mvpView.showAlertMessage(title, message) }
    }

    inner class ShowAlertMessageWithParamCommand(val title: Int, val message: Int, val messageParam: String) : ViewCommand<SmartPaymentWebView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartPaymentWebView) { mvpView.showAlertMessageWithParam(title, message, messageParam) }
    }

    /**
     * Stores all seven arguments so a replay rebuilds the dialog with the same texts, button
     * choice, cancelability and listener.
     */
    inner class ShowAppAlertMessageCommand(val title: Int, val message: Int, val positiveBtnText: Int, val cancelBtnText: Int,
                                           val listener: DialogInterface.OnClickListener, val showNegativeButton: Boolean, val cancelable: Boolean) : ViewCommand<SmartPaymentWebView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: SmartPaymentWebView) { mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable) }
    }
}
