/*
 * Collects the navigation actions that the change-password screen can fire, each as a companion
 * function returning a directions object for one destination. Every function forwards its
 * arguments unchanged to the function of the same name on MainNavGraphDirections, so action ids
 * and argument bundles come from that shared graph object and none are built here. Callers hand
 * the returned value to a navigation controller. The class holds no state, so calls can come in
 * any order.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile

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
 * The private constructor stops instances being made, leaving the companion functions as the only
 * way in.
 */
class ChangePasswordFragmentDirections private constructor() {
    companion object {
        fun actionToAuthentication(
            showHomeAsUp: Boolean = false,
            isHideGuestBtn: Boolean = false
        ) = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,isHideGuestBtn)

        /**
         * Both flags default to true, the reverse of actionToAuthentication, so a no-argument call
         * of each gives opposite flag values.
         */
        fun actionGuestToAuthentication(
            showHomeAsUp: Boolean = true,
            isHideGuestBtn: Boolean = true
        ) = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,isHideGuestBtn)

        fun actionToHome(
            isStartMemberPage: Boolean = false,
            isFromEventDetailPage: Boolean = false
        ) = MainNavGraphDirections.actionToHome(isStartMemberPage,isFromEventDetailPage)

        /**
         * Takes isFromEventDetailPage first, in the reverse order of actionToHome, so positional
         * callers must check which Boolean goes where.
         */
        fun actionToHomeEventPage(
            isFromEventDetailPage: Boolean = false,
            isStartMemberPage: Boolean = false
        ) = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,isStartMemberPage)

        /**
         * Only isStartMemberPage defaults to true here; a no-argument call passes (true, false).
         */
        fun actionToHomeStartMemberPage(
            isStartMemberPage: Boolean = true,
            isFromEventDetailPage: Boolean = false
        ) = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,isFromEventDetailPage)

        fun actionLoginFragmentToMembershipLoginFragment() = MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

        fun actionLoginFragmentToRegisterAsMemberFragment(
            orgId: OrgId
        ) = MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

        fun actionHomeFragmentToMovieDetailsContainerFragment() = MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

        fun actionHomeFragmentToPurchaseFragment() = MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

        fun actionToEventsListFragment() = MainNavGraphDirections.actionToEventsListFragment()

        fun actionToMemberPrivilegesDetailsFragment(
            promotion: Promotion,
            transitionName: String
        ) = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,transitionName)

        fun actionToMovieDetailsContainerFragment() = MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        /**
         * The position value is passed on unchanged; no range check happens at this step.
         */
        fun actionToInboxDetailFragment(
            inbox: InboxList,
            position: Int,
            transitionName: String
        ) = MainNavGraphDirections.actionToInboxDetailFragment(inbox,position,transitionName)

        fun actionToNotificationDetailFragment(
            notification: NotificationList,
            position: Int
        ) = MainNavGraphDirections.actionToNotificationDetailFragment(notification,position)

        /**
         * With only orgId given, this passes Status.EDIT, a memberId of one space character and
         * showHomeAsUp true.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ) = MainNavGraphDirections.actionMemberToRelogin(orgId,status,memberId,showHomeAsUp)

        /**
         * renewalType is nullable but has no default and comes last, so a caller that skips plan
         * and priceType must still supply it by name, e.g. actionToMemberRenewal(orgId, mId,
         * profile, renewalType = null).
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan? = null,
            priceType: PriceType? = null,
            renewalType: String?
        ) = MainNavGraphDirections.actionToMemberRenewal(orgId,mId,profile,plan,priceType,renewalType)

        fun actionToDetailPrivilegesDialog(
            orgId: OrgId,
            type: TypePrivileges
        ) = MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId,type)

        fun actionToMaintenanceNoticeFragment() = MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
