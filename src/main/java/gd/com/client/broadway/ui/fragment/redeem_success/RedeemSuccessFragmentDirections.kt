/*
 * Builds the NavDirections the redeem success screen uses to leave for other destinations. Three
 * actions belong to this screen: each wraps an R.id action in ActionOnlyNavDirections, which
 * carries no arguments. Every other function passes its parameters, in the same order, to the
 * matching graph-wide action in MainNavGraphDirections. The default parameter values are the only
 * logic of their own here.
 */
package gd.com.client.broadway.ui.fragment.redeem_success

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
 * The private constructor means the class is never instantiated, so callers go through the
 * companion functions only.
 */
class RedeemSuccessFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and an empty arguments bundle, so these
     * three destinations receive no data from this screen.
     */
    fun actionRedeemSuccessFragmentToQrMemberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redeemSuccessFragment_to_qrMemberFragment)

    fun actionRedeemSuccessFragmentToMyWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redeemSuccessFragment_to_myWalletFragment)

    fun actionRedeemSuccessFragmentToPointsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_redeemSuccessFragment_to_pointsFragment)

    /**
     * Both flags default to false here, while actionGuestToAuthentication defaults both to true,
     * so a call with no arguments gives different results in the two functions.
     */
    fun actionToAuthentication(
      showHomeAsUp: Boolean = false,
      isHideGuestBtn: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    /**
     * Same parameters as actionToAuthentication, but omitted flags become true. Pass them
     * explicitly if the guest flow needs other values.
     */
    fun actionGuestToAuthentication(
      showHomeAsUp: Boolean = true,
      isHideGuestBtn: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    /**
     * The parameter order is the reverse of actionToHome (isFromEventDetailPage comes first), so
     * positional Boolean arguments copied between the two would swap meaning. Named arguments
     * avoid that.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * Unlike actionToHome, isStartMemberPage defaults to true, so a bare call starts on the member
     * page.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)

    fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    fun actionToEventsListFragment(): NavDirections = MainNavGraphDirections.actionToEventsListFragment()

    fun actionToMemberPrivilegesDetailsFragment(
      promotion: Promotion,
      transitionName: String
    ): NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)

    fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    fun actionToInboxDetailFragment(
      inbox: InboxList,
      position: Int,
      transitionName: String
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * If the caller omits them, status becomes Status.EDIT, memberId becomes a single space rather
     * than an empty string, and showHomeAsUp becomes true.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

    /**
     * renewalType has no default even though it follows defaulted parameters, so a caller that
     * skips plan or priceType must pass renewalType by name. plan and priceType may be null.
     */
    fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType,
        renewalType)

    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
