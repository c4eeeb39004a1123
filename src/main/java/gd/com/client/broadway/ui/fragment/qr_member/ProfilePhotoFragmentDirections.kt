/*
 * Collects the NavDirections the photo screen can navigate with. One function wraps a local action
 * id with no arguments, and every other function forwards its arguments unchanged to the matching
 * MainNavGraphDirections function. Each call only builds a NavDirections value, and nothing moves
 * until a caller passes it to a NavController. Default parameter values are declared here, so they
 * apply to anyone calling through this class.
 */
package gd.com.client.broadway.ui.fragment.qr_member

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
 * No instance can be created outside the class, so callers use only the companion functions.
 */
class ProfilePhotoFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections sends no argument Bundle, so the target gets only what the
         * action itself defines. When navigated, the action id must be reachable from the current
         * destination.
         */
        fun actionPhotoFragmentToQrMemberFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_photoFragment_to_QrMemberFragment)

        fun actionToAuthentication(
            showHomeAsUp: Boolean = false,
            isHideGuestBtn: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
                isHideGuestBtn)

        /**
         * Takes the same parameters as actionToAuthentication, but both default to true instead of
         * false, so a bare call to each gives opposite flags.
         */
        fun actionGuestToAuthentication(
            showHomeAsUp: Boolean = true,
            isHideGuestBtn: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
                isHideGuestBtn)

        fun actionToHome(
            isStartMemberPage: Boolean = false,
            isFromEventDetailPage: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
                isFromEventDetailPage)

        /**
         * Takes isFromEventDetailPage first, unlike actionToHome and actionToHomeStartMemberPage,
         * so positional boolean arguments must follow this order. Named arguments avoid swapping
         * them.
         */
        fun actionToHomeEventPage(
            isFromEventDetailPage: Boolean = false,
            isStartMemberPage: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
                isStartMemberPage)

        /**
         * Differs from actionToHome only in that isStartMemberPage defaults to true.
         */
        fun actionToHomeStartMemberPage(
            isStartMemberPage: Boolean = true,
            isFromEventDetailPage: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
                isFromEventDetailPage)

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

        fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
                NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections =
            MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        /**
         * position and transitionName are forwarded as given, and no range check is done here.
         */
        fun actionToInboxDetailFragment(
            inbox: InboxList,
            position: Int,
            transitionName: String
        ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
                transitionName)

        fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
                NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * With only orgId given, this passes Status.EDIT, a memberId of a single space character,
         * and showHomeAsUp true.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
                showHomeAsUp)

        /**
         * renewalType is nullable but has no default, so it must always be supplied. A caller that
         * skips plan or priceType has to pass it by name, e.g. actionToMemberRenewal(orgId, mId,
         * profile, renewalType = null).
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan? = null,
            priceType: PriceType? = null,
            renewalType: String?
        ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
                priceType, renewalType)

        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
            MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment(): NavDirections =
            MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
