/*
 * Builds the NavDirections that screens use to navigate away from the cinema details container.
 * The first three functions wrap an action ID from R with no arguments. Every other function
 * forwards its parameters unchanged to the matching function of MainNavGraphDirections, so shared
 * actions behave the same from any screen. Nothing here holds state; callers hand the result to a
 * NavController.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail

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
 * The private constructor leaves the companion object as the only entry point, so no instances are
 * made.
 */
class CinemaDetailsContainerFragmentDirections private constructor() {
  companion object {
    /**
     * Action-only directions carry no argument Bundle, so the target fragment receives no data
     * from this call.
     */
    fun actionCinemaDetailsContainerFragmentToMovieDetailsContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cinemaDetailsContainerFragment_to_movieDetailsContainerFragment)

    fun actionCinemaDetailsContainerFragmentToCinemaInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cinemaDetailsContainerFragment_to_cinemaInfoFragment)

    fun actionCinemaDetailsContainerFragmentToPurchaseFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cinemaDetailsContainerFragment_to_purchaseFragment)

    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * Unlike actionToAuthentication, both flags default to true, so a call with no arguments sets
     * showHomeAsUp and isHideGuestBtn to true.
     */
    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    /**
     * The parameter order is the reverse of actionToHome, with isFromEventDetailPage first.
     * Positional arguments copied from one call to the other would swap the flags, so use named
     * arguments.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * Only the default differs from actionToHome, since isStartMemberPage is true here, but this
     * forwards to a different MainNavGraphDirections function.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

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

    fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)

    fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int): NavDirections
        = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * status defaults to Status.EDIT and memberId to a one-space string, not an empty one; every
     * value is forwarded as given.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType has no default although it follows two defaulted parameters, so a caller that
     * skips plan or priceType must name it. For example, actionToMemberRenewal(orgId, mId,
     * profile, renewalType = t) sends null for plan and priceType.
     */
    fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile,
        plan, priceType, renewalType)

    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
