/*
 * Builds the navigation requests that leave the PWP redeem screen as NavDirections objects, each
 * pairing an action id with an argument Bundle. Two actions carry no arguments and use
 * ActionOnlyNavDirections. The result action keeps five values in a private data class and packs
 * them into a Bundle only when getArguments is called. The remaining factories apply their own
 * default values and then pass every argument straight to MainNavGraphDirections, so they return
 * the action that object builds.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.redeem

import android.os.Bundle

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
 * The private constructor leaves the companion's factory methods as the only way in.
 */
class PWPRedeemFragmentDirections private constructor() {
    /**
     * Private, so callers get it only through its factory, typed as NavDirections; being a data
     * class, two instances holding the same five values are equal.
     */
    private data class ActionPWPRedeemFragmentToPWPRedeemResultFragment(
        val redeemResult: Boolean,
        val redeemAmount: String,
        val redeemPoint: String,
        val exceedPromoThreshold: Boolean,
        val showPromoMessage: Boolean
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_PWPRedeemFragment_to_PWPRedeemResultFragment

        /**
         * Creates a fresh Bundle on each call, storing the two strings with putString and the
         * three flags with putBoolean, each under a key spelled like its property.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("redeemResult", this.redeemResult)
                result.putString("redeemAmount", this.redeemAmount)
                result.putString("redeemPoint", this.redeemPoint)
                result.putBoolean("exceedPromoThreshold", this.exceedPromoThreshold)
                result.putBoolean("showPromoMessage", this.showPromoMessage)
                return result
            }
    }

    companion object {
        /**
         * Action-only directions return an empty argument Bundle, so the terms screen receives
         * nothing from here.
         */
        fun actionPWPRedeemFragmentToPWPTncFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_PWPRedeemFragment_to_PWPTncFragment)

        fun actionPWPRedeemFragmentToPWPRedeemResultFragment(
            redeemResult: Boolean,
            redeemAmount: String,
            redeemPoint: String,
            exceedPromoThreshold: Boolean,
            showPromoMessage: Boolean
        ): NavDirections =
            ActionPWPRedeemFragmentToPWPRedeemResultFragment(
                redeemResult,
                redeemAmount,
                redeemPoint,
                exceedPromoThreshold,
                showPromoMessage
            )

        fun actionPWPRedeemFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_PWPRedeemFragment_to_homeFragment)

        /**
         * Both flags default to false here, whereas the guest variant below defaults both to true,
         * so calling each with no arguments yields (false, false) versus (true, true).
         */
        fun actionToAuthentication(
            showHomeAsUp: Boolean = false,
            isHideGuestBtn: Boolean = false
        ): NavDirections =
            MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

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
         * Takes isFromEventDetailPage first, the reverse of actionToHome, so positional callers
         * must follow each signature's own order.
         */
        fun actionToHomeEventPage(
            isFromEventDetailPage: Boolean = false,
            isStartMemberPage: Boolean = false
        ): NavDirections =
            MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

        /**
         * Differs from actionToHome only in defaulting isStartMemberPage to true.
         */
        fun actionToHomeStartMemberPage(
            isStartMemberPage: Boolean = true,
            isFromEventDetailPage: Boolean = false
        ): NavDirections =
            MainNavGraphDirections.actionToHomeStartMemberPage(
                isStartMemberPage,
                isFromEventDetailPage
            )

        /**
         * These argument-free factories only delegate and add no defaults of their own.
         */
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

        /**
         * Passes the inbox entry, its position and the transition name through unchanged.
         */
        fun actionToInboxDetailFragment(
            inbox: InboxList,
            position: Int,
            transitionName: String
        ): NavDirections =
            MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(
            notification: NotificationList,
            position: Int
        ): NavDirections =
            MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * Defaults fill in Status.EDIT, a memberId of one space rather than an empty string, and
         * showHomeAsUp true, so only orgId is required.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ): NavDirections =
            MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

        /**
         * plan and priceType may be null and default to it, but renewalType after them has no
         * default, so a caller leaving out plan must pass renewalType by name.
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan? = null,
            priceType: PriceType? = null,
            renewalType: String
        ): NavDirections =
            MainNavGraphDirections.actionToMemberRenewal(
                orgId,
                mId,
                profile,
                plan,
                priceType,
                renewalType
            )

        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
            MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment(): NavDirections =
            MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
