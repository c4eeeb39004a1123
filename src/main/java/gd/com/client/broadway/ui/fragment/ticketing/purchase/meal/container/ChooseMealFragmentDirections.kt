/*
 * Builds the navigation actions that the choose-meal screen can fire, as an uninstantiable holder
 * of companion factory functions. One action, to the order info screen, is created here as a bare
 * action id with no arguments. Every other function forwards its arguments unchanged to the
 * matching factory on MainNavGraphDirections, so these are global graph actions reachable from
 * this screen. Callers pass the returned directions to a NavController; nothing here keeps state
 * or needs a call order.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.meal.container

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
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class ChooseMealFragmentDirections private constructor() {
  companion object {

    /**
     * Carries no arguments, so the target screen gets none from this action.
     */
    fun actionChooseMealFragmentToOrderInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_chooseMealFragment_to_orderInfoFragment)

    /**
     * Both flags default to false here, while the guest variant below defaults both to true; a
     * caller relying on defaults gets opposite behaviour from the two.
     */
    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false) =
        MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true) =
        MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false) =
        MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    /**
     * The flags are passed in the reverse order of actionToHome, so positional callers must follow
     * this signature, not the other one.
     */
    fun actionToHomeEventPage(
        isFromEventDetailPage: Boolean = false,
        isStartMemberPage: Boolean = false
    ) = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * Differs from actionToHome only in defaulting isStartMemberPage to true; the flags are passed
     * through unchanged.
     */
    fun actionToHomeStartMemberPage(
        isStartMemberPage: Boolean = true,
        isFromEventDetailPage: Boolean = false
    ) = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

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
     * Only orgId is required; status defaults to Status.EDIT and memberId to a one-space string
     * rather than an empty one.
     */
    fun actionMemberToRelogin(
        orgId: OrgId,
        status: Status = Status.EDIT,
        memberId: String = " ",
        showHomeAsUp: Boolean = true
    ) = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

    /**
     * renewalType has no default yet follows defaulted parameters, so a call that leaves out plan
     * or priceType must name renewalType. Passing it null is still allowed.
     */
    fun actionToMemberRenewal(
        orgId: OrgId,
        mId: String,
        profile: Profile,
        plan: Plan? = null,
        priceType: PriceType? = null,
        renewalType: String?
    ) = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType, renewalType)

    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges) =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    /**
     * Takes no arguments and forwards straight to the graph-level action.
     */
    fun actionToMaintenanceNoticeFragment() = MainNavGraphDirections.actionToMaintenanceNoticeFragment()

  }
}
