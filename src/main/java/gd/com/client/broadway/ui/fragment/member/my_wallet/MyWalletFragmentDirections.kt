/*
 * Builds the NavDirections used to leave the wallet screen. Two actions are defined here and carry
 * only an action id. All the others forward their arguments unchanged to the matching
 * MainNavGraphDirections function, so argument handling for those routes lives there. Default
 * values differ between similar-looking functions, so check the defaults and the parameter order
 * before calling one.
 */
package gd.com.client.broadway.ui.fragment.member.my_wallet

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.common.NotificationList
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.entity.membership.enums.TypePrivileges
import gd.com.client.broadway.entity.special.InboxList
import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType

/**
 * The private constructor prevents instances, so callers reach every action through the companion
 * object.
 */
class MyWalletFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and passes no arguments, so the detail and
     * points destinations receive empty arguments from these two calls.
     */
    fun actionToMyWalletDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_myWalletDetail)

    fun actionToPointsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_pointsFragment)

    /**
     * Both flags default to false here. actionGuestToAuthentication below takes the same
     * parameters but defaults both to true, so a call with no arguments behaves differently
     * depending on which one is used.
     */
    fun actionToAuthentication(
        showHomeAsUp: Boolean = false,
        isHideGuestBtn: Boolean = false
    ): NavDirections =
        MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionGuestToAuthentication(
        showHomeAsUp: Boolean = true,
        isHideGuestBtn: Boolean = true
    ): NavDirections =
        MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionToHome(
        isStartMemberPage: Boolean = false,
        isFromEventDetailPage: Boolean = false
    ): NavDirections =
        MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    /**
     * The parameters come in the reverse order of actionToHome. A positional call such as (true,
     * false) sets isFromEventDetailPage here but isStartMemberPage there, so named arguments avoid
     * mix-ups.
     */
    fun actionToHomeEventPage(
        isFromEventDetailPage: Boolean = false,
        isStartMemberPage: Boolean = false
    ): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * Only this variant defaults isStartMemberPage to true, so calling it with no arguments asks
     * for the member page.
     */
    fun actionToHomeStartMemberPage(
        isStartMemberPage: Boolean = true,
        isFromEventDetailPage: Boolean = false
    ): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(
            isStartMemberPage,
            isFromEventDetailPage
        )

    fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    fun actionToMemberPrivilegesDetailsFragment(
        promotion: Promotion,
        transitionName: String,
    ): NavDirections =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    /**
     * The position and transitionName are passed through unchanged. Any check on them happens
     * beyond this class.
     */
    fun actionToInboxDetailFragment(
        inbox: InboxList,
        position: Int,
        transitionName: String,
    ): NavDirections =
        MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

    fun actionToNotificationDetailFragment(
        notification: NotificationList,
        position: Int
    ): NavDirections =
        MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * If memberId is left out, the forwarded value is a single space, not an empty string. Status
     * defaults to EDIT and showHomeAsUp defaults to true.
     */
    fun actionMemberToRelogin(
        orgId: OrgId,
        status: Status = Status.EDIT,
        memberId: String = " ",
        showHomeAsUp: Boolean = true,
    ): NavDirections =
        MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

    /**
     * renewalType has no default even though it is nullable, and it comes after parameters that do
     * have defaults. A caller must therefore pass it by name, or pass plan and priceType
     * positionally, even if they are null.
     */
    fun actionToMemberRenewal(
        orgId: OrgId,
        mId: String,
        profile: Profile,
        plan: Plan? = null,
        priceType: PriceType? = null,
        renewalType: String?,
    ): NavDirections =
        MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType, renewalType)

    fun actionToDetailPrivilegesDialog(
        orgId: OrgId,
        type: TypePrivileges,
    ): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    fun actionToMaintenanceNoticeFragment(
    ): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
