package gd.com.client.broadway.presentation.presenter.member

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import com.google.firebase.messaging.FirebaseMessaging

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.common.TopicType
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.dateDdMMMyyyyWithChineseVariation
import gd.com.client.broadway.model.interactor.member.InboxInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.points.PointsInteractor
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import gd.com.client.broadway.presentation.view.member.MemberView
import gd.com.client.broadway.ui.fragment.member.renewal.MemberRenewalFragmentArgs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class MemberPresenter(
    private val memberInteractor: MemberInteractor,
    private val inboxInteractor: InboxInteractor,
    private val pointsInteractor: PointsInteractor
) : BaseMvpPresenter<MemberView>() {

    /**
     * Set by getMember and cleared by logout; attachView, onEdit and onRenewMembership read it.
     */
    private var member: Member? = null

    /**
     * The stored member's org id, or null before the member is loaded.
     */
    val orgId: String?
        get() = member?.orgId

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getMember()
    }

    /**
     * The points and the unread count change on other screens, so each later showing of the tab
     * loads them again; the first showing loads them in getMember.
     */
    override fun attachView(view: MemberView?) {
        super.attachView(view)
        // Null until getMember has finished or after logout, so such an attach loads nothing here.
        val member = member ?: return
        scope.launch { getPointsAndUnreadCount(member) }
    }

    /**
     * With no stored member, or a guest, the view is sent to login. Paid members (MM, BC) also get
     * their points, expiry state and, when a renewal price applies, the renew button.
     */
    private fun getMember() {
        scope.launch {
            val member = memberInteractor.getMember()
            // Cached before the view calls so later attaches and onEdit see the same member.
            this@MemberPresenter.member = member
            withContext(Dispatchers.Main) {
                if (member == null || member.memberOrgId == OrgId.GUEST) {
                    viewState.onGuest()
                    // A guest or missing member gets no name, dates or expiry state.
                    return@withContext
                }
                // Any org other than MM, BC and GUEST is shown as an AMC member.
                when (member.memberOrgId) {
                    OrgId.MM -> viewState.onMmmMember()
                    OrgId.BC -> viewState.onBcMember()
                    else -> viewState.onAmcMember()
                }
                // A member without a profile gets an empty name.
                viewState.setName(member.profile?.anyName ?: "")
                (member.getMembership()?.subscribedAt ?: member.created_at)?.let {
                    // The subscription date wins over the account's creation date; with neither,
                    // no date is set.
                    viewState.setSince(it.dateDdMMMyyyyWithChineseVariation())
                }
                // A missing basic or advanced expiry is passed as an empty string.
                viewState.setExpiry(
                    member.memberships?.basic?.expiresAt ?: "",
                    member.memberships?.advanced?.expiresAt ?: ""
                )
                if (member.memberOrgId == OrgId.MM || member.memberOrgId == OrgId.BC) {
                    val basic = member.memberships?.basic
                    viewState.onMemberExpired(
                        member.memberOrgId,
                        basic?.isExpired == true,
                        basic?.expiresAt?.dateDdMMMyyyyWithChineseVariation() ?: ""
                    )
                    // The renew button appears only when the price type is not new_.
                    if (member.getPriceType() != PriceType.new_) {
                        viewState.showRenewButton()
                    }
                }
            }
            // Runs after the view update; for a guest or missing member it returns at once.
            getPointsAndUnreadCount(member)
        }
    }

    /** A guest has neither; a free member has no points. */
    private suspend fun getPointsAndUnreadCount(member: Member?) {
        if (member == null || member.memberOrgId == OrgId.GUEST) return
        // Members of other orgs get only the unread count, no points.
        if (member.memberOrgId == OrgId.MM || member.memberOrgId == OrgId.BC) {
            getBalance()
        }
        getUnreadCount()
    }

    private suspend fun getBalance() {
        val result = pointsInteractor.getBalance()
        // A failed balance request leaves the shown balance as it was and shows no message.
        if (result is Result.Success) {
            withContext(Dispatchers.Main) {
                viewState.showBalance(result.data)
            }
        }
    }

    /**
     * Counts inbox messages whose is_read flag is not "1".
     */
    private suspend fun getUnreadCount() {
        // The error is ignored; a null inbox leaves the shown count as it was.
        val (inbox, _) = inboxInteractor.getInbox()
        inbox?.let { list ->
            withContext(Dispatchers.Main) {
                // Example: flags "1", "0" and null give a count of 2.
                viewState.setUnreadCount(list.count { it.isRead != "1" })
            }
        }
    }

    fun onEdit() {
        member?.let { viewState.onEdit(it.memberOrgId) }
    }

    /**
     * Opens renewal with the stored member's org, id, profile, plan, price type and renewal type.
     * The plan is fetched as the login's renewal prompt fetches it; a failed fetch leaves it null.
     */
    fun onRenewMembership() {
        // Nothing opens without a cached member and its profile.
        val member = member ?: return
        val profile = member.profile ?: return
        scope.launch {
            // The member's token is sent with a "Bearer " prefix; only the first plan returned is
            // used.
            val plan = when (val result = memberInteractor.getPlans(
                token = "Bearer " + member.token,
                plan_code = member.memberships?.basic?.planCode
            )) {
                is Result.Success -> result.data.data?.firstOrNull()
                is Result.Failure -> { showMessage(result.error.message); null }
                else -> null
            }
            withContext(Dispatchers.Main) {
                viewState.onRenewMembership(
                    MemberRenewalFragmentArgs(
                        orgId = member.memberOrgId,
                        mId = member.mId ?: "",
                        profile = profile,
                        plan = plan,
                        priceType = member.getPriceType(),
                        renewalType = member.memberships?.basic?.renewalType
                    ).toBundle()
                )
            }
        }
    }

    /**
     * Logs out on the server, leaves the member's push topics and deletes the stored member.
     */
    fun logout() {
        viewState.showProgress()
        scope.launch {
            // Any result other than Failure counts as logged out.
            when (val result = memberInteractor.logout()) {
                is Result.Failure -> {
                    hideProgress()
                    showMessage(result.error.message)
                }
                else -> {
                    // The stored member is read again; topics are left only when it has a current
                    // topic, and the two ALL topics go with it.
                    memberInteractor.getMember()?.currentTopic?.value?.let { value ->
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(value)
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.ALL_CN.value)
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.ALL_EN.value)
                    }
                    // Deleted before the cache is cleared and before the view moves on.
                    memberInteractor.deleteMember()
                    // Cleared so later attaches no longer load points or the unread count.
                    member = null
                    withContext(Dispatchers.Main) {
                        viewState.hideProgress()
                        viewState.onLogOut()
                    }
                }
            }
        }
    }
}
