/*
 * Drives a PayPal checkout for a membership plan: an init call finds the plan, the repository
 * opens a payment, and its order id and price go to the view. Checkout and completion are then
 * sent back, and the member is subscribed. Fields shared by the coroutines carry state between
 * these steps, so pay must have set orderId and amount before checkoutPayment or completePayment
 * run. completePayment may be called before checkout ends; it then only sets a flag, and
 * checkoutPayment calls it once the checkout result is in.
 */
package gd.com.client.broadway.presentation.presenter.registration.smart_payment

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.membership.InitPayment
import gd.com.client.broadway.entity.membership.PlansResponse
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.repository.PayPalPaymentRepository
import gd.com.client.broadway.presentation.view.registration.smart_payment.SmartPaymentWebView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@InjectViewState
class SmartPaymentWebPresenter(
    private val memberInteractor: MemberInteractor,
    private val payPalPaymentRepository: PayPalPaymentRepository,
) : BaseMvpPresenter<SmartPaymentWebView>() {

    /**
     * Set by checkoutPayment to "success" or "failure" and sent as the status in completePayment.
     */
    private lateinit var checkoutStatus: String
    private lateinit var planCode: String
    /**
     * checkoutPaymentComplete gates completePayment, and isNeedLaunchCompletePayment records a
     * completion request that arrived while checkout was still pending.
     */
    private var checkoutPaymentComplete: Boolean = false
    private var isNeedLaunchCompletePayment: Boolean = false
    /**
     * Filled only through setCompleteData and passed to subscribe; they stay null if that method
     * is never called.
     */
    private var payPalOrderId: String? = null
    private var merchantId: String? = null
    private var payPalNo: String? = null

    /**
     * Written in pay once initPayment succeeds and reused by every later repository call, so
     * reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderId: String
    lateinit var amount: String

    fun init(plan: Plan, priceType: PriceType, token: String?) {
        viewState.showProgress()
        // A missing plan code becomes an empty string, which is later sent to subscribe.
        planCode = plan.planCode.orEmpty()
        pay(plan, priceType, token)
    }

    fun init(orgId: OrgId, planID: Int, priceType: PriceType) {
        viewState.showProgress()
        scope.launch {
            // The stored member is marked pending and saved before plans are fetched; with no
            // member this step is skipped.
            memberInteractor.getMember()?.let {
                it.status = Status.PENDING.value
                memberInteractor.updateMember(it)
            }
            // The org picks the plan group: BC asks for "BCBASREG", and any other org asks for
            // "MMREGULAR".
            val result = if (orgId == OrgId.BC) {
                memberInteractor.getPlans("BCBASREG")
            } else {
                memberInteractor.getPlans("MMREGULAR")
            }
            when (result) {
                is Result.Success -> {
                    // singleOrNull yields null when no plan or more than one plan has this id;
                    // planCode then becomes empty and pay is not started.
                    val plan = (result.data as PlansResponse).data?.singleOrNull {
                        it.planId == planID
                    }
                    planCode = plan?.planCode.orEmpty()
                    plan?.let {
                        pay(it, priceType)
                    }
                }
                is Result.Failure -> showMessage(result.error.message)
                else -> {}
            }
        }
    }

    private fun pay(plan: Plan, priceType: PriceType, token: String? = null) {
        // Without details there is no price or currency, so no payment is opened.
        plan.details?.let { details ->
            scope.launch {
                when (val result = payPalPaymentRepository.initPayment(token)) {
                    is Result.Success -> {
                        // A non-null success marks a usable order; otherwise the response's error
                        // content, or an empty string, is shown.
                        if ((result.data as InitPayment).success != null) {
                            withContext(Dispatchers.Main) {
                                orderId = (result.data as InitPayment).orderID.orEmpty()
                                // Renewal uses the renewal price, while reactivation and any other
                                // type use the new price; a missing price gives an empty amount.
                                amount = when (priceType) {
                                    PriceType.renewal -> details.prices?.renewal
                                    PriceType.reactivation -> details.prices?.newPrice
                                    else -> details.prices?.newPrice
                                }.orEmpty()
                                viewState.hideProgress()
                                viewState.initPayment(
                                    orderId,
                                    details.ccy.orEmpty(),
                                    amount,
                                    (result.data as InitPayment).clientID.orEmpty()
                                )
                            }
                        } else {
                            showMessage((result.data as InitPayment).error?.content ?: "")
                        }
                    }
                    is Result.Failure -> showMessage(result.error.message)
                    else -> {}
                }
            }
        }
    }

    fun checkoutPayment(planID: Int, mId: String, key: String, token: String? = null) {
        scope.launch {
            // Progress is shown on the main thread before the network call, because the view is
            // touched from this coroutine.
            withContext(Dispatchers.Main) {
                viewState.showProgress()
            }
            when (val result = payPalPaymentRepository.checkoutPaymentPayPal(
                token,
                orderId,
                planID,
                amount
            )) {
                is Result.Success -> {
                    if ((result.data as GenericResponse<*>).success != null) {
                        checkoutStatus = "success"
                    } else {
                        checkoutStatus = "failure"
                        showMessage(result.data.error?.content as String? ?: "")
                    }
                }
                is Result.Failure -> {
                    // The coroutine returns before checkoutPaymentComplete is set, so a completion
                    // deferred earlier is not started.
                    showMessage(result.error.message)
                    return@launch
                }
                else -> {}
            }
            checkoutPaymentComplete = true
            // Runs a completion that the view requested while this checkout was still in flight.
            if (isNeedLaunchCompletePayment) {
                Timber.d("isNeedLaunchCompletePayment")
                completePayment(mId, key, token)
            }
        }
    }

    fun setCompleteData(orderId: String, merchtId: String, paypalNo: String) {
        this.payPalOrderId = orderId
        this.merchantId = merchtId
        this.payPalNo = paypalNo
    }

    fun completePayment(mId: String, key: String, token: String? = null) {
        // The PayPal completion and the subscription run in this order, and a failure at the first
        // step stops the second.
        if (checkoutPaymentComplete) {
            scope.launch {
                when (val result = payPalPaymentRepository.completePaymentPayPal(
                    token,
                    orderId,
                    checkoutStatus
                )) {
                    is Result.Success -> {
                        // A returned error ends the flow with onCompletePayment(false) and skips
                        // the subscription.
                        if ((result.data as GenericResponse<*>).error != null) {
                            withContext(Dispatchers.Main) {
                                showMessage(
                                    (result.data as GenericResponse<*>).error
                                        ?.content as String? ?: ""
                                )
                                viewState.onCompletePayment(false)
                            }
                            return@launch
                        }
                    }
                    is Result.Failure -> {
                        showMessage(result.error.message)
                        return@launch
                    }
                    else -> {}
                }
                // A blank key sends activation "n" and any other key sends "y"; for example, key
                // "" gives "n" and key "ABC" gives "y".
                when (val result = memberInteractor.subscribe(
                    token = token,
                    mId = mId,
                    activation = if (key.isBlank()) "n" else "y",
                    key = key,
                    planCode = planCode,
                    amount = amount,
                    orderId = orderId,
                    merchantId = merchantId,
                    payPalOrderId = payPalOrderId,
                    paypalNo = payPalNo,
                )) {
                    is Result.Success -> {
                        // Only a successful subscription hides progress here and reports success
                        // to the view.
                        withContext(Dispatchers.Main) {
                            viewState.hideProgress()
                            viewState.onCompletePayment(true)
                        }
                    }
                    is Result.Failure -> showMessage(result.error.message)
                    else -> {}
                }
            }
        } else {
            // Checkout still running; it calls completePayment once it finishes
            isNeedLaunchCompletePayment = true
        }
    }

}
