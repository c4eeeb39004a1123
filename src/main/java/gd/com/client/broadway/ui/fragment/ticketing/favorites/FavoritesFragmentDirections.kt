/*
 * Gives the favorites screen a set of navigation factories, and each one builds a NavDirections
 * value by passing its arguments, unchanged and in the same order, to the matching
 * MainNavGraphDirections function. No state is stored, so the factories can be called in any
 * order. Default values are declared here, so an argument a caller leaves out gets the default
 * written in this file before the call is forwarded. The returned directions are meant to be
 * handed to a NavController to make the move.
 */
package gd.com.client.broadway.ui.fragment.ticketing.favorites

import androidx.`annotation`.CheckResult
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

/**
 * The private constructor and the companion object mean the factories are reached through the
 * class name, as in FavoritesFragmentDirections.actionToHome(), and no instance can be created.
 */
class FavoritesFragmentDirections private constructor() {
  companion object {
    /**
     * CheckResult lets lint flag a call whose returned NavDirections is thrown away; a bare call
     * passes false for both flags.
     */
    @CheckResult
    public fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * Unlike actionToAuthentication, both flags default to true here, so a call with no arguments
     * forwards true, true.
     */
    @CheckResult
    public fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean =
        true): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    @CheckResult
    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The first positional argument here is isFromEventDetailPage, the reverse of actionToHome, so
     * actionToHomeEventPage(true) sets isFromEventDetailPage and leaves isStartMemberPage false.
     */
    @CheckResult
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage:
        Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * With no arguments this forwards isStartMemberPage = true and isFromEventDetailPage = false.
     */
    @CheckResult
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage:
        Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)

    @CheckResult
    public fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    /**
     * orgId has no default, so every caller must supply it.
     */
    @CheckResult
    public fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    @CheckResult
    public fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    @CheckResult
    public fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    @CheckResult
    public fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    @CheckResult
    public fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)

    @CheckResult
    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    /**
     * All three arguments are required and are forwarded in the order inbox, position,
     * transitionName.
     */
    @CheckResult
    public fun actionToInboxDetailFragment(
        inbox: InboxList,
        position: Int,
        transitionName: String
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    @CheckResult
    public fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * Only orgId is required; arguments left out become Status.EDIT, a one-space memberId string
     * and showHomeAsUp = true.
     */
    @CheckResult
    public fun actionMemberToRelogin(
        orgId: OrgId,
        status: Status = Status.EDIT,
        memberId: String = " ",
        showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType is nullable but has no default, and it follows two defaulted parameters, so a
     * caller that skips plan and priceType must name it, for example actionToMemberRenewal(orgId,
     * mId, profile, renewalType = null).
     */
    @CheckResult
    public fun actionToMemberRenewal(
        orgId: OrgId,
        mId: String,
        profile: Profile,
        plan: Plan? = null,
        priceType: PriceType? = null,
        renewalType: String?
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
        priceType, renewalType)

    /**
     * Both arguments are required, because no defaults are declared.
     */
    @CheckResult
    public fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    /**
     * Takes no arguments, so the result depends only on the delegate.
     */
    @CheckResult
    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
