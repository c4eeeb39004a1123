/*
 * Drives the OTP step of registration: one method asks the interactor to send a code for a key,
 * the other checks a code for that key. Each shows progress at once, runs the interactor call in
 * the presenter's scope, then switches to Main to hide progress and route the Result to a view
 * callback.
 */
package gd.com.client.broadway.presentation.presenter.registration.otp

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.enums.ErrorReasonCode
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.view.registration.otp.OtpVerificationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class OtpVerificationPresenter(val interactor: RegistrationInteractor) :
    BaseMvpPresenter<OtpVerificationView>() {

    fun sendVerificationCode(key: String) {
        viewState.showProgress()
        scope.launch {
            val result = interactor.sendVerificationCode(key)

            withContext(Dispatchers.Main) {
                viewState.hideProgress()

                // Progress is hidden before branching, so it clears even when the result matches
                // no case; only SuccessEmptyBody counts as sent.
                when(result) {
                    is Result.SuccessEmptyBody -> viewState.onSuccessfullySend()
                    is Result.Failure -> viewState.showMessage(result.error.message)
                    else -> {}
                }
            }
        }
    }

    fun verifyCode(key: String, code: String) {
        viewState.showProgress()
        scope.launch {
            val result = interactor.verifyCode(key, code)

            withContext(Dispatchers.Main) {
                viewState.hideProgress()

                // Unlike sending, verification succeeds on Result.Success; any other non-failure
                // result only hides progress.
                when (result) {
                    is Result.Success -> viewState.onSuccessfullyVerified()
                    is Result.Failure -> {
                        // The error body's reason string is compared with the enum constant name,
                        // so a reason of "ErrorOTPMismatch" calls onFailureVerified, while any
                        // other reason shows the error message.
                        when(result.error.bodyError.reason) {
                            ErrorReasonCode.ErrorOTPMismatch.name -> viewState.onFailureVerified()
                            else -> viewState.showMessage(result.error.message)
                        }
                    }
                    else -> {}
                }

            }
        }
    }
}
