/*
 * Implements PurchaseHistoryDetailView as a Moxy view state that records each call as a
 * ViewCommand and forwards it to the attached views. Every method builds its command, passes it to
 * mViewCommands.beforeApply, calls the same method on each attached view, then calls afterApply.
 * Screen-content commands use AddToEndStrategy, so they stay queued and a view that attaches later
 * gets them again in order. Message, progress and alert commands use OneExecutionStateStrategy and
 * are delivered once.
 */
package gd.com.client.broadway.presentation.view.more.history.purchase_history

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRTicketInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat

/**
 * mViews and mViewCommands come from MvpViewState, and the queue in mViewCommands is what a newly
 * attached view is restored from.
 */
class `PurchaseHistoryDetailView$$State` : MvpViewState<PurchaseHistoryDetailView>(), PurchaseHistoryDetailView {
    override fun onShowBasicInfo(
        basicPurchaseInfo: BasicPurchaseInfo,
        purchaseDatetime: Long,
        orderId: String,
        email: String,
        amount: String
    ) {
        // The command captures every argument, so the exact call can be replayed later.
        val command = OnShowBasicInfoCommand(basicPurchaseInfo, purchaseDatetime, orderId, email, amount)
        // beforeApply runs ahead of the view check so the strategy queues the command even when no
        // view is attached. Because of this, a call made while the screen is detached still
        // reaches it on reattach.
        mViewCommands.beforeApply(command)

        // With no attached view the method returns before afterApply, and the command stays
        // queued; for OneExecutionStateStrategy commands this keeps them pending until a view
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Every attached view gets the same arguments in turn, so with two views attached both are
        // updated from one call.
        for (view in mViews) {
            view.onShowBasicInfo(basicPurchaseInfo, purchaseDatetime, orderId, email, amount)
        }

        // afterApply lets the strategy act after delivery; AddToEndStrategy keeps the command, so
        // it stays in the queue for later replay.
        mViewCommands.afterApply(command)
    }

    override fun onShowSeat(chooseSeats: List<OrderSeat>) {
        val command = OnShowSeatCommand(chooseSeats)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowSeat(chooseSeats)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Additional info and gift-card info take the same CardInfo type but use separate commands, so
     * calling both queues and replays both.
     */
    override fun onShowAdditionalInfo(cardInfo: CardInfo) {
        val command = OnShowAdditionalInfoCommand(cardInfo)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowAdditionalInfo(cardInfo)
        }

        mViewCommands.afterApply(command)
    }

    override fun onShowGiftCardInfo(cardInfo: CardInfo) {
        val command = OnShowGiftCardInfoCommand(cardInfo)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowGiftCardInfo(cardInfo)
        }

        mViewCommands.afterApply(command)
    }

    override fun onShowCoupons(names: Map<String, Int>) {
        val command = OnShowCouponsCommand(names)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowCoupons(names)
        }

        mViewCommands.afterApply(command)
    }

    override fun onShowPromoCode(promoCode: String) {
        val command = OnShowPromoCodeCommand(promoCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowPromoCode(promoCode)
        }

        mViewCommands.afterApply(command)
    }

    override fun onShowEGiftCardRemark() {
        val command = OnShowEGiftCardRemarkCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowEGiftCardRemark()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Adult and concession QR codes have separate methods and commands, so each is queued and
     * replayed on its own.
     */
    override fun onShowAdultQRCode(qrCode: QRTicketInfo) {
        val command = OnShowAdultQRCodeCommand(qrCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowAdultQRCode(qrCode)
        }

        mViewCommands.afterApply(command)
    }

    override fun onShowConcessionQRCode(qrCode: QRTicketInfo) {
        val command = OnShowConcessionQRCodeCommand(qrCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowConcessionQRCode(qrCode)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy appends rather than replaces: two calls here leave two
     * OnShowQRDialogCommand entries, and a view that attaches afterwards receives onShowQRDialog
     * twice, in call order.
     */
    override fun onShowQRDialog(qrCode: QRTicketInfo, isConcession: Boolean) {
        val command = OnShowQRDialogCommand(qrCode, isConcession)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.onShowQRDialog(qrCode, isConcession)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each inner command holds one call's arguments, and the queue invokes apply to replay that
     * call on a view; the first superclass argument is the command's tag.
     */
    inner class OnShowBasicInfoCommand(
        val basicPurchaseInfo: BasicPurchaseInfo,
        val purchaseDatetime: Long,
        val orderId: String,
        val email: String,
        val amount: String
    ) : ViewCommand<PurchaseHistoryDetailView>("onShowBasicInfo", AddToEndStrategy::class.java) {
        /**
         * apply passes the fields back in the interface's parameter order. Adding a parameter
         * means changing the interface, the forwarding method, this class and this call together.
         */
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.onShowBasicInfo(basicPurchaseInfo, purchaseDatetime, orderId, email, amount)
        }
    }

    inner class OnShowSeatCommand(
        val chooseSeats: List<OrderSeat>
    ) : ViewCommand<PurchaseHistoryDetailView>("onShowSeat", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.onShowSeat(chooseSeats)
        }
    }

    inner class OnShowAdditionalInfoCommand(
        val cardInfo: CardInfo
    ) : ViewCommand<PurchaseHistoryDetailView>("onShowAdditionalInfo", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.onShowAdditionalInfo(cardInfo)
        }
    }

    inner class OnShowGiftCardInfoCommand(
        val cardInfo: CardInfo
    ) : ViewCommand<PurchaseHistoryDetailView>("onShowGiftCardInfo", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.onShowGiftCardInfo(cardInfo)
        }
    }

    inner class OnShowCouponsCommand(
        val names: Map<String, Int>
    ) : ViewCommand<PurchaseHistoryDetailView>("onShowCoupons", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.onShowCoupons(names)
        }
    }

    inner class OnShowPromoCodeCommand(
        val promoCode: String
    ) : ViewCommand<PurchaseHistoryDetailView>("onShowPromoCode", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.onShowPromoCode(promoCode)
        }
    }

    /**
     * Has no arguments, so the command only marks that the bare call happened.
     */
    inner class OnShowEGiftCardRemarkCommand : ViewCommand<PurchaseHistoryDetailView>(
        "onShowEGiftCardRemark",
        AddToEndStrategy::class.java
    ) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.onShowEGiftCardRemark()
        }
    }

    inner class OnShowAdultQRCodeCommand(
        val qrCode: QRTicketInfo
    ) : ViewCommand<PurchaseHistoryDetailView>("onShowAdultQRCode", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.onShowAdultQRCode(qrCode)
        }
    }

    inner class OnShowConcessionQRCodeCommand(
        val qrCode: QRTicketInfo
    ) : ViewCommand<PurchaseHistoryDetailView>("onShowConcessionQRCode", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.onShowConcessionQRCode(qrCode)
        }
    }

    /**
     * isConcession is kept next to qrCode so a replay asks the view for the same variant as the
     * original call.
     */
    inner class OnShowQRDialogCommand(
        val qrCode: QRTicketInfo,
        val isConcession: Boolean
    ) : ViewCommand<PurchaseHistoryDetailView>("onShowQRDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.onShowQRDialog(qrCode, isConcession)
        }
    }

    /**
     * showMessage and the methods after it implement members inherited from BaseMvpView, but they
     * follow the same queue-then-forward sequence.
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

        // Under OneExecutionStateStrategy, afterApply removes the delivered command, so a view
        // that attaches later does not receive the same message again.
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy runs this command once and then drops it, unlike the AddToEnd
     * content commands above.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<PurchaseHistoryDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * showProgress and hideProgress are separate one-shot commands. Once both are delivered,
     * neither is replayed to a later view; if both were queued while detached, both run in call
     * order when a view attaches.
     */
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

    inner class ShowProgressCommand : ViewCommand<PurchaseHistoryDetailView>(
        "showProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.showProgress()
        }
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

    inner class HideProgressCommand : ViewCommand<PurchaseHistoryDetailView>(
        "hideProgress",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.hideProgress()
        }
    }

    /**
     * isCancelable is captured so a delayed delivery opens the dialog with the same setting.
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

    inner class ShowProgressDialogCommand(
        val isCancelable: Boolean
    ) : ViewCommand<PurchaseHistoryDetailView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.showProgressDialog(isCancelable)
        }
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

    inner class HideProgressDialogCommand : ViewCommand<PurchaseHistoryDetailView>(
        "hideProgressDialog",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.hideProgressDialog()
        }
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

    inner class ShowAlertMessageCommand(
        val title: String,
        val message: String
    ) : ViewCommand<PurchaseHistoryDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    /**
     * Each showAlertMessage overload needs its own command class because the argument types
     * differ; the suffixes 1 and 2 only tell those classes apart.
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

    /**
     * Shares the tag "showAlertMessage" with the other two alert commands. Under
     * OneExecutionStateStrategy the tag does not merge them, so each call stays a separate
     * command.
     */
    inner class ShowAlertMessage1Command(
        val title: Int,
        val message: List<Int>
    ) : ViewCommand<PurchaseHistoryDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.showAlertMessage(title, message)
        }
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
     * Here both title and message are Ints, unlike ShowAlertMessage1Command where message is a
     * List<Int>, so the view receives exactly the overload that was called.
     */
    inner class ShowAlertMessage2Command(
        val title: Int,
        val message: Int
    ) : ViewCommand<PurchaseHistoryDetailView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.showAlertMessage(title, message)
        }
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

    /**
     * messageParam is stored as given and handed back unchanged with the two Int values on
     * delivery.
     */
    inner class ShowAlertMessageWithParamCommand(
        val title: Int,
        val message: Int,
        val messageParam: String
    ) : ViewCommand<PurchaseHistoryDetailView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * This method has the most arguments of any here; all are captured in one command and
     * forwarded in the same order to each view.
     */
    override fun showAppAlertMessage(
        title: Int,
        message: Int,
        positiveBtnText: Int,
        cancelBtnText: Int,
        listener: DialogInterface.OnClickListener,
        showNegativeButton: Boolean,
        cancelable: Boolean
    ) {
        val command = ShowAppAlertMessageCommand(
            title,
            message,
            positiveBtnText,
            cancelBtnText,
            listener,
            showNegativeButton,
            cancelable
        )
        // As with the others, the command is queued before the view check. A dialog requested
        // while detached is shown once a view attaches, using the listener captured at call time.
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
     * The command keeps a reference to listener until it has run, so anything the listener refers
     * to stays reachable while the command waits in the queue.
     */
    inner class ShowAppAlertMessageCommand(
        val title: Int,
        val message: Int,
        val positiveBtnText: Int,
        val cancelBtnText: Int,
        val listener: DialogInterface.OnClickListener,
        val showNegativeButton: Boolean,
        val cancelable: Boolean
    ) : ViewCommand<PurchaseHistoryDetailView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        /**
         * The same listener object goes to every view this command is applied to.
         */
        override fun apply(mvpView: PurchaseHistoryDetailView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
