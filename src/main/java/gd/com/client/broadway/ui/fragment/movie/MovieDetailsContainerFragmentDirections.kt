/*
 * Builds the NavDirections used to leave the movie details container screen, with no state of its
 * own. The two actions defined on this destination are wrapped as ActionOnlyNavDirections, which
 * carry only an action id and no arguments. Every other function passes its parameters to the
 * matching MainNavGraphDirections function, so this screen can use the main graph's global actions
 * with the same defaults. The private constructor leaves the companion functions as the only entry
 * points.
 */
package gd.com.client.broadway.ui.fragment.movie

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

class MovieDetailsContainerFragmentDirections private constructor() {
    companion object {
     /**
      * The action id alone picks the target, so the purchase screen receives no arguments from
      * this call.
      */
     fun actionMovieDetailsContainerFragmentToPurchaseFragment(): NavDirections =
         ActionOnlyNavDirections(R.id.action_movieDetailsContainerFragment_to_purchaseFragment)

     fun actionToCinemaInfoFragment(): NavDirections =
         ActionOnlyNavDirections(R.id.action_to_cinemaInfoFragment)

     /**
      * Both flags default to false, so a bare call keeps the up arrow hidden and the guest button
      * visible.
      */
     fun actionToAuthentication(showHomeAsUp: Boolean = false,
         isHideGuestBtn: Boolean = false): NavDirections =
         MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

     /**
      * Unlike actionToAuthentication, both flags default to true, so a bare call shows the up
      * arrow and hides the guest button.
      */
     fun actionGuestToAuthentication(showHomeAsUp: Boolean = true,
         isHideGuestBtn: Boolean = true): NavDirections =
         MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

     fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
         NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

     /**
      * The two flags come in the reverse order of actionToHome, so positional callers must pass
      * isFromEventDetailPage first.
      */
     fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
         false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
             isStartMemberPage)

     /**
      * Only isStartMemberPage defaults to true here; a bare call is the same as actionToHome(true,
      * false).
      */
     fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage: Boolean =
         false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
             isFromEventDetailPage)

     fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
         MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

     /**
      * orgId has no default and must always be supplied.
      */
     fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
         MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

     fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
         MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

     fun actionHomeFragmentToPurchaseFragment(): NavDirections =
         MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

     fun actionToEventsListFragment(): NavDirections =
         MainNavGraphDirections.actionToEventsListFragment()

     /**
      * promotion and transitionName are forwarded unchanged.
      */
     fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
         NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
             transitionName)

     fun actionToMovieDetailsContainerFragment(): NavDirections =
         MainNavGraphDirections.actionToMovieDetailsContainerFragment()

     /**
      * inbox, position and transitionName are forwarded unchanged.
      */
     fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String):
         NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

     fun actionToNotificationDetailFragment(notification: NotificationList, position: Int): NavDirections =
         MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

     /**
      * status defaults to Status.EDIT and memberId to a single space, not an empty string.
      */
     fun actionMemberToRelogin(
         orgId: OrgId,
         status: Status = Status.EDIT,
         memberId: String = " ",
         showHomeAsUp: Boolean = true,
     ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

     /**
      * renewalType has no default but follows the defaulted plan and priceType, so a caller that
      * leaves those out must pass renewalType by name.
      */
     fun actionToMemberRenewal(
         orgId: OrgId,
         mId: String,
         profile: Profile,
         plan: Plan? = null,
         priceType: PriceType? = null, renewalType: String?
     ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType, renewalType)

     fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
         MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

     fun actionToMaintenanceNoticeFragment(): NavDirections =
         MainNavGraphDirections.actionToMaintenanceNoticeFragment()
    }
}
