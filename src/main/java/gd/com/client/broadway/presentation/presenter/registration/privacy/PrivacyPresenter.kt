/*
 * Runs the privacy step of registration. Attaching a view clears push-topic subscriptions for any
 * stored member and deletes a member that is still pending. createMember registers a new member
 * through MemberInteractor and stores the returned record locally as inactive. For OrgId.FREE it
 * then sends an activation email through RegistrationInteractor before reporting success; other
 * organisations report success at once. Interactor calls run in the presenter's scope, and view
 * commands switch to the main dispatcher.
 */
package gd.com.client.broadway.presentation.presenter.registration.privacy

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import com.google.firebase.messaging.FirebaseMessaging

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.common.TopicType
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.view.registration.privacy.PrivacyView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class PrivacyPresenter(
    private val memberInteractor: MemberInteractor,
    private val interactor: RegistrationInteractor,
    private val key: String
) : BaseMvpPresenter<PrivacyView>() {

    override fun attachView(view: PrivacyView?) {
        super.attachView(view)
        // This runs on every attach, so the topic cleanup and the pending-member check repeat each
        // time the view reattaches.
        checkMemberStatus()
    }

    fun createMember(orgId: OrgId, key: String, profile: Profile, credentials: Credential, survey: Survey) {
        viewState.showProgress()
        scope.launch {
            val result = memberInteractor.createMember("y", orgId.name, key, profile, credentials, survey)
            when (result) {
                is Result.Success -> {
                    // The local record is always stored with id 1 and status INACTIVE, whatever
                    // the server returned. The submitted preference is copied only if the returned
                    // member has a profile.
                    result.data.id = 1
                    result.data.status = Status.INACTIVE.value
                    result.data.profile?.preference = profile.preference
                    memberInteractor.insertMember(result.data)
                    if (orgId == OrgId.FREE) {
                        // Progress stays visible on this path. sendActivationEmail hides it once
                        // the email result arrives.
                        sendActivationEmail(key, result.data.mId ?: "")
                    } else {
                        withContext(Dispatchers.Main) {
                            with(viewState) {
                                hideProgress()
                                onRegisterSuccess(result.data.mId ?: "")
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    withContext(Dispatchers.Main) {
                        with(viewState) {
                            hideProgress()
                            onRegisterFail()
                            // Error text is shown only for organisations other than FREE. A FREE
                            // failure gets onRegisterFail alone.
                            if (orgId != OrgId.FREE) showMessage(result.error.message)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    private fun sendActivationEmail(key: String, mId: String) {
        scope.launch {
            val result = interactor.sendActivationEmail(key)
            withContext(Dispatchers.Main) {
                with(viewState) {
                    hideProgress()
                    // Only SuccessEmptyBody counts as a sent email. On Failure, onRegisterSuccess
                    // is never called, even though the member was already created and stored.
                    when (result) {
                        is Result.SuccessEmptyBody -> {
                            onRegisterSuccess(mId)
                        }
                        is Result.Failure -> showMessage(result.error.message)
                        else -> {}
                    }
                }
            }
        }
    }

    private fun checkMemberStatus() {
        scope.launch {
            // Nothing happens when no member is stored.
            val member = memberInteractor.getMember() ?: return@launch
            // The general topics are unsubscribed only when the member has a current topic value.
            member.currentTopic?.value?.let {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(it)
                if ("prod" == "dev" || "prod" == "stage") {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.TEST_ALL_CN.value)
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.TEST_ALL_EN.value)
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.ALL_CN.value)
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.ALL_EN.value)
                }
            }
            // Only a PENDING member is deleted. When the second item of the returned pair is
            // non-null, it is shown as a message.
            if (member.status != Status.PENDING.value) return@launch
            with(memberInteractor.deleteMember(key)) {
                second?.let {
                    showMessage(it)
                }
            }
        }
    }
}
