/*
 * Runs a guest login in a coroutine on the presenter's scope. On success it stores the returned
 * token in Preferences; on failure it shows the error message on the view. Only the handling of
 * the result moves to the main thread.
 */
package gd.com.client.broadway.presentation.presenter.login

import android.content.Context
import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.ticketing.purchase.TicketingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class LoginGuestPresenter(private val interactor: LoginInteractor, private val memberInteractor: MemberInteractor) : BaseMvpPresenter<TicketingView>() {
    fun guestLogin(context: Context) {
        scope.launch {
            val result = interactor.guestLogin(memberInteractor.client)

            // Switching to Main keeps the viewState call on the main thread. A result that is
            // neither Success nor Failure does nothing.
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    // This builds a new Preferences from the given context rather than using an
                    // injected one.
                    Preferences(context).guestToken = result.data.token.toString()
                } else if (result is Result.Failure) {
                    viewState.showMessage(result.error.message)
                }
            }
        }
    }
}
