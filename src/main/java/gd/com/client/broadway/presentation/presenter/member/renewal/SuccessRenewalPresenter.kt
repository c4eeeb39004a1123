/*
 * Logs the member out after a renewal. logout shows progress and runs the interactor's logout in
 * the presenter's coroutine scope. On an empty-body success it drops the member's FCM topic
 * subscriptions and deletes the stored member, then reports the org on the main thread. A Failure
 * hides progress and shows the error message. Any other result changes nothing.
 */
package gd.com.client.broadway.presentation.presenter.member.renewal

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import com.google.firebase.messaging.FirebaseMessaging

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.common.TopicType
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.member.renewal.SuccessRenewalView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/* Build environment of the app. */
private const val ENVIRONMENT = "prod"

@InjectViewState
class SuccessRenewalPresenter : BaseMvpPresenter<SuccessRenewalView>(), KoinComponent {

    /* Interactor. */
    private val memberInteractor: MemberInteractor by inject()

    /**
     * Logout.
     */
    fun logout() {
        viewState.showProgress()
        scope.launch {
            // The org is read before logout because deleteMember removes the stored member later.
            // It stays null when no member is stored, which gives OrgId.FREE at the end.
            var orgId: OrgId? = null

            memberInteractor.getMember()?.also { member ->
                orgId = member.memberOrgId
            }

            when (val result = memberInteractor.logout()) {
                is Result.SuccessEmptyBody -> {
                    // Unsubscription happens only when the stored member has a current topic. That
                    // topic and two broadcast topics are dropped; with ENVIRONMENT "prod" these
                    // are ALL_CN and ALL_EN.
                    memberInteractor.getMember()?.currentTopic?.value?.let { value ->
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(value)

                        (if (ENVIRONMENT == "dev" || ENVIRONMENT == "stage") {
                            arrayOf(TopicType.TEST_ALL_CN.value, TopicType.TEST_ALL_EN.value)
                        } else {
                            arrayOf(TopicType.ALL_CN.value, TopicType.ALL_EN.value)
                        }).forEach { topic ->
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                        }
                    }

                    memberInteractor.deleteMember()

                    withContext(Dispatchers.Main) {
                        viewState.hideProgress()
                        viewState.logoutSuccess(orgId ?: OrgId.FREE)
                    }
                }
                is Result.Failure -> {
                    hideProgress()
                    showMessage(result.error.message)
                }
                else -> {}
            }
        }
    }
}
