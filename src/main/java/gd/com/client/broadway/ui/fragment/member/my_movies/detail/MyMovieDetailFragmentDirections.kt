/*
 * Supplies the navigation actions that the my-movie detail screen hands to a NavController. One
 * action is defined locally and leads to the share-movie destination. Every other function passes
 * its arguments unchanged to the matching MainNavGraphDirections function, with the same defaults,
 * so graph-wide actions can be used from this screen. The class holds no state, and its
 * constructor is private, so callers use only the companion functions.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.detail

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

class MyMovieDetailFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and no arguments, so the share-movie
     * destination receives nothing from this screen.
     */
    public fun actionMyMovieDetailFragmentToShareMovieFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMovieDetailFragment_to_shareMovieFragment)

    /**
     * Both flags default to false here; actionGuestToAuthentication below differs only in
     * defaulting both flags to true.
     */
    public fun actionToAuthentication(
      showHomeAsUp: Boolean = false,
      isHideGuestBtn: Boolean = false,
    ): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    public fun actionGuestToAuthentication(
      showHomeAsUp: Boolean = true,
      isHideGuestBtn: Boolean = true,
    ): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * The three home actions take the same two flags in different orders: actionToHomeEventPage
     * puts isFromEventDetailPage first, so positional arguments cannot be moved between these
     * calls unchanged.
     */
    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * The only difference from actionToHome is that isStartMemberPage defaults to true, so a call
     * with no arguments requests the member page.
     */
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true,
        isFromEventDetailPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)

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

    public fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)

    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    public fun actionToInboxDetailFragment(
      inbox: InboxList,
      position: Int,
      transitionName: String,
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    public fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * Without arguments, status is Status.EDIT and memberId is a string holding one space rather
     * than an empty string; orgId must always be given.
     */
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true,
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType is nullable but has no default, so it must always be passed; if plan and
     * priceType are left out, it has to be passed by name.
     */
    public fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?,
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
        priceType, renewalType)

    public fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
