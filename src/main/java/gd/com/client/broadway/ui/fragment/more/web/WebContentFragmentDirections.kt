/*
 * Exposes, from the web content screen, the navigation actions of the main graph. Each companion
 * function forwards its arguments, in order, to the same-named MainNavGraphDirections function and
 * returns the NavDirections that function builds. Default argument values are applied here, before
 * forwarding, so they decide what a caller gets when it omits arguments.
 */
package gd.com.client.broadway.ui.fragment.more.web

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
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class WebContentFragmentDirections private constructor() {
    companion object {
        /**
         * Both flags default to false, so actionToAuthentication() forwards (false, false).
         */
        fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn:
                Boolean = false): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        /**
         * The defaults are the opposite of actionToAuthentication: a call with no arguments
         * forwards (true, true).
         */
        fun actionGuestToAuthentication(showHomeAsUp: Boolean = true,
                isHideGuestBtn: Boolean = true): NavDirections =
                MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
                isHideGuestBtn)

        /**
         * isStartMemberPage comes first here, but actionToHomeEventPage reverses the order, so
         * positional calls must follow each function's own signature.
         */
        fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
                false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        /**
         * A positional call such as actionToHomeEventPage(true) sets isFromEventDetailPage, not
         * isStartMemberPage.
         */
        fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false,
                isStartMemberPage: Boolean = false): NavDirections =
                MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
                isStartMemberPage)

        /**
         * Only isStartMemberPage defaults to true, so a call with no arguments forwards (true,
         * false).
         */
        fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true,
                isFromEventDetailPage: Boolean =
                false): NavDirections =
                MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
                isFromEventDetailPage)

        fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
                MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

        /**
         * orgId has no default and must always be supplied.
         */
        fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
                MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

        fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
                MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

        fun actionHomeFragmentToPurchaseFragment(): NavDirections =
                MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

        fun actionToEventsListFragment(): NavDirections = MainNavGraphDirections.actionToEventsListFragment()

        fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String): NavDirections =
                MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections =
                MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        /**
         * inbox, position and transitionName are forwarded in the same order. position gets no
         * range check here.
         */
        fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String): NavDirections =
                MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(notification: NotificationList, position: Int): NavDirections =
                MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * Only orgId is required. Omitted arguments become Status.EDIT, a memberId made of a
         * single space, and showHomeAsUp set to true.
         */
        fun actionMemberToRelogin(
                orgId: OrgId,
                status: Status = Status.EDIT,
                memberId: String = " ",
                showHomeAsUp: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

        /**
         * renewalType is nullable but has no default, so callers must pass it, even if only as
         * null. Because it follows the defaulted plan and priceType, renewalType has to be passed
         * by name whenever those two are left out.
         */
        fun actionToMemberRenewal(
                orgId: OrgId,
                mId: String,
                profile: Profile,
                plan: Plan? = null,
                priceType: PriceType? = null,
                renewalType: String?
        ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType, renewalType)

        /**
         * Both orgId and type are required; neither has a default.
         */
        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        /**
         * Takes no arguments and forwards the call unchanged.
         */
        fun actionToMaintenanceNoticeFragment(): NavDirections =
                MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
