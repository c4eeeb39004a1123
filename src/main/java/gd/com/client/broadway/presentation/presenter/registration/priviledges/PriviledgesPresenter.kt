/*
 * Runs the privileges registration step. It makes sure a member record exists, logging in as a
 * guest when none is stored, then loads membership plans using the stored guest token and picks
 * one plan for the given org. Network work runs in the presenter's coroutine scope, and results
 * reach the view on the main dispatcher. Both paths of checkGuestLogin end in getPlans. The plans
 * and plan fields keep the last loaded list and choice for the view to read once onSuccessGetPlan
 * fires.
 */
package gd.com.client.broadway.presentation.presenter.registration.priviledges

import android.content.Context
import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import com.google.firebase.messaging.FirebaseMessaging
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.common.TopicType
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.isEn
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.registration.priviledges.PriviledgesView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class PriviledgesPresenter(val memberInteractor: MemberInteractor): BaseMvpPresenter<PriviledgesView>() {
    var plan: Plan? = null
    var plans: List<Plan>? = null

    /**
     * Progress is shown once here and hidden by getPlans, so when a member already exists the
     * spinner stays until plans arrive. If guest login fails, progress is hidden, the error is
     * shown and no plans are fetched.
     */
    fun checkGuestLogin(orgId: OrgId, context: Context) {
        viewState.showProgress()
        scope.launch {
            val member = memberInteractor.getMember()
            if (member != null) getPlans(orgId, context)
            else {
                val result = memberInteractor.guestLogin(memberInteractor.client)
                withContext(Dispatchers.Main) {
                    viewState.hideProgress()
                    when(result){
                        is Result.Success -> {
                            // The guest member is stored under id 1 with the GUEST org name, and
                            // only after that are topics subscribed and plans loaded.
                            result.data.id = 1
                            result.data.orgId = OrgId.GUEST.name
                            memberInteractor.insertMember(result.data)
                            if ("prod" == "dev" || "prod" == "stage") {
                                subscribeToTopic(if (isEn()) TopicType.ALL_EN.value else TopicType.ALL_CN.value)
                                subscribeToTopic(if (isEn()) TopicType.TEST_nonmember_EN.value else TopicType.TEST_nonmember_CN.value)
                            }
                            else {
                                // Subscribes to the all-users push topic in English or Chinese,
                                // depending on isEn().
                                subscribeToTopic(if (isEn()) TopicType.ALL_EN.value else TopicType.ALL_CN.value)
                            }
                            getPlans(orgId, context)
                        }
                        is Result.Failure -> { viewState.showMessage(result.error.message)}
                        else -> {}
                    }
                }
            }
        }
    }

    fun getPlans(orgId: OrgId, context: Context) {
        // The guest token is read from Preferences before the coroutine starts and is sent as a
        // Bearer authorization value.
        val guestToken = Preferences(context).guestToken
        scope.launch {
            val result = memberInteractor.getPlans("Bearer $guestToken", orgId)
            withContext(Dispatchers.Main) {
                viewState.hideProgress()
                when(result){
                    is Result.Success -> {
                        plans = result.data.data
                        when("prod"){
                            "stage" -> plan =
                                if (orgId == OrgId.MM) plans?.filter { it.planId == 2 }?.first()
                                else plans?.filter { it.planId == 1 }?.first()
                            "prod" -> {
                                // On the "prod" branch, MM members get plan 15 and every other org
                                // gets plan 1; plan stays null if no plan has that id or the
                                // plans list is null.
                                plan = if (orgId == OrgId.MM) plans?.firstOrNull { it.planId == 15 }
                                else plans?.firstOrNull { it.planId == 1 }
                            }
                        }
                        // This is called after plan is assigned, so the view can read it at once,
                        // though plan may still be null.
                        viewState.onSuccessGetPlan()
                    }
                is Result.Failure -> {
                    showMessage(result.error.message)
                }
                else -> {}
                }
            }
        }
    }

    /**
     * A null topic is skipped, so a TopicType without a value subscribes to nothing.
     */
    private fun subscribeToTopic(topic: String?) {
        if (topic != null)
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
    }
}
