/*
 * Builds navigation actions for the profile photo editor screen by forwarding each call to the
 * matching global action in MainNavGraphDirections, so this screen can reach the app-wide
 * destinations. Each function passes its arguments on unchanged and in the same order. The default
 * values declared here are the ones used when a caller leaves an argument out. Callers only use
 * the companion functions, because the class itself can't be created.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile.photo_editor

import androidx.navigation.NavDirections
import gd.com.client.broadway.MainNavGraphDirections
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
 * The private constructor leaves the companion object as the only way to use this class.
 */
class ProfilePhotoEditorFragmentDirections private constructor() {

    companion object{

        /**
         * Both flags default to false here, while the guest variant below defaults both to true.
         */
        fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

        fun actionToHome(isStartMemberPage: Boolean=false, isFromEventDetailPage: Boolean=false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

        /**
         * The parameter order differs from actionToHome: isFromEventDetailPage comes first, so
         * positional callers must pass it first.
         */
        fun actionToHomeEventPage(isFromEventDetailPage : Boolean = false,isStartMemberPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

        /**
         * Differs from actionToHome only in defaulting isStartMemberPage to true.
         */
        fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

        fun actionLoginFragmentToMembershipLoginFragment(): NavDirections = MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

        fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections = MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

        fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections = MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

        fun actionHomeFragmentToPurchaseFragment(): NavDirections = MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

        fun actionToEventsListFragment(): NavDirections = MainNavGraphDirections.actionToEventsListFragment()

        fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String): NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

        fun actionToMovieDetailsContainerFragment(): NavDirections = MainNavGraphDirections.actionToMovieDetailsContainerFragment()

        fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

        fun actionToNotificationDetailFragment(notification: NotificationList, position: Int): NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

        /**
         * When only orgId is given, status defaults to Status.EDIT, memberId to a one-space string
         * and showHomeAsUp to true.
         */
        fun actionMemberToRelogin(
            orgId: OrgId,
            status: Status = Status.EDIT,
            memberId: String = " ",
            showHomeAsUp: Boolean = true
        ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(
            orgId, status, memberId, showHomeAsUp
        )

        /**
         * renewalType is nullable but has no default, so every caller must pass it. Because it
         * comes after the defaulted plan and priceType, a caller that wants those defaults has to
         * pass renewalType by name.
         */
        fun actionToMemberRenewal(
            orgId: OrgId,
            mId: String,
            profile: Profile,
            plan: Plan?= null,
            priceType: PriceType?= null,
            renewalType: String?
        ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(
            orgId, mId, profile, plan, priceType, renewalType
        )

        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections = MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

        fun actionToMaintenanceNoticeFragment(): NavDirections = MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
