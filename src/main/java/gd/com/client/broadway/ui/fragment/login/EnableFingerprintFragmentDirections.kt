/*
 * Builds NavDirections objects for leaving the fingerprint-enable screen. The tutorial and success
 * destinations are served by private data classes that pair a fixed action id with an argument
 * Bundle built on demand. Every other factory in the companion object just forwards its parameters
 * to MainNavGraphDirections. Callers only see the NavDirections interface and hand the result to a
 * NavController, which reads getActionId and then getArguments.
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

/**
 * The private constructor leaves the companion object as the only way to get directions from this
 * class.
 */
class EnableFingerprintFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same orgId and flag compare equal and share a hash
     * code.
     */
    private data class ActionToTutorialFragment(
        val orgId: OrgId,
        val isWithoutEGift: Boolean = true
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_tutorialFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The branch is chosen from the OrgId class, not from the value, so every call
                // takes the same path. A Kotlin enum is Serializable and lands in the second
                // branch unless it also implements Parcelable. A type with neither interface makes
                // every call throw.
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
                    result.putParcelable("orgId", this.orgId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    result.putSerializable("orgId", this.orgId as Serializable)
                } else {
                    throw UnsupportedOperationException(OrgId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The flag is written whatever its value, so the receiving screen always finds the
                // isWithoutEGift key.
                result.putBoolean("isWithoutEGift", this.isWithoutEGift)
                return result
            }
    }

    /**
     * Carries only orgId, so the success screen's Bundle holds that single key.
     */
    private data class ActionToSuccessFragment(
        val orgId: OrgId
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_successFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // This uses the same class-based choice as the tutorial action, so the cast in the
                // branch taken cannot fail. The key orgId must match the argument name the
                // destination reads.
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
                    result.putParcelable("orgId", this.orgId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    result.putSerializable("orgId", this.orgId as Serializable)
                } else {
                    throw UnsupportedOperationException(OrgId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Omitting isWithoutEGift sends true: actionToTutorialFragment(orgId) yields a Bundle with
         * orgId and isWithoutEGift=true.
         */
        fun actionToTutorialFragment(orgId: OrgId, isWithoutEGift: Boolean = true):
                NavDirections = ActionToTutorialFragment(orgId, isWithoutEGift)

        fun actionToSuccessFragment(orgId: OrgId): NavDirections = ActionToSuccessFragment(orgId)

        fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
                NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
                isHideGuestBtn)

        /**
         * Unlike actionToAuthentication, both flags default to true here.
         */
        fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean =
                true):
                NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
                isHideGuestBtn)

        fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
                false): NavDirections =
                MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        /**
         * The first parameter here is isFromEventDetailPage, the reverse of actionToHome's order,
         * so positional arguments must follow each function's own signature.
         */
        fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage:
        Boolean = false): NavDirections =
                MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
                        isStartMemberPage)

        fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage:
        Boolean = false):
                NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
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
                NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(
                promotion,
                transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections =
                MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        fun actionToInboxDetailFragment(
            inbox: InboxList, position: Int, transitionName: String
        ): NavDirections =
                MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
                NavDirections =
                MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * The defaults give an EDIT status, a memberId of a single space and a shown up arrow, so
         * callers need pass only orgId.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ): NavDirections =
                MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

        /**
         * renewalType has no default although the two parameters before it do, so a call that
         * skips plan or priceType must name renewalType.
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan? = null,
            priceType: PriceType? = null,
            renewalType: String?
        ): NavDirections =
                MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType,
                        renewalType)

        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
                MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment(): NavDirections =
                MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
