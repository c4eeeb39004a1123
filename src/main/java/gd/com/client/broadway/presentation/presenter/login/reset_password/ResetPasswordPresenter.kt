/*
 * Sends a password-reset request for a chosen organisation and reports the outcome to the view.
 * resetPassword shows progress and picks a reset link from the organisation id. It then calls the
 * interactor in a coroutine and, back on the main dispatcher, hides progress and routes success,
 * not-found and other failures to separate view callbacks.
 */
package gd.com.client.broadway.presentation.presenter.login.reset_password

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.enums.ErrorReasonCode
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.presentation.view.login.reset_password.ResetPasswordView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class ResetPasswordPresenter(val interactor: LoginInteractor) : BaseMvpPresenter<ResetPasswordView>() {


    fun resetPassword(orgId: String, search: String) {

        viewState.showProgress()

        // orgId is compared with enum constant names, so "BC" selects BC_LINK and "MM" selects
        // MM_LINK, while any other value falls back to FREE_LINK.
        val link = if(orgId == OrgId.BC.name) {
            BC_LINK
        } else if (orgId == OrgId.MM.name) {
            MM_LINK
        } else {
            FREE_LINK
        }

        scope.launch {

            val result = interactor.resetPassword(orgId, search, link)

            withContext(Dispatchers.Main) {

                viewState.hideProgress()

                // Only an empty-body success counts as sent; a result of any other type that is
                // not a Failure hides progress and triggers no callback.
                if (result is Result.SuccessEmptyBody) {
                    viewState.onSuccessSend()
                } else if (result is Result.Failure) {
                    if (result.error.bodyError.reason == ErrorReasonCode.ErrorNotFound.name) {
                        viewState.onEmailNotFound()
                    } else {
                        viewState.showMessage(result.error.message)
                    }

                }

            }
        }
    }

    companion object {
        const val BC_LINK = "https://203.0.113.10/cms/reset-password"
        const val MM_LINK = "http://dev.cinema.example/en/reset-password"
        const val FREE_LINK = "https://203.0.113.11/tc/user/reset/"
    }
}
