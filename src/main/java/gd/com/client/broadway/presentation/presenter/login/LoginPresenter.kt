/*
 * A guest login calls the interactor with memberInteractor's client and stores the returned data
 * as the member in the background. Then, on the main dispatcher, it hides progress and either
 * saves the token and notifies the view or shows the failure message.
 */
package gd.com.client.broadway.presentation.presenter.login

import android.content.Context
import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.login.LoginView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class LoginPresenter(private val interactor: LoginInteractor, private val memberInteractor: MemberInteractor) : BaseMvpPresenter<LoginView>() {

    /**
     * On success the guest token is kept and the guest is stored as the member (id 1, GUEST org),
     * so the app starts at home next time; then the view moves on.
     */
    fun guestLogin(context: Context) {
        // Progress is shown here and hidden in every outcome inside the Main block below.
        viewState.showProgress()
        scope.launch {
            // The member is inserted before the switch to Main, so it is stored by the time
            // onSuccessGuestLogin runs.
            val result = interactor.guestLogin(memberInteractor.client)
            if (result is Result.Success) {
                result.data.id = 1
                result.data.orgId = OrgId.GUEST.name
                memberInteractor.insertMember(result.data)
            }
            withContext(Dispatchers.Main) {
                viewState.hideProgress()
                if (result is Result.Success) {
                    Preferences(context).guestToken = result.data.token.toString()
                    viewState.onSuccessGuestLogin()
                } else if (result is Result.Failure) {
                    viewState.showMessage(result.error.message)
                }
            }
        }
    }
}
