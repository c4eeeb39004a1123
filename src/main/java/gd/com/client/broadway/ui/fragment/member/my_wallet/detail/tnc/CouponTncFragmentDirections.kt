/*
 * Exposes the graph-wide navigation actions from the coupon terms screen: each method forwards its
 * arguments unchanged to the matching MainNavGraphDirections function and returns the
 * NavDirections it builds, which a NavController can navigate with. No state is held, and the only
 * logic here is the default argument values, which differ between some actions. The private
 * constructor means every call goes through the companion object.
 */
package gd.com.client.broadway.ui.fragment.member.my_wallet.detail.tnc

import androidx.navigation.NavDirections

import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.entity.common.NotificationList
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.entity.membership.enums.TypePrivileges
import gd.com.client.broadway.entity.special.InboxList
import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType

public class CouponTncFragmentDirections private constructor() {
  public companion object {
    /**
     * Both flags default to false here, while actionGuestToAuthentication defaults both to true,
     * so calling either with no arguments forwards opposite flag values.
     */
    public fun actionToAuthentication(
      showHomeAsUp: Boolean = false,
      isHideGuestBtn: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    public fun actionGuestToAuthentication(showHomeAsUp: Boolean =
        true, isHideGuestBtn: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * Takes the same two flags as actionToHome but in swapped order, so positional callers must
     * follow each signature: actionToHomeEventPage(true) sets isFromEventDetailPage, not
     * isStartMemberPage.
     */
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * Unlike actionToHome, isStartMemberPage defaults to true, so actionToHomeStartMemberPage()
     * forwards (true, false).
     */
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean =
        true, isFromEventDetailPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

    public fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    public fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    public fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    public fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    public fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    public
        fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion,
        transitionName: String): NavDirections =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    public
        /**
         * Position is passed through untouched, with no range check made here.
         */
        fun actionToInboxDetailFragment(inbox: InboxList, position: Int,
        transitionName: String): NavDirections =
        MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

    public
        fun actionToNotificationDetailFragment(notification: NotificationList,
        position: Int): NavDirections =
        MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    public
        /**
         * Only orgId is required; status defaults to Status.EDIT, memberId to a single space and
         * showHomeAsUp to true.
         */
        fun actionMemberToRelogin(orgId: OrgId, status: Status =
        Status.EDIT , memberId: String = " ", showHomeAsUp: Boolean = true): NavDirections =
        MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

    public
        /**
         * renewalType has no default even though it follows the defaulted plan and priceType, so a
         * caller that omits those two must name it, e.g. actionToMemberRenewal(orgId, mId,
         * profile, renewalType = null).
         */
        fun actionToMemberRenewal(orgId: OrgId, mId: String, profile: Profile, plan:
        Plan? = null, priceType: PriceType? = null, renewalType: String?): NavDirections =
        MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType,
        renewalType)

    public fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
