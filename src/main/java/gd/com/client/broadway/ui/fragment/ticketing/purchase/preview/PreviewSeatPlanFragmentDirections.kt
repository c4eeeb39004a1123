/*
 * Builds the NavDirections objects used to navigate away from the seat plan preview screen. The
 * first two functions return ActionOnlyNavDirections carrying only a resource action id and no
 * arguments. Every other function passes its arguments unchanged to the matching
 * MainNavGraphDirections function, so the global graph decides what those actions do and which
 * arguments they carry. Callers hand the result to a NavController.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.preview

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
 * The private constructor stops instances from being created, so everything is reached through the
 * companion functions.
 */
class PreviewSeatPlanFragmentDirections private constructor() {
    companion object {
        /**
         * Holds only the action id, so the seat plan destination gets no arguments from here.
         */
        fun actionPurchaseFragmentToSeatPlanFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_purchaseFragment_to_seatPlanFragment)

        fun actionToLoginPurchaseFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_loginPurchaseFragment)

        /**
         * With no arguments this passes false for both flags, while actionGuestToAuthentication
         * below passes true for both.
         */
        fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        /**
         * The two flags come in the opposite order from actionToHome, so a positional call such as
         * actionToHomeEventPage(true, false) sets isFromEventDetailPage, not isStartMemberPage;
         * named arguments avoid mixing them up.
         */
        fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

        /**
         * Unlike actionToHome, this defaults isStartMemberPage to true, so calling it with no
         * arguments already asks for the member page.
         */
        fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

        fun actionLoginFragmentToMembershipLoginFragment(): NavDirections = MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

        fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections = MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

        fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections = MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

        fun actionHomeFragmentToPurchaseFragment(): NavDirections = MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

        fun actionToEventsListFragment(): NavDirections = MainNavGraphDirections.actionToEventsListFragment()

        fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String): NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections = MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(notification: NotificationList, position: Int): NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * Only orgId is required; status defaults to Status.EDIT and showHomeAsUp defaults to
         * true.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

        /**
         * renewalType is nullable but has no default, so callers must pass it, even as null; plan
         * and priceType may be left out and then default to null.
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan? = null,
            priceType: PriceType? = null,
            renewalType: String?
        ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType, renewalType)

        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections = MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment(): NavDirections = MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
