/*
 * Builds the navigation actions that leave the terms-and-conditions screen. The private class
 * ActionToSmartPayment packs smart-payment arguments into a Bundle under fixed string keys, and
 * the companion factory actionToSmartPayment creates it. Every other companion function forwards
 * its arguments to MainNavGraphDirections, adding its own defaults. Callers hand the returned
 * NavDirections to a NavController, which reads the action id and the arguments.
 */
package gd.com.client.broadway.ui.fragment.registration.terms_and_conditions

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
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
class TermsAndConditionsFragmentDirections private constructor() {
    /**
     * Being a data class, two actions are equal when all eight fields match. The defaults are
     * planId 1 and key as a single space.
     */
    private data class ActionToSmartPayment(
        val orgId: OrgId,
        val mId: String,
        val planId: Int = 1,
        val key: String = " ",
        val profile: Profile,
        val token: String? = null,
        val plan: Plan? = null,
        val priceType: PriceType? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_smartPayment

        /**
         * A new Bundle is built on each call. Its keys must match the argument names the
         * destination reads.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The check is on the declared class, not the runtime value. Parcelable is tested
                // first, so a type that implements both interfaces is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
                    result.putParcelable("orgId", this.orgId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                    result.putSerializable("orgId", this.orgId as Serializable)
                } else {
                    // orgId and profile are required, so a type that supports neither form fails
                    // here, when the arguments are read, not when the action is created.
                    throw UnsupportedOperationException(OrgId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("mId", this.mId)
                result.putInt("planId", this.planId)
                result.putString("key", this.key)
                if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                    result.putParcelable("profile", this.profile as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                    result.putSerializable("profile", this.profile as Serializable)
                } else {
                    throw UnsupportedOperationException(Profile::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // token is nullable, so the Bundle may hold null under "token".
                result.putString("token", this.token)
                // The nullable cast lets a null plan through as a null entry. Unlike orgId and
                // profile, there is no throwing branch, so if Plan implemented neither interface
                // the "plan" key would simply be missing.
                if (Parcelable::class.java.isAssignableFrom(Plan::class.java)) {
                    result.putParcelable("plan", this.plan as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Plan::class.java)) {
                    result.putSerializable("plan", this.plan as Serializable?)
                }
                // priceType follows the same nullable pattern as plan, also with no throwing
                // branch.
                if (Parcelable::class.java.isAssignableFrom(PriceType::class.java)) {
                    result.putParcelable("priceType", this.priceType as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PriceType::class.java)) {
                    result.putSerializable("priceType", this.priceType as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * For example, actionToSmartPayment(orgId, "M1", profile = p) yields planId 1, key " ",
         * and null token, plan and priceType. Because profile follows defaulted parameters, it is
         * usually passed by name.
         */
        fun actionToSmartPayment(
            orgId: OrgId,
            mId: String,
            planId: Int = 1,
            key: String = " ",
            profile: Profile,
            token: String? = null,
            plan: Plan? = null,
            priceType: PriceType? = null
        ): NavDirections = ActionToSmartPayment(orgId, mId, planId, key, profile, token,plan,priceType)

        /**
         * Defaults differ between these two actions: actionToAuthentication uses false and false,
         * while actionGuestToAuthentication uses true and true.
         */
        fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false): NavDirections =
                MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true): NavDirections =
                MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false): NavDirections =
                MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        /**
         * The parameter order is the reverse of actionToHome: here the first Boolean is
         * isFromEventDetailPage. Positional calls that switch between the two functions would swap
         * the flags.
         */
        fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean = false): NavDirections =
                MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,isStartMemberPage)

        /**
         * Only the default differs from actionToHome: isStartMemberPage is true here.
         */
        fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean = false): NavDirections =
                MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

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

        fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String): NavDirections =
                MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections =
                MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String): NavDirections =
                MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(notification: NotificationList, position: Int): NavDirections =
                MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * The defaults are Status.EDIT, a memberId of a single space, and showHomeAsUp true.
         */
        fun actionMemberToRelogin(orgId: OrgId, status: Status = Status.EDIT, memberId: String = " ", showHomeAsUp: Boolean = true): NavDirections =
                MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,showHomeAsUp)

        /**
         * renewalType is nullable but has no default, so every call must supply it, even as null.
         * Because it follows defaulted parameters, it usually goes by name.
         */
        fun actionToMemberRenewal(orgId: OrgId, mId: String, profile: Profile, plan: Plan? = null, priceType: PriceType? = null, renewalType: String?): NavDirections =
                MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,priceType, renewalType)

        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
                MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        /**
         * Like the other no-argument factories, this returns whatever MainNavGraphDirections
         * builds, without adding arguments.
         */
        fun actionToMaintenanceNoticeFragment(): NavDirections =
                MainNavGraphDirections.actionToMaintenanceNoticeFragment()

    }
}
