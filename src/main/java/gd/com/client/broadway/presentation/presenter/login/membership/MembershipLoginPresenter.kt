/*
 * Obtains a guest token for the membership login screen. A coroutine on the presenter's scope asks
 * the login interactor for a guest login with the member interactor's client. It then switches to
 * the main dispatcher and stores the token in Preferences when the result is a success.
 */
package gd.com.client.broadway.presentation.presenter.login.membership

import android.content.Context

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.login.membership.MembershipLoginView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class MembershipLoginPresenter(
    private val interactor: LoginInteractor,
    private val memberInteractor: MemberInteractor
) : BaseMvpPresenter<MembershipLoginView>() {

    fun guestLogin(context: Context) {
        scope.launch {
            val result = interactor.guestLogin(memberInteractor.client)


            withContext(Dispatchers.Main) {

                if (result is Result.Success) {
                    // A result that is not a success leaves the stored guest token unchanged, and
                    // nothing is reported to the view.
                    Preferences(context).guestToken = result.data.token.toString()
                }

            }

        }
    }
}
