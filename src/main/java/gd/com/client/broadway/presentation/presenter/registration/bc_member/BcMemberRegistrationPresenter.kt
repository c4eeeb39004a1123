/*
 * Presenter for BC member registration. It reuses the shared member-registration presenter's setup
 * and, once a view first attaches, loads the member record and hands it to the view if one exists.
 */
package gd.com.client.broadway.presentation.presenter.registration.bc_member

import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.presenter.registration.BaseMemberRegistrationPresenter
import gd.com.client.broadway.presentation.view.registration.bc_member.BcMemberRegistrationView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class BcMemberRegistrationPresenter(
    override val interactor: RegistrationInteractor,
    override val loginInteractor: LoginInteractor,
    override val preferences: Preferences,
) : BaseMemberRegistrationPresenter<BcMemberRegistrationView>(interactor, loginInteractor, preferences) {

    /**
     * Calling super first lets the base class finish its own first-attach work before the member
     * lookup is launched.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        scope.launch {
            // The viewState call runs on Dispatchers.Main; when getMember returns null,
            // onMemberInfoRetrieved is never called.
            withContext(Dispatchers.Main) { getMember()?.let { viewState.onMemberInfoRetrieved(it) } }
        }
    }

}
