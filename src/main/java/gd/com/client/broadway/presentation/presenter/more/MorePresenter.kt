/*
 * Backs the More screen. saveMoreScreenState stores a flag asking for the screen to be reopened.
 * updateMemberTopic moves the stored member's FCM subscriptions in one coroutine. It unsubscribes
 * from the old topic and both language broadcast topics, re-initialises the topic and saves the
 * member. It then subscribes to the new topic and the broadcast topic for the current language.
 * Finally it always asks the view to refresh on the main thread.
 */
package gd.com.client.broadway.presentation.presenter.more

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import com.google.firebase.messaging.FirebaseMessaging

import gd.com.client.broadway.entity.common.TopicType
import gd.com.client.broadway.extension.isEn
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.more.MoreView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/* Build environment of the app. */
private const val ENVIRONMENT = "prod"

@InjectViewState
class MorePresenter : BaseMvpPresenter<MoreView>(), KoinComponent {

    private val shareInteractor: ShareInteractor by inject()

    private val memberInteractor: MemberInteractor by inject()

    fun saveMoreScreenState() {
        // Writes true under NEED_TO_OPEN_MORE in shared storage. Nothing in this class resets it.
        shareInteractor.putBoolean(ShareInteractor.Key.NEED_TO_OPEN_MORE, true)
    }

    fun updateMemberTopic() {
        scope.launch {
            val member = memberInteractor.getMember()
            member?.let { _member ->
                _member.currentTopic?.run {
                    // This block runs only when the member has a current topic. Both CN and EN
                    // broadcast topics are dropped regardless of the language in use. With
                    // ENVIRONMENT "prod" the else branch applies.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(value)
                    if (ENVIRONMENT == "dev" || ENVIRONMENT == "stage") {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.TEST_ALL_CN.value)
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.TEST_ALL_EN.value)
                    } else {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.ALL_CN.value)
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.ALL_EN.value)
                    }
                }
            }

            // initTopic runs on the same member object read above, so the topic is read again
            // after it. updateMember stores that changed member before subscribing.
            member?.let { _member ->
                _member.initTopic()

                memberInteractor.updateMember(_member)

                _member.currentTopic?.run {
                    subscribeToTopic(value)
                    if (ENVIRONMENT == "dev" || ENVIRONMENT == "stage") {
                        // Only one broadcast topic is joined, chosen by isEn(). For example, under
                        // "prod" with isEn() false this subscribes to ALL_CN.
                        subscribeToTopic((if (isEn()) TopicType.TEST_ALL_EN else TopicType.TEST_ALL_CN).value)
                    } else {
                        subscribeToTopic((if (isEn()) TopicType.ALL_EN else TopicType.ALL_CN).value)
                    }
                }
            }

            /* Notify view to refresh. */
            withContext(Dispatchers.Main) {
                // This refresh is reached even when no member is stored.
                viewState.onRefreshActivity()
            }
        }
    }

    /** Subscribe to the topic on FCM. */
    private fun subscribeToTopic(topic: String?) {
        // A null topic is skipped silently, so a missing topic value never reaches
        // FirebaseMessaging.
        topic?.also {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        }
    }
}
