/*
 * Mmm-member registration presenter that reuses the base registration logic and adds one step: on
 * first view attach it looks up the member and passes any result to MmmMemberRegistrationView
 * through onMemberInfoRetrieved.
 */
package gd.com.client.broadway.presentation.presenter.registration.mmm_member

import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.presenter.registration.BaseMemberRegistrationPresenter
import gd.com.client.broadway.presentation.view.registration.mmm_member.MmmMemberRegistrationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class MmmMemberRegistrationPresenter(
    override val interactor: RegistrationInteractor,
    override val loginInteractor: LoginInteractor,
    override val preferences: Preferences
) : BaseMemberRegistrationPresenter<MmmMemberRegistrationView>(
    interactor,
    loginInteractor,
    preferences
) {

    override fun onFirstViewAttach() {
        // Base setup runs first, so the base presenter has done its own first-attach work before
        // the member lookup is launched.
        super.onFirstViewAttach()
        scope.launch {
            // getMember also runs inside the Main context, so both the lookup and the viewState
            // call happen on the main thread.
            withContext(Dispatchers.Main) {
                // A null member leaves the view untouched, with no empty state or error shown.
                getMember()?.let { member ->
                    viewState.onMemberInfoRetrieved(member)
                }
            }
        }
    }
}
