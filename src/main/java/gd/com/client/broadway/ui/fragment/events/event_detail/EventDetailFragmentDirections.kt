/*
 * Gives the event detail screen the global actions of the main navigation graph. Each function
 * forwards its arguments unchanged to the MainNavGraphDirections function of the same name. So the
 * defaults declared here decide what is sent when a caller leaves an argument out. The private
 * constructor leaves the companion as the only entry point.
 */
package gd.com.client.broadway.ui.fragment.events.event_detail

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

class EventDetailFragmentDirections private constructor() {
  companion object  {
    /**
     * Both flags default to false, whereas the guest variant below defaults both to true.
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
     * With no arguments this goes home with both flags false.
     */
    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * Takes the same two flags as actionToHome but in the opposite order, so positional calls must
     * follow this order.
     */
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage:
        Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * Differs from actionToHome only in defaulting isStartMemberPage to true.
     */
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true,
        isFromEventDetailPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

    public fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    /**
     * orgId has no default and must always be given.
     */
    public fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    public fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    public fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    public fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    /**
     * Both the promotion and transitionName are required and are passed through as is.
     */
    public fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)

    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    /**
     * The inbox item, its position and transitionName are all required and are forwarded in this
     * order.
     */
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
     * status defaults to Status.EDIT and memberId to a single space, so a caller that omits
     * memberId still sends a non-empty string.
     */
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true,
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType is nullable but has no default, so it must always be passed, even as null.
     * Because it follows defaulted parameters, a caller that skips plan or priceType must pass it
     * by name.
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

    /**
     * Neither argument has a default.
     */
    public fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
