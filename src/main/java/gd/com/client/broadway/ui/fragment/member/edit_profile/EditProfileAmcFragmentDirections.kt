/*
 * Lists the navigation actions reachable from the edit-profile screen as companion functions. Most
 * forward their arguments to MainNavGraphDirections as in the change-password screen's directions
 * class. Two are resolved locally. The photo-editor action returns an argument-less
 * ActionOnlyNavDirections. The change-password action wraps an OrgId in the private
 * ActionToChangePasswordFragment, whose getArguments turns it into a Bundle only when navigation
 * reads it. Nothing is stored between calls, and the private constructor leaves the companion as
 * the sole entry point.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile

import android.os.Bundle
import android.os.Parcelable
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
import java.io.Serializable

class EditProfileAmcFragmentDirections private constructor() {
    companion object {
        fun actionToAuthentication(
            showHomeAsUp: Boolean = false,
            isHideGuestBtn: Boolean = false
        ) = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,isHideGuestBtn)

        fun actionGuestToAuthentication(
            showHomeAsUp: Boolean = true,
            isHideGuestBtn: Boolean = true
        ) = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,isHideGuestBtn)

        fun actionToHome(
            isStartMemberPage: Boolean = false,
            isFromEventDetailPage: Boolean = false
        ) = MainNavGraphDirections.actionToHome(isStartMemberPage,isFromEventDetailPage)

        fun actionToHomeEventPage(
            isFromEventDetailPage: Boolean = false,
            isStartMemberPage: Boolean = false
        ) = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,isStartMemberPage)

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

        /**
         * The declared NavDirections return type keeps the private data class out of callers'
         * view. They only see an action id and a Bundle.
         */
        fun actionToChangePasswordFragment(orgId: OrgId): NavDirections = ActionToChangePasswordFragment(orgId)

        fun actionToMemberPrivilegesDetailsFragment(
            promotion: Promotion,
            transitionName: String
        ) = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,transitionName)

        fun actionToMovieDetailsContainerFragment() = MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        /**
         * Built straight from a resource id, with no arguments, so the destination receives an
         * empty argument set from this action.
         */
        fun actionMemberFragmentToPhotoEditorFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_memberFragment_to_photoEditorFragment)

        fun actionToInboxDetailFragment(
            inbox: InboxList,
            position: Int,
            transitionName: String
        ) = MainNavGraphDirections.actionToInboxDetailFragment(inbox,position,transitionName)

        fun actionToNotificationDetailFragment(
            notification: NotificationList,
            position: Int
        ) = MainNavGraphDirections.actionToNotificationDetailFragment(notification,position)

        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ) = MainNavGraphDirections.actionMemberToRelogin(orgId,status,memberId,showHomeAsUp)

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

    /**
     * Being a data class, two instances holding the same orgId are equal and share a hash code.
     */
    private data class ActionToChangePasswordFragment(
        val orgId: OrgId
    ) : NavDirections {
        override fun getActionId() = R.id.action_to_changePasswordFragment

        /**
         * The casts below are written against the static OrgId type, and the suppression silences
         * the warning that such a cast cannot succeed. At run time only the branch whose interface
         * check passed performs its cast.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            // A new Bundle is made on each call, so callers can change the result without touching
            // later calls.
            val result = Bundle()
            // The interface check runs by reflection on the OrgId class at each call. Parcelable
            // is tested first and wins if OrgId implements both.
            if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
                // The value is stored under the key "orgId", which the destination must read with
                // the same key.
                result.putParcelable("orgId", this.orgId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
                result.putSerializable("orgId", this.orgId as Serializable)
            } else {
                // Because this check happens in getArguments, an unsupported OrgId fails when
                // navigation asks for the arguments, not when the directions object is created.
                throw UnsupportedOperationException(OrgId::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The Bundle always holds exactly one entry, under "orgId", when this line is reached.
            return result
        }
    }
}
