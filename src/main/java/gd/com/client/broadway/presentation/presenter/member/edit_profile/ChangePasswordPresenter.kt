/*
 * Handles a password change. Progress shows at once, and the interactor call runs in the presenter
 * scope. Then, on the main dispatcher, progress is hidden and the result is turned into a success
 * or failure call on the view. The interactor comes through the constructor.
 */
package gd.com.client.broadway.presentation.presenter.member.edit_profile

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.member.edit_profile.ChangePasswordView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class ChangePasswordPresenter(val memberInteractor: MemberInteractor) :
    BaseMvpPresenter<ChangePasswordView>() {

    fun onChangePassword(password: String, newPassword: String) {
        viewState.showProgress()
        scope.launch {
            val result = memberInteractor.changePassword(password, newPassword)

            withContext(Dispatchers.Main) {
                viewState.hideProgress()
                // Only SuccessEmptyBody and Failure reach the view; any other Result hides
                // progress and shows nothing.
                when (result) {
                    is Result.SuccessEmptyBody -> viewState.onSuccess()
                    is Result.Failure -> viewState.onFailure()
                    else -> {}
                }
            }
        }
    }
}
