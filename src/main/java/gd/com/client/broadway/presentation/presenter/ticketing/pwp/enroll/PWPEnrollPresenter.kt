/*
 * Drives the card enrollment screen. requestOTP runs the interactor's enrollPwP call in the
 * presenter's coroutine scope, then switches to the main thread to report the outcome through
 * viewState. The response is a triple: a non-null first value means success, and the third value
 * is checked as a numeric code.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.pwp.enroll

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.enroll.PWPEnrollInteractor
import gd.com.client.broadway.presentation.view.ticketing.pwp.enroll.PWPEnrollView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent

@InjectViewState
class PWPEnrollPresenter (
    private val pwpEnrollInteractor: PWPEnrollInteractor
): BaseMvpPresenter<PWPEnrollView>(), KoinComponent {

    fun requestOTP(cardNumber: String, phoneNumber: String, translogId: String) {
        scope.launch {
            val response = pwpEnrollInteractor.enrollPwP(cardNumber, phoneNumber, translogId)

            // back to main thread
            withContext(Dispatchers.Main) {
                // handle result
                when {
                    response.first != null -> {
                        // Success
                        viewState.onOTPRequested()
                    }
                }

                // This check runs even after a success. For example, a non-null first value with
                // code 400 calls onOTPRequested and then onEnrollError.
                when(response.third) {
                    400 -> {
                        viewState.onEnrollError()
                    }
                    401, 403, 500 -> {
                        viewState.onServerError()
                    }
                    else -> {
                        // Any other code, including null, counts as a server error only when no
                        // result came back.
                        if (response.first == null) {
                            viewState.onServerError()
                        }
                    }
                }

            }
        }
    }

    fun onTnCClick() {
        viewState.onTnCClick()
    }

}
