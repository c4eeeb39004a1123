/*
 * Builds NavDirections objects for leaving the fingerprint-enabled screen. Only
 * actionToTutorialFragment has its own action type here. Every other factory passes its arguments
 * unchanged to the matching MainNavGraphDirections function, so those action ids and argument
 * bundles come from that class. The private constructor leaves the companion functions as the only
 * way to get directions from this class.
 */
package gd.com.client.broadway.ui.fragment.login

import android.os.Bundle
import android.os.Parcelable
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
import java.io.Serializable

class FingerPrintEnabledFragmentDirections private constructor() {

    /**
     * Holds the values for the tutorial action. As a data class, two instances with equal orgId
     * and isWithoutEGift are equal.
     */
    private data class ActionToTutorialFragment(
        val orgId: OrgId,
        val isWithoutEGift: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_tutorialFragment

        /**
         * Builds a new Bundle on each call. orgId is stored under "orgId" using the same
         * Parcelable-then-Serializable order as FingerPrintEnabledFragmentArgs.toBundle, and it
         * throws UnsupportedOperationException if OrgId implements neither. isWithoutEGift is
         * stored as a plain boolean.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
                    result.putParcelable("orgId", this.orgId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    result.putSerializable("orgId", this.orgId as Serializable)
                } else {
                    throw UnsupportedOperationException(OrgId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isWithoutEGift", this.isWithoutEGift)
                return result
            }
    }

    companion object {

        /**
         * Because isWithoutEGift defaults to true, actionToTutorialFragment(orgId) gives a bundle
         * with isWithoutEGift = true.
         */
        fun actionToTutorialFragment(
            orgId: OrgId,
            isWithoutEGift: Boolean = true
        ): NavDirections = ActionToTutorialFragment(orgId, isWithoutEGift)

        /**
         * Defaults both flags to false, while actionGuestToAuthentication below defaults both to
         * true. Calling either one with no arguments therefore sends opposite values.
         */
        fun actionToAuthentication(
            showHomeAsUp: Boolean = false,
            isHideGuestBtn: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionGuestToAuthentication(
            showHomeAsUp: Boolean = true,
            isHideGuestBtn: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

        /**
         * These three home factories do not order their parameters the same way:
         * actionToHomeEventPage takes isFromEventDetailPage first. Positional calls can swap the
         * flags, so named arguments are safer.
         */
        fun actionToHome(
            isStartMemberPage: Boolean = false,
            isFromEventDetailPage: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        fun actionToHomeEventPage(
            isFromEventDetailPage: Boolean = false,
            isStartMemberPage: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

        /**
         * Differs from actionToHome only in defaulting isStartMemberPage to true.
         */
        fun actionToHomeStartMemberPage(
            isStartMemberPage: Boolean = true,
            isFromEventDetailPage: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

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
        ): NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(
            promotion,
            transitionName
        )

        fun actionToMovieDetailsContainerFragment(): NavDirections =
            MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        fun actionToInboxDetailFragment(
            inbox: InboxList,
            position: Int,
            transitionName: String
        ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(
            inbox,
            position,
            transitionName
        )

        fun actionToNotificationDetailFragment(
            notification: NotificationList,
            position: Int
        ): NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * The memberId default is a single space, not an empty string. status defaults to
         * Status.EDIT and showHomeAsUp to true.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

        /**
         * plan and priceType default to null. renewalType is nullable but has no default, so it
         * must always be passed. A caller that skips plan and priceType must also name
         * renewalType.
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

        /**
         * Forwards orgId and the privilege type unchanged. The id and bundle for the dialog come
         * from MainNavGraphDirections.
         */
        fun actionToDetailPrivilegesDialog(
            orgId: OrgId,
            type: TypePrivileges
        ): NavDirections = MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment(): NavDirections =
            MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
