/*
 * Builds the navigation directions used when leaving the PWP redeem result screen. One action,
 * which leads to the home fragment, is defined here. Each remaining function forwards its
 * arguments unchanged to the matching function in MainNavGraphDirections, so this screen can also
 * use the graph-wide actions. The private constructor means callers only use the companion
 * functions. They pass the returned NavDirections to a navigation controller, which reads the
 * action id and the argument Bundle; nothing is shared between calls.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.result

import android.os.Bundle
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

class PWPRedeemResultFragmentDirections private constructor() {
    /**
     * Being a data class, two instances with the same pair of flags compare equal, and each call
     * to the companion factory creates a fresh instance.
     */
    private data class ActionPWPRedeemResultFragmentToHomeFragment(
        val isStartMemberPage: Boolean = false,
        val isFromEventDetailPage: Boolean = false
    ) : NavDirections {
        /**
         * With the Navigation library, this id has to name an action reachable from the current
         * destination, or navigating with it fails.
         */
        override fun getActionId(): Int = R.id.action_PWPRedeemResultFragment_to_homeFragment

        /**
         * Both flags are always written, even when false, so the destination never finds either
         * key missing; the key strings must match the argument names declared for the home
         * destination.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isStartMemberPage", this.isStartMemberPage)
            result.putBoolean("isFromEventDetailPage", this.isFromEventDetailPage)
            return result
        }
    }

    companion object {
        /**
         * With no arguments, this yields a Bundle holding isStartMemberPage=false and
         * isFromEventDetailPage=false.
         */
        fun actionPWPRedeemResultFragmentToHomeFragment(
            isStartMemberPage: Boolean = false,
            isFromEventDetailPage: Boolean = false
        ): NavDirections =
            ActionPWPRedeemResultFragmentToHomeFragment(isStartMemberPage, isFromEventDetailPage)

        fun actionToAuthentication(
            showHomeAsUp: Boolean = false,
            isHideGuestBtn: Boolean = false
        ): NavDirections =
            MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        /**
         * Unlike actionToAuthentication, both defaults here are true, so a call with no arguments
         * passes showHomeAsUp=true and isHideGuestBtn=true.
         */
        fun actionGuestToAuthentication(
            showHomeAsUp: Boolean = true,
            isHideGuestBtn: Boolean = true
        ): NavDirections =
            MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionToHome(
            isStartMemberPage: Boolean = false,
            isFromEventDetailPage: Boolean = false
        ): NavDirections =
            MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        /**
         * The parameter order is the reverse of actionToHome, so a positional call such as
         * actionToHomeEventPage(true) sets isFromEventDetailPage, not isStartMemberPage; named
         * arguments avoid swapping them.
         */
        fun actionToHomeEventPage(
            isFromEventDetailPage: Boolean = false,
            isStartMemberPage: Boolean = false
        ): NavDirections =
            MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

        /**
         * Only isStartMemberPage defaults to true, so a bare call passes true and false to the
         * forwarded action.
         */
        fun actionToHomeStartMemberPage(
            isStartMemberPage: Boolean = true,
            isFromEventDetailPage: Boolean = false
        ): NavDirections =
            MainNavGraphDirections.actionToHomeStartMemberPage(
                isStartMemberPage,
                isFromEventDetailPage
            )

        fun actionLoginFragmentToMembershipLoginFragment():
            NavDirections = MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

        fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId):
            NavDirections = MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(
                orgId
            )

        fun actionHomeFragmentToMovieDetailsContainerFragment():
            NavDirections = MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

        fun actionHomeFragmentToPurchaseFragment():
            NavDirections = MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

        fun actionToEventsListFragment():
            NavDirections = MainNavGraphDirections.actionToEventsListFragment()

        /**
         * The transition name is forwarded unchanged alongside the promotion.
         */
        fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
            NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(
                promotion,
                transitionName
            )

        fun actionToMovieDetailsContainerFragment():
            NavDirections = MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        /**
         * The position and transition name are forwarded untouched together with the inbox item.
         */
        fun actionToInboxDetailFragment(
            inbox: InboxList,
            position: Int,
            transitionName: String
        ): NavDirections =
            MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
            NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(
                notification,
                position
            )

        /**
         * Only orgId is required; a bare call passes Status.EDIT, a memberId of a single space and
         * showHomeAsUp=true.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ): NavDirections =
            MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

        /**
         * renewalType has no default even though it follows defaulted parameters, so callers must
         * always supply it, by name if they leave plan and priceType as null.
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan? = null,
            priceType: PriceType? = null,
            renewalType: String?
        ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(
            orgId,
            mId,
            profile,
            plan,
            priceType,
            renewalType
        )

        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges):
            NavDirections = MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        /**
         * Takes no arguments and simply returns the graph-wide maintenance notice action.
         */
        fun actionToMaintenanceNoticeFragment():
            NavDirections = MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
