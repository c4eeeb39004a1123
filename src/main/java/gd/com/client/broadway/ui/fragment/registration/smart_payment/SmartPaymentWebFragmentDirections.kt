package gd.com.client.broadway.ui.fragment.registration.smart_payment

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
 * Holds no state and cannot be instantiated; every navigation action from the smart payment web
 * screen is reached through the companion, and all but one simply delegate to
 * MainNavGraphDirections.
 */
class SmartPaymentWebFragmentDirections private constructor() {

    companion object {
        fun actionToAuthentication(
        showHomeAsUp: Boolean = false,
        isHideGuestBtn: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        /**
         * Unlike actionToAuthentication, both flags default to true here, so a no-argument call
         * shows the up button and hides the guest button.
         */
        fun actionGuestToAuthentication(
            showHomeAsUp: Boolean = true,
            isHideGuestBtn: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionToHome(
        isStartMemberPage: Boolean = false,
        isFromEventDetailPage: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        /**
         * Parameter order is the reverse of actionToHome, with isFromEventDetailPage first, so
         * positional boolean calls must be checked against this signature.
         */
        fun actionToHomeEventPage(
            isFromEventDetailPage: Boolean = false,
            isStartMemberPage: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

        /**
         * Only isStartMemberPage defaults to true here; the same flag defaults to false in
         * actionToHome and actionToHomeEventPage.
         */
        fun actionToHomeStartMemberPage(
            isStartMemberPage: Boolean = true,
            isFromEventDetailPage: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

        fun actionLoginFragmentToMembershipLoginFragment(): NavDirections = MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

        fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections = MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

        fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections = MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

        fun actionHomeFragmentToPurchaseFragment(): NavDirections = MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

        fun actionToEventsListFragment(): NavDirections = MainNavGraphDirections.actionToEventsListFragment()

        fun actionToMemberPrivilegesDetailsFragment(
            promotion: Promotion,
            transitionName: String
        ): NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections = MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        fun actionToInboxDetailFragment(
            inbox: InboxList,
            position: Int,
            transitionName: String
        ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(
        notification: NotificationList,
        position: Int
    ): NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * memberId defaults to a single space rather than an empty string, and status defaults to
         * Status.EDIT.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

        /**
         * renewalType has no default but follows two defaulted parameters, so a caller must either
         * pass plan and priceType positionally or name renewalType.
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
         * This is the only action built locally instead of being delegated to
         * MainNavGraphDirections, so its argument keys are defined by
         * ActionToEmailConfirmationFragment below.
         */
        fun actionToEmailConfirmationFragment(
        orgId: OrgId,
        key: String = " ",
        profile: Profile,
        isSuccessPage: Boolean = true
    ): NavDirections = ActionToEmailConfirmationFragment(orgId, key, profile, isSuccessPage)

        fun actionToDetailPrivilegesDialog(
            orgId: OrgId,
            type: TypePrivileges
        ): NavDirections = MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment(): NavDirections = MainNavGraphDirections.actionToMaintenanceNoticeFragment()
}

    /**
     * As a data class it compares by value, so two actions with the same orgId, key, profile and
     * isSuccessPage are equal and hash alike.
     */
    private data class ActionToEmailConfirmationFragment(
        val orgId: OrgId,
        val key: String = " ",
        val profile: Profile,
        val isSuccessPage: Boolean = true
    ) : NavDirections {
        /**
         * Builds a fresh Bundle on each call with the keys orgId, key, profile and isSuccessPage;
         * the destination must read exactly these names.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The type test runs at runtime on the declared class and tries Parcelable first; an
            // enum OrgId fails this test but passes the Serializable branch, because every Kotlin
            // enum is Serializable.
            if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
                result.putParcelable("orgId", this.orgId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                result.putSerializable("orgId", this.orgId as Serializable)
            } else {
                // An OrgId that is neither Parcelable nor Serializable fails only when the
                // arguments are read, not when the action object is created.
                throw UnsupportedOperationException(OrgId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key is stored as a plain string, so the default single space reaches the
            // destination unchanged.
            result.putString("key", this.key)
            // Profile goes through the same Parcelable-then-Serializable check as orgId, and it
            // throws the same way if it is neither.
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putParcelable("profile", this.profile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putSerializable("profile", this.profile as Serializable)
            } else {
                throw UnsupportedOperationException(Profile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putBoolean("isSuccessPage", this.isSuccessPage)
            return result
        }

        /**
         * The navigation component pairs this action id with getArguments when the action is
         * navigated, so the id and the bundle keys must match the nav graph entry for the email
         * confirmation destination.
         */
        override fun getActionId(): Int = R.id.action_to_emailConfirmationFragment
    }
}
