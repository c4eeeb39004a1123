/*
 * Gives the maintenance notice screen the same navigation factories, and each one returns the
 * NavDirections built by the matching MainNavGraphDirections function from the arguments it
 * receives. Arguments are forwarded in the order declared, and any argument a caller omits takes
 * the default written here. No fields or shared state exist, so calls are independent and can
 * happen in any order. A NavController consumes the returned directions to perform the navigation.
 */
package gd.com.client.broadway.ui.fragment.ticketing.maintenance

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
 * No instance can be made because the constructor is private; callers use
 * MaintenanceNoticeFragmentDirections.someAction() through the companion object.
 */
class MaintenanceNoticeFragmentDirections private constructor() {
  companion object {
    /**
     * CheckResult makes lint warn if the NavDirections result is ignored; the two flags default to
     * false.
     */
    @CheckResult
    public fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * Both flags default to true here, so the guest variant differs from actionToAuthentication
     * only when a caller relies on the defaults.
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
     * The parameter order is reversed compared with actionToHome, so a positional
     * actionToHomeEventPage(true) means isFromEventDetailPage = true.
     */
    @CheckResult
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage:
        Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * A call with no arguments forwards true for isStartMemberPage and false for
     * isFromEventDetailPage.
     */
    @CheckResult
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage:
        Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)

    @CheckResult
    public fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    /**
     * orgId must always be passed, because it has no default.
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
     * inbox, position and transitionName have no defaults and are passed through in that order.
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
     * A call that gives only orgId forwards Status.EDIT, a memberId made of one space, and
     * showHomeAsUp = true.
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
     * renewalType comes after the defaulted plan and priceType and has no default of its own, so
     * leaving those two out requires a named renewalType, as in actionToMemberRenewal(orgId, mId,
     * profile, renewalType = "x").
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
     * orgId and type are both mandatory.
     */
    @CheckResult
    public fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    /**
     * Has no parameters, so every call forwards the same empty argument list.
     */
    @CheckResult
    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
