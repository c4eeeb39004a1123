/*
 * Drives the OTP step of the flow. activateToken sends the code, and getPointInfo fetches the
 * card's point figures. Both call the interactor inside the presenter's scope and then switch to
 * the main thread. Each reads a triple (result, error text, numeric code) and maps it to view
 * callbacks.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.pwp.otp

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.otp.PWPOTPInteractor
import gd.com.client.broadway.presentation.view.ticketing.pwp.otp.PWPOTPView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent

@InjectViewState
class PWPOTPPresenter (
    private val pwpOtpInteractor: PWPOTPInteractor
): BaseMvpPresenter<PWPOTPView>(), KoinComponent {

    fun activateToken(otp: String, translogId: String) {
        scope.launch {
            val response = pwpOtpInteractor.activateToken(otp, translogId)

            // back to main thread
            withContext(Dispatchers.Main) {
                // handle result
                when {
                    response.first != null -> {
                        // Success
                        viewState.onOTPSuccess()
                    }
                }

                when(response.third) {
                    // A null code means no error was reported, so only the success branch above
                    // may have fired.
                    null -> {}
                    400 -> {
                        // For 400, the error text is searched for eligibility reasons. If that
                        // text is null, no callback fires at all.
                        response.second?.let {
                            if (it.contains("notEligibleToRedeem") ||
                                it.contains("inSufficientPointBalance") ||
                                it.contains("belowMinimumPointsAllowed")) {
                                viewState.onCardIneligible()
                            } else {
                                viewState.onOTPFailed()
                            }
                        }
                    }
                    else -> {
                        viewState.onOTPFailed()
                    }
                }

            }
        }
    }

    fun getPointInfo(translogId: String, locale: String) {
        scope.launch {
            val info = pwpOtpInteractor.getRedeemPoint(translogId, locale)

            withContext(Dispatchers.Main) {

                when {
                    info.first != null -> {
                        // For example, a balance of 50 against a minimum of 100 makes the card
                        // ineligible; equal values count as eligible.
                        if (info.first!!.pointBalance < info.first!!.minPointsToRedeem) {
                            viewState.onCardIneligible()
                        } else {
                            viewState.onPwPRedeemEligible()
                        }
                    }
                }

                // This runs after the check above, so a result together with a non-null code calls
                // two callbacks. 400 and 422 mean ineligible; anything else is a server failure.
                when(info.third) {
                    null -> {}
                    400, 422 -> {
                        viewState.onCardIneligible()
                    }
                    else -> {
                        viewState.onCitiServerFailed()
                    }
                }

            }
        }
    }
}
