/*
 * Supplies the NavDirections objects that the OTP verification screen navigates with. One action,
 * to the privacy screen, is a private data class that packs its five arguments into a Bundle under
 * the same key strings and with the same Parcelable-then-Serializable choice as
 * OtpVerificationFragmentArgs.toBundle. Every other factory forwards its parameters unchanged to
 * MainNavGraphDirections, so those actions are shared with the rest of the graph. Callers see only
 * the NavDirections interface, and the private constructor leaves the companion object as the only
 * entry point.
 */
package gd.com.client.broadway.ui.fragment.registration.otp

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.common.NotificationList
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.entity.membership.enums.TypePrivileges
import gd.com.client.broadway.entity.special.InboxList
import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import java.io.Serializable

class OtpVerificationFragmentDirections private constructor() {
    /**
     * As a data class, it derives equals and hashCode from all five fields, so two privacy
     * directions with equal arguments compare equal.
     */
    private data class ActionToPrivacyFragment(
        val orgId: OrgId,
        val key: String = " ",
        val profile: Profile,
        val credential: Credential,
        val survey: Survey
    ) : NavDirections {
        /**
         * The Navigation library uses this resource id to find the action, and so its destination,
         * in the navigation resources.
         */
        override fun getActionId(): Int = R.id.action_to_privacyFragment

        /**
         * Builds a new Bundle on each call. A field whose declared class implements neither
         * Parcelable nor Serializable makes this throw instead of returning.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a class that implements both is stored
            // as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
                result.putParcelable("orgId", this.orgId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                result.putSerializable("orgId", this.orgId as Serializable)
            } else {
                throw UnsupportedOperationException(OrgId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // key needs no type test; if the caller omits it, one space is stored.
            result.putString("key", this.key)
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putParcelable("profile", this.profile as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                result.putSerializable("profile", this.profile as Serializable)
            } else {
                throw UnsupportedOperationException(Profile::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Credential::class.java)) {
                result.putParcelable("credential", this.credential as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Credential::class.java)) {
                result.putSerializable("credential", this.credential as Serializable)
            } else {
                throw UnsupportedOperationException(Credential::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(Survey::class.java)) {
                result.putParcelable("survey", this.survey as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Survey::class.java)) {
                result.putSerializable("survey", this.survey as Serializable)
            } else {
                throw UnsupportedOperationException(Survey::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The Bundle holds exactly five entries, one per constructor field.
            return result
        }
    }

    companion object {
        /**
         * This is the only factory here that builds its own direction. Omitting key gives one
         * space, matching the default in the argument class.
         */
        fun actionToPrivacyFragment(
            orgId: OrgId,
            key: String = " ",
            profile: Profile,
            credential: Credential,
            survey: Survey
        ): NavDirections = ActionToPrivacyFragment(orgId, key, profile, credential, survey)

        /**
         * When omitted, both flags are false here, while the guest variant below defaults both to
         * true. The defaults are applied here, before forwarding.
         */
        fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
            NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true):
            NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

        /**
         * The Home actions below take the same two flags in different orders.
         * actionToHomeEventPage lists isFromEventDetailPage first, so positional calls must follow
         * each function's own parameter order.
         */
        fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
            NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean = false):
            NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

        /**
         * This is the only Home variant whose isStartMemberPage defaults to true.
         */
        fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean = false):
            NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

        fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
            MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

        /**
         * orgId is required, with no default, and is forwarded as given.
         */
        fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
            MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

        fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
            MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

        fun actionHomeFragmentToPurchaseFragment(): NavDirections =
            MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

        fun actionToEventsListFragment(): NavDirections = MainNavGraphDirections.actionToEventsListFragment()

        /**
         * transitionName is forwarded unchanged alongside the promotion; this function applies no
         * check to it.
         */
        fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
            NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections =
            MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        /**
         * position is forwarded unchanged; this function applies no range check to it.
         */
        fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String):
            NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
            NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * When omitted, status is Status.EDIT, memberId is one space and showHomeAsUp is true.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

        /**
         * plan and priceType default to null, but renewalType has no default even though it is
         * nullable, so callers must always pass it, even if the value is null.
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
         * Both orgId and type are required and are forwarded in that order.
         */
        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
            MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        /**
         * Takes no arguments and simply forwards to the graph-wide action.
         */
        fun actionToMaintenanceNoticeFragment(): NavDirections =
            MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
