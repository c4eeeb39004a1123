/*
 * Supplies the navigation actions used from the password-setup screen by handing each call's
 * arguments, unchanged and in order, to the matching factory on MainNavGraphDirections. The
 * private constructor means the class is never instantiated, so callers use only the companion
 * functions. These functions add local default values. The NavDirections each one returns is what
 * a NavController navigates with. Several actions take two adjacent Boolean flags, so passing
 * arguments by position in the wrong order still compiles; named arguments keep each flag bound to
 * the intended parameter.
 */
package gd.com.client.broadway.ui.fragment.more.gift_card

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

class SetupPasswordFragmentDirections private constructor() {
    companion object {
        fun actionToAuthentication(
            showHomeAsUp: Boolean = false,
            isHideGuestBtn: Boolean = false
        ) = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        /**
         * Both flags default to true here, while actionToAuthentication defaults both to false. A
         * bare call therefore shows the up arrow and hides the guest button.
         */
        fun actionGuestToAuthentication(
            showHomeAsUp: Boolean = true,
            isHideGuestBtn: Boolean = true
        ) = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false) =
            MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        /**
         * The parameter order is the reverse of actionToHome, with isFromEventDetailPage first.
         * Swapping positional Booleans between the two would silently invert the flags.
         */
        fun actionToHomeEventPage(
            isFromEventDetailPage: Boolean = false,
            isStartMemberPage: Boolean = false
        ) = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

        /**
         * isStartMemberPage defaults to true, so calling this with no arguments asks the home
         * destination to start on the member page.
         */
        fun actionToHomeStartMemberPage(
            isStartMemberPage: Boolean = true,
            isFromEventDetailPage: Boolean = false
        ) = MainNavGraphDirections.actionToHomeStartMemberPage(
            isStartMemberPage,
            isFromEventDetailPage
        )

        fun actionLoginFragmentToMembershipLoginFragment() =
            MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

        fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId) =
            MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

        fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
            MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

        fun actionHomeFragmentToPurchaseFragment(): NavDirections =
            MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

        fun actionToEventsListFragment(): NavDirections =
            MainNavGraphDirections.actionToEventsListFragment()

        /**
         * Both arguments are required and are forwarded as given, with no defaults.
         */
        fun actionToMemberPrivilegesDetailsFragment(
            promotion: Promotion,
            transitionName: String,
        ): NavDirections =
            MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections =
            MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        /**
         * inbox, position and transitionName are all required and go straight to the global action
         * in the same order.
         */
        fun actionToInboxDetailFragment(
            inbox: InboxList,
            position: Int,
            transitionName: String
        ) =
            MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(
            notification: NotificationList,
            position: Int
        ) =
            MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * Only orgId is required. status defaults to EDIT, memberId to a one-character space
         * string rather than an empty one, and showHomeAsUp to true.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ) = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

        /**
         * renewalType comes after the defaulted plan and priceType, is nullable, and has no
         * default. To skip plan or priceType, a caller must pass renewalType by name, even when
         * its value is null.
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan? = null,
            priceType: PriceType? = null,
            renewalType: String?
        ) = MainNavGraphDirections.actionToMemberRenewal(
            orgId,
            mId,
            profile,
            plan,
            priceType,
            renewalType
        )

        /**
         * Both orgId and the privilege type are required and forwarded unchanged.
         */
        fun actionToDetailPrivilegesDialog(
            orgId: OrgId,
            type: TypePrivileges
        ) = MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment() : NavDirections = MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
