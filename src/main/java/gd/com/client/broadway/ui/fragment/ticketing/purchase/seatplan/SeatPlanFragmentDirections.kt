/*
 * Navigation directions available from the seat plan screen, as a class that cannot be
 * instantiated and exposes only companion functions. Two of them are local actions that carry an
 * action id and no arguments. The rest forward their parameters unchanged to the matching global
 * actions in MainNavGraphDirections, so that callers on this screen can reach shared destinations
 * through one object. Some forwarders change the default values of their flags.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.seatplan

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
 * The private constructor prevents instances, so every direction is reached through the companion
 * object.
 */
class SeatPlanFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections holds only the action id, so the destination receives an empty
         * argument bundle.
         */
        fun actionSeatPlanFragmentToChooseMealFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_seatPlanFragment_to_chooseMealFragment)

        fun actionSeatPlanFragmentToOrderInfoFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_seatPlanFragment_to_orderInfoFragment)

        /**
         * Both flags default to false and are passed through in the same order.
         */
        fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false) = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        /**
         * Both flags default to true, unlike actionToAuthentication. A call with no arguments
         * therefore shows the up button and hides the guest button.
         */
        fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true) = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false) = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        /**
         * Parameter order is the reverse of actionToHome, with isFromEventDetailPage first.
         * Positional callers must follow this order, and it is forwarded in this order.
         */
        fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean = false) = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

        /**
         * isStartMemberPage defaults to true here, so a call with no arguments differs from
         * actionToHome only in that flag.
         */
        fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean = false) = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

        fun actionLoginFragmentToMembershipLoginFragment() = MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

        fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId) = MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

        fun actionHomeFragmentToMovieDetailsContainerFragment() = MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

        fun actionHomeFragmentToPurchaseFragment() = MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

        fun actionToEventsListFragment() = MainNavGraphDirections.actionToEventsListFragment()

        fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String) = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

        fun actionToMovieDetailsContainerFragment() = MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String) = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(notification: NotificationList, position: Int) = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * status defaults to Status.EDIT and showHomeAsUp to true. Only orgId has to be supplied.
         */
        fun actionMemberToRelogin(orgId: OrgId, status: Status = Status.EDIT, memberId: String = " ", showHomeAsUp: Boolean = true) = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

        /**
         * plan and priceType default to null, but renewalType has no default even though it is
         * nullable. It must always be passed, and by name if plan and priceType are left out.
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan? = null,
            priceType: PriceType? = null,
            renewalType: String?
        ) = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType, renewalType)

        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges) = MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment() = MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
