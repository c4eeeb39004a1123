/*
 * Exposes the navigation actions for the history screen. Each companion function passes its
 * arguments unchanged to the function of the same name in MainNavGraphDirections, which builds the
 * action. The class cannot be instantiated, so callers use the companion functions directly. The
 * only logic here is the default argument values each wrapper supplies.
 */
package gd.com.client.broadway.ui.fragment.history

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
 * The private constructor means no instances exist. Each function returns whatever its
 * MainNavGraphDirections counterpart returns, and nothing is kept between calls.
 */
class HistoryFragmentDirections private constructor() {
  companion object {
    /**
     * Both flags default to false here, while the guest variant below defaults both to true. A
     * call with no arguments therefore differs between the two.
     */
    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false) =
        MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)
    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true) =
        MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)
    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false) =
        MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)
    /**
     * Takes the same two flags as actionToHome but in the opposite order, and forwards them in
     * that order. Callers passing arguments by position must follow this signature, not
     * actionToHome's.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false) = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)
    /**
     * Defaults isStartMemberPage to true, unlike actionToHome, so a call with no arguments
     * requests the member-page start.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean
        = false) = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)
    fun actionLoginFragmentToMembershipLoginFragment() =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()
    fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId) =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)
    fun actionHomeFragmentToMovieDetailsContainerFragment() =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()
    fun actionHomeFragmentToPurchaseFragment() =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()
    fun actionToEventsListFragment() = MainNavGraphDirections.actionToEventsListFragment()
    fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String) =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)
    fun actionToMovieDetailsContainerFragment() =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()
    fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String) =
        MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)
    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int) =
        MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)
    /**
     * Only orgId is required. The defaults are Status.EDIT for status, a single-space string for
     * memberId and true for showHomeAsUp, and all four are forwarded as given.
     */
    fun actionMemberToRelogin(orgId: OrgId, status: Status = Status.EDIT, memberId: String = " ",
        showHomeAsUp: Boolean = true) =
        MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)
    /**
     * plan and priceType accept null and default to it. renewalType has no default, so it must
     * always be passed even though it comes last.
     */
    fun actionToMemberRenewal(
        orgId: OrgId,
        mId: String,
        profile: Profile,
        plan: Plan? = null,
        priceType: PriceType? = null,
        renewalType: String,
    ) =
        MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType, renewalType)
    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges) =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)
    fun actionToMaintenanceNoticeFragment() = MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
