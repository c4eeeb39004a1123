/*
 * The presenter drives the confirm step of a ticket purchase. On first attach it pushes the
 * purchase summary from args to the view. confirm() then runs payment initialization through the
 * interactor and caches the response, so a later confirm skips the network call and goes straight
 * to onConfirm. The cinema id, whether any card is American Express, the 3DS flag and the
 * response's formAction decide the next step: an action URL call, a criteria check, onInitSuccess
 * on the view, or onConfirm, which may call complete. Network work runs in scope coroutines, and
 * view updates switch to Dispatchers.Main.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.confirm

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import com.google.gson.Gson

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.purchase.common.BasicPurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.CardBrand
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderInfoDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.Purchase
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.QRTicketInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitBodyWithoutCard
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse
import gd.com.client.broadway.model.interactor.ticketing.purchase.order.OrderInfoInteractor
import gd.com.client.broadway.model.repository.storage.PurchaseRepository
import gd.com.client.broadway.presentation.view.ticketing.purchase.ConfirmPaymentView

import java.util.Calendar

import kotlin.collections.eachCount

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import org.koin.core.component.KoinComponent

/**
 * Presents the confirm screen for one purchase held in args. args is changed in place: confirm
 * fills emailPromotion, onConfirm sets completeOrderId, and insertPurchase sets completeOrderId
 * and purchaseDatetime before storing the whole object.
 */
@InjectViewState
class ConfirmPaymentPresenter(
    internal val interactor: OrderInfoInteractor,
    private val purchaseRepository: PurchaseRepository,
    internal val args: Purchase,
    private val orderInfo: OrderInfoDTO,
    private val activity: Activity
) : BaseMvpPresenter<ConfirmPaymentView>(), KoinComponent {

    /**
     * Assigned inside the init callbacks before any view update. Once it is non-null, every later
     * confirm call on this instance reuses it and sends no new init request.
     */
    private var paymentInitResponse: PaymentInitResponse? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The total is sent as the string form of totalAmount(), computed from the init body, not
        // from any server response.
        viewState.onShowBasicInfo(
            args.basicPurchaseInfo,
            args.paymentInitBody.email,
            args.paymentInitBody.totalAmount().toString()
        )
        viewState.onShowSeat(args.paymentInitBody.seat)

        // Coupons are counted by display name, and a null name is counted under the empty key. For
        // example, coupons named A, A and B give the map {A=2, B=1}. Nothing is shown when
        // couponNames is null.
        args.basicPurchaseInfo.couponNames?.let { codes ->
            viewState.onShowCoupons(codes.groupingBy { it.name() ?: "" }.eachCount().toMutableMap())
        }
        args.basicPurchaseInfo.promoCode?.let { promoCode ->
            viewState.onShowPromoCode(promoCode)
        }
        // The additional info gets the first card that is not a gift card, and the gift card info
        // below gets the first gift card. Either may be null when cards is null or has no match.
        viewState.onShowAdditionalInfo(
            args.paymentInitBody.cards?.firstOrNull { it.cardType != CardBrand.GIFT_CARD.value },
            args.basicPurchaseInfo
        )

        viewState.onShowGiftCardInfo(
            args.paymentInitBody.cards?.firstOrNull { it.cardType == CardBrand.GIFT_CARD.value },
            args.basicPurchaseInfo
        )
    }

    /**
     * Looks only at the cards of the request body in args, not at cards in a response. It is false
     * when that list is null.
     */
    fun isAmex(): Boolean {
        return args.paymentInitBody.cards?.firstOrNull { it.cardType == CardBrand.AMERICAN_EXPRESS.value } != null
    }

    /**
     * Shows progress before branching. With a cached response it calls onConfirm at once;
     * otherwise it starts initialization in a coroutine.
     */
    fun confirm() {
        viewState.showProgress()
        if (paymentInitResponse != null) {
            onConfirm(
                paymentInitResponse!!,
                args.payType.toString(),
                args.basicPurchaseInfo
            )
        } else {
            scope.launch {
                // The default is written into args, so it also reaches later confirm calls and the
                // record stored by insertPurchase.
                if (args.paymentInitBody.emailPromotion == null){
                    args.paymentInitBody.emailPromotion = "T"
                }
                // For this cinema id the body is rebuilt field by field into
                // PaymentInitBodyWithoutCard. The cards list is not among the copied fields, so
                // this branch sends no card data.
                if (args.basicPurchaseInfo.cinemaId == "23") {
                    var card = PaymentInitBodyWithoutCard()
                    card.orderId = args.paymentInitBody.orderId
                    card.deductAmountByMethods = args.paymentInitBody.deductAmountByMethods
                    card.couponIds = args.paymentInitBody.couponIds
                    card.email = args.paymentInitBody.email
                    card.seat = args.paymentInitBody.seat
                    card.emailPromotion = args.paymentInitBody.emailPromotion
                    card.fee = args.paymentInitBody.fee
                    card.mpsTransId = args.paymentInitBody.mpsTransId
                    card.promocodes = args.paymentInitBody.promocodes
                    card.purchaser = args.paymentInitBody.purchaser
                    card.visaCheckoutCallID = args.paymentInitBody.visaCheckoutCallID

                    Log.d("test","test-" + Gson().toJson(card))
                    val member = interactor.getMember()
                    // The result is a pair: first holds the response and second holds the error.
                    // The also block handles a response first, and the error handling below runs
                    // afterwards on the same pair.
                    val result = interactor.paymentInit(
                        args.showId,
                        args.payType ?: "",
                        member.membershipType,
                       card
                    ).also {
                        it.first?.let { data ->
                            paymentInitResponse = data
                            withContext(Dispatchers.Main){
                                // Only this branch checks is3DS. In the non-3DS case control goes
                                // to onConfirm, which for this cinema id just calls onInitSuccess
                                // with args.payType.
                                if (data.is3DS()) {
                                    if (data.response_rc == "00000") {
                                        if (isAmex()) {
                                            // A separate coroutine makes the action URL call, and
                                            // its result is handed to paymentAmexUrlMainUpdate
                                            // together with the response.
                                            scope.launch {
                                                val pay = interactor.paymentActionUrl(data.actionUrl ?: "")
                                                paymentAmexUrlMainUpdate(this@ConfirmPaymentPresenter, pay, data, args.payType.toString(), args.basicPurchaseInfo)
                                            }
                                        } else {
                                            // Check Risk
                                            if (data.formAction == "BrowserRedirection") {
                                                // In this branch checkCriteria gets the response
                                                // orderID, while the card branch below passes
                                                // transLogID. onInitSuccess waits until
                                                // checkCriteria returns.
                                                scope.launch {
                                                    interactor.checkCriteria(data.orderID ?: "")
                                                    viewState.onInitSuccess(data, args.payType.toString(), args.basicPurchaseInfo)
                                                }
                                            } else {
                                                viewState.onInitSuccess(data, args.payType.toString(), args.basicPurchaseInfo)
                                            }
                                        }

                                    } else {
                                        // A response_rc other than "00000" still goes to
                                        // onInitSuccess, but with the response's payType instead
                                        // of the one in args.
                                        viewState.onInitSuccess(data, data.payType.toString(), args.basicPurchaseInfo)
                                    }

                                } else {
                                    onConfirm(data, data.payType.toString(), args.basicPurchaseInfo)
                                }
                            }
                        }
                    }
                    // Maps the error to an alert. GiftCardPurchaseInsufficientException gives the
                    // balance message, GetGiftCardPurchaseException gives the gift card error, and
                    // any other error gives error_003. If second is null, nothing is shown.
                    withContext(Dispatchers.Main) {
                        result.second?.let { e ->
                            when(e) {
                                is GiftCardPurchaseInsufficientException -> {
                                    viewState.showAppAlertMessage(R.string.payment_gift_card_balance_not_enough)
                                }
                                is GetGiftCardPurchaseException -> {
                                    viewState.showAppAlertMessage(R.string.gift_card_error)
                                }
                                else -> {
                                    viewState.showAppAlertMessage(R.string.error_003)
                                }
                            }
                        }
                    }
                } else {
                    // Other cinemas send the full body, cards included, through
                    // paymentInitWithCard. There is no is3DS check here: response_rc alone picks
                    // the path.
                    val member = interactor.getMember()
                    val result = interactor.paymentInitWithCard(
                        args.showId,
                        args.payType ?: "",
                        member.membershipType,
                        args.paymentInitBody
                    ).also {
                        it.first?.let { data ->
                            paymentInitResponse = data
                            withContext(Dispatchers.Main) {

                                if (data.response_rc == "00000") {
                                    if(isAmex()) {
                                        scope.launch {
                                            val pay = interactor.paymentActionUrl(data.actionUrl ?: "")
                                            paymentAmexUrlMainUpdate(this@ConfirmPaymentPresenter, pay, data, data.payType.toString(), args.basicPurchaseInfo)
                                        }
                                    } else {
                                        // Check Risk
                                        if (data.formAction == "BrowserRedirection") {
                                            // Progress is shown again because the criteria check
                                            // runs before onInitSuccess is called.
                                            viewState.showProgress()
                                            scope.launch {
                                                interactor.checkCriteria(data.transLogID ?: "")
                                                viewState.onInitSuccess(data, data.payType.toString(), args.basicPurchaseInfo)
                                            }
                                        } else {
                                            viewState.onInitSuccess(data, data.payType.toString(), args.basicPurchaseInfo)
                                        }
                                    }

                                } else {
                                    // A response_rc other than "00000" goes to onConfirm, which
                                    // may complete the order directly.
                                    onConfirm(data, data.payType.toString(), args.basicPurchaseInfo)
                                }
                            }
                        }
                    }
                    withContext(Dispatchers.Main) {
                        result.second?.let { e ->
                            when(e) {
                                is GiftCardPurchaseInsufficientException -> {
                                    viewState.showAppAlertMessage(R.string.payment_gift_card_balance_not_enough)
                                }
                                is GetGiftCardPurchaseException -> {
                                    viewState.showAppAlertMessage(R.string.gift_card_error)
                                }
                                else -> {
                                    viewState.showAppAlertMessage(R.string.error_003)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private inner class MyWebViewClient : WebViewClient()

    /**
     * Chooses the step after init. For cinema "23" it always calls onInitSuccess with args values.
     * Otherwise, if the response has no non-gift card and isAmex is false, it calls complete with
     * orderID. An Amex payment goes through paymentActionUrl only in certain cases; every
     * remaining case records orderID in args and calls onInitSuccess. For example, a response
     * listing only a gift card, with no Amex in args, leads to complete(orderID).
     */
    internal fun onConfirm(data: PaymentInitResponse, payType: String, basicPurchaseInfo: BasicPurchaseInfo) {
        if (basicPurchaseInfo.cinemaId == "23") {
            viewState.onInitSuccess(data, args.payType.toString(), args.basicPurchaseInfo)
        } else {
            // Here it is the first non-gift card of the response's own cards list, or null. The
            // null-safe cardType check allows null entries in that list.
            data.cards?.firstOrNull { it?.cardType != CardBrand.GIFT_CARD.value }.also {
                if (it == null && !isAmex()) {
                    complete(data.orderID ?: "", payType, basicPurchaseInfo)
                } else {
                    // For Amex without 3DS, an actionUrl containing "payment/return" triggers the
                    // action URL call; any other URL goes straight to onInitSuccess.
                    if (isAmex() && data.is3DS().not()) {
                        if(data.actionUrl?.contains("payment/return") == true){
                            // On success, actionUrlMainUpdate runs on Main with the original
                            // response rather than the call's result. An error goes to
                            // showMessage.
                            scope.launch {
                                interactor.paymentActionUrl(data.actionUrl ?: "").also {result ->
                                    result.first?.let {
                                        withContext(Dispatchers.Main) {
                                            actionUrlMainUpdate(this@ConfirmPaymentPresenter,data,payType,basicPurchaseInfo)

                                        }
                                    }
                                    result.second?.let { message ->
                                        showMessage(message)
                                    }
                                }
                            }
                        }else{
                            viewState.onInitSuccess(data, args.payType.toString(), args.basicPurchaseInfo)
                        }

                    } else {
                        // Taken only when the body has an Amex card and both creq and
                        // response_gatewayRecommendation are null or empty.
                        if(isAmex() &&  (data.creq.isNullOrEmpty() || data.response_gatewayRecommendation.isNullOrEmpty()) && (data.creq.isNullOrEmpty() && data.response_gatewayRecommendation.isNullOrEmpty()) ){
                            scope.launch {
                                interactor.paymentActionUrl(data.actionUrl ?: "").also {result ->
                                    result.first?.let {
                                        withContext(Dispatchers.Main) {
                                            actionUrlMainUpdate(this@ConfirmPaymentPresenter,data,payType,basicPurchaseInfo)

                                        }
                                    }
                                    result.second?.let { message ->
                                        showMessage(message)
                                    }
                                }
                            }
                        }else {
                            // Recorded before the view is told, so the order id is already in args
                            // when the view reacts.
                            args.completeOrderId = data.orderID
                            viewState.onInitSuccess(data, payType, basicPurchaseInfo)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishes the order for transLogId. The single id checked below triggers an alert and returns
     * before any network call.
     */
    fun complete(transLogId: String, payType: String, basicPurchaseInfo:  BasicPurchaseInfo){
        viewState.showProgress()
        // This id is treated as a failed payment
        when(transLogId){
            "icbctimeouterror" -> {
                viewState.showAppAlertMessage(R.string.payment_fail_pop_up_error_payment_fail)
                return
            }
        }

        // completeMainUpdate runs on Main only when first is present. completeFailureUpdate then
        // runs on every call with the whole result pair.
        scope.launch {
            val result = interactor.paymentComplete(transLogId)
            result.first?.let {
                withContext(Dispatchers.Main) {
                    completeMainUpdate( this@ConfirmPaymentPresenter,it,transLogId,payType,basicPurchaseInfo)
                }

            }
            withContext(Dispatchers.Main) {
                completeFailureUpdate(result = result, this@ConfirmPaymentPresenter)
            }
        }
    }

    /**
     * Holds the count passed to the most recent recall call.
     */
    var countnew = 0
    /**
     * Waits 5000 ms on the main looper, then launches recallUpdate in scope. Calling
     * removeCallbacksAndMessages(null) first clears anything else still queued on this new Handler
     * instance only.
     */
    fun recall(transLogId: String, payType: String, basicPurchaseInfo:  BasicPurchaseInfo,count: Int,payment_status:String){
        countnew = count
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed( {
            handler.removeCallbacksAndMessages(null)
            scope.launch {
                recallUpdate(this@ConfirmPaymentPresenter,transLogId,payment_status,payType,basicPurchaseInfo)
            }
        }, 5000L)

    }

    /**
     * Stamps args with the given id and the current time in epoch milliseconds, then inserts it
     * asynchronously. A null orderId is stored as null.
     */
    fun insertPurchase(orderId: String?) {
        scope.launch {
            args.completeOrderId = orderId
            args.purchaseDatetime = Calendar.getInstance().timeInMillis
            purchaseRepository.insert(args)
        }
    }

    /**
     * Passes the ticket and the concession flag straight to the view.
     */
    fun showQRCode(qrTicketInfo: QRTicketInfo, isConcession:Boolean) {
        viewState.onShowQRDialog(qrTicketInfo,isConcession)
    }

    /**
     * Once added to a WebView, sendData can be called from page JavaScript. It parses the string
     * with JSONObject, which throws JSONException on malformed input, and logs the result.
     */
    inner class WebAppInterface {
        @JavascriptInterface
        fun sendData(jsonString: String) {
            val jsonResponse: JSONObject = JSONObject(jsonString)
            Log.d("test","test-" + jsonResponse)
        }
    }

    /**
     * Holds the fields of a payment form as nullable strings, from the action URL through the
     * return URL.
     */
    data class FormData(
        val actionUrl: String?,
        val action: String?,
        val version: String?,
        val amount: String?,
        val currency: String?,
        val locale: String?,
        val merch_id: String?,
        val secure_hash: String?,
        val access_id: String?,
        val term_id: String?,
        val merch_data: String?,
        val merch_order_id: String?,
        val pay_type: String?,
        val return_url: String?
    )

}
