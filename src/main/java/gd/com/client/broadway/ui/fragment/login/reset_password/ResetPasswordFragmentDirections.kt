/*
 * Gives the reset-password screen its own set of navigation targets. Each companion function
 * forwards its arguments unchanged to the matching MainNavGraphDirections call and returns the
 * NavDirections for a NavController to navigate with. The class holds no state, and the functions
 * differ only in the default values they supply.
 */
package gd.com.client.broadway.ui.fragment.login.reset_password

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
 * The private constructor leaves the companion object as the only way to reach these functions.
 */
class ResetPasswordFragmentDirections private constructor() {
    companion object {
        /**
         * Both flags default to false here, so a call with no arguments passes (false, false).
         */
        fun actionToAuthentication(
            showHomeAsUp: Boolean = false,
            isHideGuestBtn: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        /**
         * Unlike actionToAuthentication, both flags default to true, so a call with no arguments
         * shows the Up button and hides the guest button.
         */
        fun actionGuestToAuthentication(
            showHomeAsUp: Boolean = true,
            isHideGuestBtn: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
            isHideGuestBtn)

        fun actionToHome(
            isStartMemberPage: Boolean = false,
            isFromEventDetailPage: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToHome(
            isStartMemberPage, isFromEventDetailPage
        )

        /**
         * Parameters come in the order isFromEventDetailPage then isStartMemberPage, the reverse
         * of actionToHome, so positional callers switching between the two must swap their
         * arguments.
         */
        fun actionToHomeEventPage(
            isFromEventDetailPage: Boolean = false,
            isStartMemberPage: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToHomeEventPage(
            isFromEventDetailPage, isStartMemberPage
        )

        /**
         * Only isStartMemberPage defaults to true, so with no arguments this passes (true, false)
         * where actionToHome would pass (false, false).
         */
        fun actionToHomeStartMemberPage(
            isStartMemberPage: Boolean = true,
            isFromEventDetailPage: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(
            isStartMemberPage, isFromEventDetailPage
        )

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

        fun actionToMemberPrivilegesDetailsFragment(
            promotion: Promotion,
            transitionName: String
        ): NavDirections =
            MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections =
            MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String): NavDirections =
            MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(notification: NotificationList, position: Int): NavDirections =
            MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * Status defaults to EDIT and memberId to a single space, not an empty string; the space
         * matches the memberId default in MemberLoginFragmentArgs, whose status default is NONE
         * instead.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(
            orgId, status, memberId, showHomeAsUp
        )

        /**
         * renewalType has no default yet follows the defaulted plan and priceType, so a caller
         * leaving those two out must pass it by name, for example actionToMemberRenewal(orgId,
         * mId, profile, renewalType = null).
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan? = null,
            priceType: PriceType? = null,
            renewalType: String?
        ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(
            orgId, mId, profile, plan, priceType, renewalType
        )

        /**
         * Neither orgId nor type has a default, so both must be supplied.
         */
        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges) : NavDirections =
            MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment(): NavDirections =
            MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
