/*
 * Builds the NavDirections used to navigate away from the QR member screen. One private data class
 * packs the photo URL into a Bundle under the key "idPhotoUrl" and pairs it with a resource action
 * id. Every other companion function passes its arguments unchanged to the matching
 * MainNavGraphDirections factory, so callers reach global graph actions through this one object.
 * The defaults declared here are what callers get when they leave arguments out.
 */
package gd.com.client.broadway.ui.fragment.qr_member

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

/**
 * The private constructor blocks instantiation, so only the companion functions are ever called.
 */
class QrMemberFragmentDirections private constructor() {

    /**
     * As a data class, equality and hashCode depend only on idPhotoUrl, so two directions built
     * with the same URL compare equal.
     */
    private data class ActionMemberFragmentToPhotoFragment(val idPhotoUrl: String) :
        NavDirections {
        override fun getArguments(): Bundle {
                // A new Bundle is made on every call, so no argument state is shared between
                // navigations.
                val result = Bundle()
                result.putString("idPhotoUrl", this.idPhotoUrl)
                return result
            }

        /**
         * The navigation controller resolves the destination from this id, and the receiving
         * screen reads the "idPhotoUrl" key put above.
         */
        override fun getActionId(): Int = R.id.action_memberFragment_to_photoFragment
    }

    companion object {

        fun actionMemberFragmentToPhotoFragment(idPhotoUrl: String): NavDirections =
            ActionMemberFragmentToPhotoFragment(idPhotoUrl)

        /**
         * Both flags default to false here. The guest variant below defaults both to true, so it
         * shows the up button and hides the guest button unless told otherwise.
         */
        fun actionToAuthentication(
            showHomeAsUp: Boolean = false,
            isHideGuestBtn: Boolean = false
        ) = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionGuestToAuthentication(
            showHomeAsUp: Boolean = true,
            isHideGuestBtn: Boolean = true
        ) =
            MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false) =
            MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        /**
         * The two flags come in the opposite order to actionToHome, so callers passing them by
         * position must check which is which.
         */
        fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean = false) =
            MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

        /**
         * Only this home variant defaults isStartMemberPage to true.
         */
        fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean = false) =
            MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

        fun actionLoginFragmentToMembershipLoginFragment() =
            MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

        fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId) =
            MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId = orgId)

        fun actionHomeFragmentToMovieDetailsContainerFragment() =
            MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

        fun actionHomeFragmentToPurchaseFragment() =
            MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

        fun actionToEventsListFragment() =
            MainNavGraphDirections.actionToEventsListFragment()

        fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String) =
            MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(
                promotion,
                transitionName
            )

        fun actionToMovieDetailsContainerFragment() =
            MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String) =
            MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(
            notification: NotificationList,
            position: Int
        ) = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * When the caller omits them, status is EDIT and memberId is a single space, not an empty
         * string.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ) = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

        /**
         * renewalType has no default but follows defaulted parameters. A caller that skips plan or
         * priceType must therefore pass renewalType by name.
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan? = null,
            priceType: PriceType? = null,
            renewalType: String?
        ) = MainNavGraphDirections.actionToMemberRenewal(
            orgId, mId, profile, plan, priceType, renewalType
        )

        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges) =
            MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment() =
            MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
