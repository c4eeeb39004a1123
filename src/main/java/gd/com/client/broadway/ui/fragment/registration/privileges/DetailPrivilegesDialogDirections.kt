/*
 * Lists the navigation actions reachable from the privileges dialog, each one a thin wrapper that
 * forwards its arguments unchanged to the matching action on MainNavGraphDirections. The class has
 * a private constructor and is used only through its companion functions, each returning a
 * NavDirections for a NavController to navigate with. Only the default parameter values are
 * decided here; destinations and argument bundling come from the graph-wide directions.
 */
package gd.com.client.broadway.ui.fragment.registration.privileges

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
 * Silences unused-declaration warnings for every action in the class.
 */
@Suppress("unused")
class DetailPrivilegesDialogDirections private constructor() {
    companion object {
        /**
         * Both flags default to false here, while the guest variant below defaults both to true,
         * so the two differ only in their defaults.
         */
        fun actionToAuthentication(
            showHomeAsUp: Boolean = false,
            isHideGuestBtn: Boolean = false,
        ): NavDirections = MainNavGraphDirections.actionToAuthentication(
                showHomeAsUp, isHideGuestBtn)

        fun actionGuestToAuthentication(
            showHomeAsUp: Boolean = true,
            isHideGuestBtn: Boolean = true,
        ): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(
                showHomeAsUp, isHideGuestBtn)

        /**
         * Arguments are forwarded by position, and this function takes isStartMemberPage first
         * while the next takes isFromEventDetailPage first; callers passing positional Booleans
         * must follow each function's own order.
         */
        fun actionToHome(isStartMemberPage: Boolean = false,
            isFromEventDetailPage: Boolean = false): NavDirections =
            MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false,
            isStartMemberPage: Boolean = false): NavDirections =
            MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

        /**
         * Same forwarding as actionToHome except that isStartMemberPage defaults to true.
         */
        fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true,
            isFromEventDetailPage: Boolean = false): NavDirections =
            MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
                isFromEventDetailPage)

        fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
            MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

        /**
         * orgId has no default, so the registration destination always receives an organisation.
         */
        fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
            MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

        fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
            MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

        fun actionHomeFragmentToPurchaseFragment(): NavDirections =
            MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

        fun actionToEventsListFragment(): NavDirections =
            MainNavGraphDirections.actionToEventsListFragment()

        /**
         * promotion and transitionName are passed through unchanged with no checks.
         */
        fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion,
            transitionName: String): NavDirections =
            MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections =
            MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        /**
         * inbox, position and transitionName are all required and forwarded in this order.
         */
        fun actionToInboxDetailFragment(
            inbox: InboxList,
            position: Int,
            transitionName: String,
        ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(
                inbox, position, transitionName)

        fun actionToNotificationDetailFragment(
            notification: NotificationList,
            position: Int,
        ): NavDirections =
            MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * status defaults to Status.EDIT and memberId to a one-space string rather than an empty
         * one, so a caller that omits memberId sends that single space.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true,
        ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(
                orgId, status, memberId, showHomeAsUp)

        /**
         * renewalType has no default even though it follows defaulted parameters, so a caller that
         * wants to skip plan and priceType must pass renewalType by name.
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan? = null,
            priceType: PriceType? = null,
            renewalType: String?,
        ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(
                orgId, mId, profile, plan, priceType, renewalType)

        /**
         * Takes the same two values that DetailPrivilegesDialogArgs.fromBundle requires, orgId and
         * type, both non-null.
         */
        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
            MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment(): NavDirections =
            MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
