/*
 * Builds the navigation requests that leave the coupon redemption screen, each as a NavDirections
 * holding an action id and an argument Bundle. Two destinations are handled here by private data
 * classes, so callers see only the NavDirections interface, and equal arguments give equal
 * requests. Every other companion function forwards its arguments to MainNavGraphDirections. The
 * default values declared in this class are what callers of these functions get.
 */
package gd.com.client.broadway.ui.fragment.coupon_redemption

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.common.NotificationList
import gd.com.client.broadway.entity.coupon.Offer
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.entity.membership.enums.TypePrivileges
import gd.com.client.broadway.entity.special.InboxList
import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import java.io.Serializable

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class CouponRedemptionFragmentDirections private constructor() {
    private data class ActionToPointTermsFragment(
        val terms: String
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_pointTermsFragment

        /**
         * The terms text goes into the bundle as a string under "terms"; the destination must read
         * that key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("terms", this.terms)
            return result
        }
    }

    private data class ActionToRedeemSuccessFragment(
        val count: Int,
        val offer: Offer,
        val isPurchaseFlow: Boolean = false
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_redeemSuccessFragment

        /**
         * Uses the same "offer" and "isPurchaseFlow" keys and the same
         * Parcelable-before-Serializable choice as CouponRedemptionFragmentArgs.toBundle, plus an
         * int under "count".
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("count", this.count)
            if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                result.putParcelable("offer", this.offer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                result.putSerializable("offer", this.offer as Serializable)
            } else {
                throw UnsupportedOperationException(Offer::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isPurchaseFlow", this.isPurchaseFlow)
            return result
        }
    }

    companion object {
        fun actionToPointTermsFragment(terms: String): NavDirections =
                ActionToPointTermsFragment(terms)

        /**
         * For example, actionToRedeemSuccessFragment(2, offer) gives
         * action_to_redeemSuccessFragment with count 2, that offer and isPurchaseFlow false.
         */
        fun actionToRedeemSuccessFragment(
            count: Int,
            offer: Offer,
            isPurchaseFlow: Boolean = false
        ): NavDirections = ActionToRedeemSuccessFragment(count, offer, isPurchaseFlow)

        /**
         * From here on, each function passes its arguments to the MainNavGraphDirections function
         * of the same name. The defaults below are declared in this class, so changing one affects
         * only calls made through CouponRedemptionFragmentDirections.
         */
        fun actionToAuthentication(
            showHomeAsUp: Boolean = false,
            isHideGuestBtn: Boolean = false
        ): NavDirections =
                MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        /**
         * Unlike actionToAuthentication, both flags default to true here.
         */
        fun actionGuestToAuthentication(
            showHomeAsUp: Boolean = true,
            isHideGuestBtn: Boolean = true
        ): NavDirections =
                MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
                                isHideGuestBtn)

        fun actionToHome(
            isStartMemberPage: Boolean = false,
            isFromEventDetailPage: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
                        isFromEventDetailPage)

        /**
         * The parameter order is reversed from actionToHome, with isFromEventDetailPage first, so
         * positional callers must follow this order.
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

        fun actionToMemberPrivilegesDetailsFragment(
            promotion: Promotion,
            transitionName: String
        ): NavDirections =
                MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
                                transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections =
                MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        fun actionToInboxDetailFragment(
            inbox: InboxList,
            position: Int,
            transitionName: String
        ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
                        transitionName)

        /**
         * The arguments are passed by name, so this call does not depend on the parameter order of
         * the target function.
         */
        fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
                NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(
                        notification = notification, position = position)

        /**
         * memberId defaults to a single space rather than an empty string, and status defaults to
         * Status.EDIT.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ): NavDirections =
                MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
                                showHomeAsUp)

        /**
         * renewalType has no default even though it is nullable and comes after the defaulted plan
         * and priceType. A caller must therefore pass it by name or also give plan and priceType
         * in order.
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan? = null,
            priceType: PriceType? = null,
            renewalType: String?
        ): NavDirections =
                MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
                                priceType, renewalType)

        /**
         * Both the organisation and the privilege type are required, because this function
         * declares no defaults.
         */
        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
                MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        /**
         * Takes no arguments and only forwards to the shared graph action.
         */
        fun actionToMaintenanceNoticeFragment(): NavDirections =
                MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
