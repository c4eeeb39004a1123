/*
 * Refreshes the stored member from the server after a renewal, and confirms that the stored member
 * can still be fetched. Both methods first read the cached member and stop silently if there is
 * none. They then request that member by its mId on the presenter's scope. The interactor comes
 * from Koin injection.
 */
package gd.com.client.broadway.presentation.presenter.member.renewal

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.member.renewal.MemberRenewalView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class MemberRenewalPresenter: BaseMvpPresenter<MemberRenewalView>() , KoinComponent {

    private val memberInteractor: MemberInteractor by inject()

    fun onSuccessfulRenewal() {
        scope.launch {
            val cachedMember = memberInteractor.getMember() ?: return@launch
            // A null mId is sent as an empty string.
            val memberResult = memberInteractor.getMember(cachedMember.mId ?: "")
            when(memberResult) {
                is Result.Success -> {
                    // Before the fetched member is passed to updateMember, it is given id 1 and
                    // the cached token, expiry and renewal data.
                    memberResult.data.id = 1
                    memberResult.data.token = cachedMember.token
                    memberResult.data.expiresAt = cachedMember.expiresAt
                    memberResult.data.renewData = cachedMember.renewData
                    memberInteractor.updateMember(memberResult.data)
                }
                is Result.Failure -> {
                    
                }
                else -> {}
            }
        }
    }

    fun tokenValidation() {
        scope.launch {
            val cachedMember = memberInteractor.getMember() ?: return@launch
            val memberResult = memberInteractor.getMember(cachedMember.mId ?: "")
            when(memberResult) {
                is Result.Success -> {
                    // Only a Success reaches the view. A Failure or any other result produces no
                    // callback.
                    withContext(Dispatchers.Main) {
                        viewState.onTokenValid()
                    }

                }
                is Result.Failure -> {

                }
                else -> {}
            }
        }
    }
}
