/*
 * Stands between a presenter and its ConfirmPaymentView instances, following Moxy's view-state
 * pattern. Each override wraps its arguments in a command and passes it to
 * mViewCommands.beforeApply. If at least one view is attached, it then calls the same method on
 * each view, followed by afterApply; if none is attached, the command waits in the queue.
 * Screen-content calls use AddToEndStrategy, so they stay queued and are replayed in order to any
 * view that attaches later. All calls inherited from BaseMvpView use OneExecutionStateStrategy and
 * run once.
 */
package gd.com.client.broadway.presentation.view.ticketing.purchase

import android.content.DialogInterface

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRCodeInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRTicketInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.CardInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.OrderSeat

// Records each view call as a command and forwards it to every attached view.
class `ConfirmPaymentView$$State` : MvpViewState<ConfirmPaymentView>(), ConfirmPaymentView {
    /**
     * The order matters here and in every override below. beforeApply runs first so the command is
     * queued even when no view is attached, and afterApply runs only after all attached views have
     * received the call, so the strategy can keep or drop the command.
     */
    override fun onShowBasicInfo(
            basicPurchaseInfo: BasicPurchaseInfo?,
            email: String?,
            amount: String?) {
        val command = OnShowBasicInfoCommand(basicPurchaseInfo, email, amount)
        mViewCommands.beforeApply(command)

        // In the empty branch, mViews is null or empty, so nothing is shown now. The command stays
        // queued from beforeApply until a view attaches and the queue is applied to it.
        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.onShowBasicInfo(basicPurchaseInfo, email, amount)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * With AddToEndStrategy, repeated calls pile up. Calling this with seats A and then seats B
     * leaves two commands, so a view that attaches afterwards gets onShowSeat(A) and then
     * onShowSeat(B), ending on B.
     */
    override fun onShowSeat(chooseSeats: List<OrderSeat>?) {
        val command = OnShowSeatCommand(chooseSeats)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.onShowSeat(chooseSeats)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * A null cardInfo or basicPurchaseInfo is queued and forwarded as is; no argument is checked
     * in this class.
     */
    override fun onShowAdditionalInfo(cardInfo: CardInfo?, basicPurchaseInfo: BasicPurchaseInfo?) {
        val command = OnShowAdditionalInfoCommand(cardInfo, basicPurchaseInfo)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.onShowAdditionalInfo(cardInfo, basicPurchaseInfo)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * This takes the same two arguments as onShowAdditionalInfo but uses its own command class and
     * tag, so both kinds can be queued and replayed side by side.
     */
    override fun onShowGiftCardInfo(cardInfo: CardInfo?, basicPurchaseInfo: BasicPurchaseInfo?) {
        val command = OnShowGiftCardInfoCommand(cardInfo, basicPurchaseInfo)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.onShowGiftCardInfo(cardInfo, basicPurchaseInfo)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The command keeps a reference to the caller's map, not a copy. If the map is changed after
     * this call, a later replay passes the changed contents.
     */
    override fun onShowCoupons(names: MutableMap<String, Int>?) {
        val command = OnShowCouponsCommand(names)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.onShowCoupons(names)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun onShowPromoCode(promoCode: String?) {
        val command = OnShowPromoCodeCommand(promoCode)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.onShowPromoCode(promoCode)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Because this is AddToEnd, a view recreated after payment initialisation gets this call again
     * on replay, after every content command queued before it.
     */
    override fun onInitSuccess(
            paymentInitResponse: PaymentInitResponse?,
            payType: String?,
            basicPurchaseInfo: BasicPurchaseInfo?) {
        val command = OnInitSuccessCommand(paymentInitResponse, payType, basicPurchaseInfo)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.onInitSuccess(paymentInitResponse, payType, basicPurchaseInfo)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * check is passed through unchanged. Like the other content calls, this is delivered again to
     * each view that attaches later.
     */
    override fun onComplete(orderId: String?, qrCodeInfo: QRCodeInfo?, basicPurchaseInfo: BasicPurchaseInfo?, check: Boolean) {
        val command = OnCompleteCommand(orderId, qrCodeInfo, basicPurchaseInfo, check)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.onComplete(orderId, qrCodeInfo, basicPurchaseInfo, check)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * This carries no data, but each call still adds a new command. Three calls mean three
     * onShowEGiftCardRemark calls on replay.
     */
    override fun onShowEGiftCardRemark() {
        val command = OnShowEGiftCardRemarkCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.onShowEGiftCardRemark()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Unlike the seven-argument showAppAlertMessage further down, this one-argument version is
     * queued with AddToEndStrategy. It is therefore shown again each time the queue is replayed to
     * a newly attached view.
     */
    override fun showAppAlertMessage(message: Int) {
        val command = ShowAppAlertMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.showAppAlertMessage(message)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun onCitiPwPEligible(translogId: String?, payType: String?, cinemaId: String?) {
        val command = OnCitiPwPEligibleCommand(translogId, payType, cinemaId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.onCitiPwPEligible(translogId, payType, cinemaId)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * As an AddToEnd command, this dialog call is repeated for a view that attaches later, with
     * the same qrCode and isConcession.
     */
    override fun onShowQRDialog(qrCode: QRTicketInfo?, isConcession: Boolean) {
        val command = OnShowQRDialogCommand(qrCode, isConcession)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.onShowQRDialog(qrCode, isConcession)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * This and the overrides after it are not declared in ConfirmPaymentView, so they come from
     * BaseMvpView. Each uses OneExecutionStateStrategy: afterApply removes the command once the
     * attached views have run it, and a call made while no view is attached runs once when a view
     * attaches.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.showMessage(message)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.showProgress()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * showProgress and hideProgress are separate one-shot commands. If both arrive while no view
     * is attached, both stay queued and are applied in call order when a view attaches, so the
     * view ends up with progress hidden.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.hideProgress()
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * isCancelable is stored in the command, so a delayed delivery still uses the value given at
     * call time.
     */
    override fun showProgressDialog(isCancelable: Boolean) {
        val command = ShowProgressDialogCommand(isCancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.showProgressDialog(isCancelable)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.hideProgressDialog()
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessage(title: String, message: String) {
        val command = ShowAlertMessageCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.showAlertMessage(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The three showAlertMessage overloads share the tag "showAlertMessage", but each has its own
     * command class (ShowAlertMessageCommand, ShowAlertMessage1Command, ShowAlertMessage2Command)
     * that keeps its own argument types.
     */
    override fun showAlertMessage(title: Int, message: List<Int>) {
        val command = ShowAlertMessage1Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.showAlertMessage(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessage(title: Int, message: Int) {
        val command = ShowAlertMessage2Command(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.showAlertMessage(title, message)
            }

            mViewCommands.afterApply(command)
        }
    }

    override fun showAlertMessageWithParam(title: Int, message: Int, messageParam: String) {
        val command = ShowAlertMessageWithParamCommand(title, message, messageParam)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.showAlertMessageWithParam(title, message, messageParam)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * The command holds the listener only until the attached views have run it, because
     * OneExecutionStateStrategy removes the command in afterApply.
     */
    override fun showAppAlertMessage(title: Int, message: Int, positiveBtnText: Int, cancelBtnText: Int, listener: DialogInterface.OnClickListener, showNegativeButton: Boolean, cancelable: Boolean) {
        val command = ShowAppAlertMessage1Command(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
        } else {
            for (view in mViews) {
                view.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
            }

            mViewCommands.afterApply(command)
        }
    }

    /**
     * Each command class keeps the arguments of one call as vals, and apply repeats that call on
     * whatever view the queue is applied to. The string is the command's tag, and the class
     * literal chooses the strategy. Because the classes are declared inner, each command also
     * holds a reference to the enclosing state object.
     */
    inner class OnShowBasicInfoCommand(
            val basicPurchaseInfo: BasicPurchaseInfo?,
            val email: String?,
            val amount: String?) : ViewCommand<ConfirmPaymentView>("onShowBasicInfo", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.onShowBasicInfo(basicPurchaseInfo, email, amount)
        }
    }

    /**
     * chooseSeats is kept as the given list reference, so replay passes the same list object.
     */
    inner class OnShowSeatCommand(
            val chooseSeats: List<OrderSeat>?) : ViewCommand<ConfirmPaymentView>("onShowSeat", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.onShowSeat(chooseSeats)
        }
    }

    inner class OnShowAdditionalInfoCommand(
            val cardInfo: CardInfo?,
            val basicPurchaseInfo: BasicPurchaseInfo?) : ViewCommand<ConfirmPaymentView>("onShowAdditionalInfo", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.onShowAdditionalInfo(cardInfo, basicPurchaseInfo)
        }
    }

    inner class OnShowGiftCardInfoCommand(
            val cardInfo: CardInfo?,
            val basicPurchaseInfo: BasicPurchaseInfo?) : ViewCommand<ConfirmPaymentView>("onShowGiftCardInfo", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.onShowGiftCardInfo(cardInfo, basicPurchaseInfo)
        }
    }

    inner class OnShowCouponsCommand(
            val names: MutableMap<String, Int>?) : ViewCommand<ConfirmPaymentView>("onShowCoupons", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.onShowCoupons(names)
        }
    }

    inner class OnShowPromoCodeCommand(
            val promoCode: String?) : ViewCommand<ConfirmPaymentView>("onShowPromoCode", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.onShowPromoCode(promoCode)
        }
    }

    inner class OnInitSuccessCommand(
            val paymentInitResponse: PaymentInitResponse?,
            val payType: String?,
            val basicPurchaseInfo: BasicPurchaseInfo?) : ViewCommand<ConfirmPaymentView>("onInitSuccess", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.onInitSuccess(paymentInitResponse, payType, basicPurchaseInfo)
        }
    }

    /**
     * All four arguments, including check, are kept so the replayed onComplete matches the
     * original call.
     */
    inner class OnCompleteCommand(
            val orderId: String?,
            val qrCodeInfo: QRCodeInfo?,
            val basicPurchaseInfo: BasicPurchaseInfo?,
            val check: Boolean) : ViewCommand<ConfirmPaymentView>("onComplete", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.onComplete(orderId, qrCodeInfo, basicPurchaseInfo, check)
        }
    }

    /**
     * With no constructor arguments, every instance of this command replays the same call.
     */
    inner class OnShowEGiftCardRemarkCommand : ViewCommand<ConfirmPaymentView>("onShowEGiftCardRemark", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.onShowEGiftCardRemark()
        }
    }

    /**
     * This shares the tag "showAppAlertMessage" with ShowAppAlertMessage1Command, but the two use
     * different strategies: this one is replayed, the other runs once.
     */
    inner class ShowAppAlertMessageCommand(
            val message: Int) : ViewCommand<ConfirmPaymentView>("showAppAlertMessage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.showAppAlertMessage(message)
        }
    }

    inner class OnCitiPwPEligibleCommand(
            val translogId: String?,
            val payType: String?,
            val cinemaId: String?) : ViewCommand<ConfirmPaymentView>("onCitiPwPEligible", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.onCitiPwPEligible(translogId, payType, cinemaId)
        }
    }

    /**
     * isConcession is a non-null Boolean, so it is always replayed with a definite value, while
     * qrCode may be null.
     */
    inner class OnShowQRDialogCommand(
            val qrCode: QRTicketInfo?,
            val isConcession: Boolean) : ViewCommand<ConfirmPaymentView>("onShowQRDialog", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.onShowQRDialog(qrCode, isConcession)
        }
    }

    /**
     * message is a non-null String here, unlike the nullable arguments of the content commands
     * above.
     */
    inner class ShowMessageCommand(
            val message: String) : ViewCommand<ConfirmPaymentView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowProgressCommand : ViewCommand<ConfirmPaymentView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ConfirmPaymentView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.hideProgress()
        }
    }

    inner class ShowProgressDialogCommand(
            val isCancelable: Boolean) : ViewCommand<ConfirmPaymentView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.showProgressDialog(isCancelable)
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<ConfirmPaymentView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.hideProgressDialog()
        }
    }

    /**
     * This pair of String fields matches showAlertMessage(String, String); the Int overloads use
     * the two classes that follow.
     */
    inner class ShowAlertMessageCommand(
            val title: String,
            val message: String) : ViewCommand<ConfirmPaymentView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage1Command(
            val title: Int,
            val message: List<Int>) : ViewCommand<ConfirmPaymentView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessage2Command(
            val title: Int,
            val message: Int) : ViewCommand<ConfirmPaymentView>("showAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.showAlertMessage(title, message)
        }
    }

    inner class ShowAlertMessageWithParamCommand(
            val title: Int,
            val message: Int,
            val messageParam: String) : ViewCommand<ConfirmPaymentView>("showAlertMessageWithParam", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.showAlertMessageWithParam(title, message, messageParam)
        }
    }

    /**
     * The seven fields mirror the seven parameters in order, and apply must pass them in that same
     * order. title, message, positiveBtnText and cancelBtnText are all Int, so swapping two of
     * them would still compile.
     */
    inner class ShowAppAlertMessage1Command(
            val title: Int,
            val message: Int,
            val positiveBtnText: Int,
            val cancelBtnText: Int,
            val listener: DialogInterface.OnClickListener,
            val showNegativeButton: Boolean,
            val cancelable: Boolean) : ViewCommand<ConfirmPaymentView>("showAppAlertMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ConfirmPaymentView) {
            mvpView.showAppAlertMessage(title, message, positiveBtnText, cancelBtnText, listener, showNegativeButton, cancelable)
        }
    }
}
