/*
 * Asks the registration interactor to send an activation email for a key and reports the result to
 * the view. Progress shows before the background call and is hidden on the main dispatcher before
 * the result is handled.
 */
package gd.com.client.broadway.presentation.presenter.registration.email_confirmation

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.view.registration.email_confirmation.EmailConfirmationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

@InjectViewState
class EmailConfirmationPresenter(
    val interactor: RegistrationInteractor,
): BaseMvpPresenter<EmailConfirmationView>() {

    fun sendActivationEmail(key: String){
        viewState.showProgress()
        scope.launch {
            // The second argument is always the fixed string "y"; only the key varies between
            // calls.
            val response: Result<ResponseBody> = interactor.sendActivationEmail(key, "y")
            withContext(Dispatchers.Main) {
                viewState.hideProgress()
                // Only SuccessEmptyBody counts as sent. Any result other than SuccessEmptyBody or
                // Failure just hides progress and shows nothing else.
                when (response) {
                    is Result.SuccessEmptyBody -> {
                        viewState.onSuccessfullySend()
                    }
                    is Result.Failure -> {
                        viewState.showMessage(response.error.message)
                    }
                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }
}
