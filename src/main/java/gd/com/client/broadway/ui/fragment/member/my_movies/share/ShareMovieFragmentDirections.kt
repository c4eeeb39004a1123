/*
 * Hands out NavDirections for leaving the share-movie screen, each built by passing the caller's
 * arguments unchanged to the same-named function on MainNavGraphDirections. The private
 * constructor leaves the companion functions as the only entry points. Callers pass the result to
 * a NavController, and nothing is stored between calls. Default values are set per action and
 * differ between similar actions, so a call that leaves out arguments depends on which function
 * was picked.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.share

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

class ShareMovieFragmentDirections private constructor() {
  companion object {
    
    /**
     * Both flags default to false and are passed on in the same order.
     */
    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
         NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
        isHideGuestBtn)
    
    /**
     * This has the same parameters as actionToAuthentication but both default to true, so a bare
     * call sends showHomeAsUp = true and isHideGuestBtn = true.
     */
    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean =
        true): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)
    
    /**
     * The order is isStartMemberPage and then isFromEventDetailPage, which is the reverse of
     * actionToHomeEventPage.
     */
    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)
    
    /**
     * The flags come in the opposite order to actionToHome, so a positional call such as (true,
     * false) sets isFromEventDetailPage here but isStartMemberPage there; named arguments avoid
     * the swap.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)
    
    /**
     * Of the three home actions, only this one defaults isStartMemberPage to true, so a call with
     * no arguments differs from actionToHome() by that single flag.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)
    
    fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()
    
    fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)
    
    /**
     * Home page navigation actions.
     */
    fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()
    
    fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()
    
    /**
     * Events navigation actions.
     */
    fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()
    
    /**
     * Member navigation actions.
     */
    fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)
    
    /**
     * Movie navigation actions.
     */
    fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()
    
    /**
     * Special navigation actions.
     */
    fun actionToInboxDetailFragment(
        inbox: InboxList,
        position: Int,
        transitionName: String
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)
    
    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections =
        MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)
    
    /**
     * Only orgId is required; a call with just orgId sends Status.EDIT, a single-space memberId
     * and showHomeAsUp = true.
     */
    fun actionMemberToRelogin(
        orgId: OrgId,
        status: Status = Status.EDIT,
        memberId: String = " ",
        showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)
    
    /**
     * renewalType is nullable but has no default, and it comes after the defaulted plan and
     * priceType. Callers must therefore pass it by name or supply every earlier argument
     * positionally, for example null for both plan and priceType.
     */
    fun actionToMemberRenewal(
        orgId: OrgId,
        mId: String,
        profile: Profile,
        plan: Plan? = null,
        priceType: PriceType? = null,
        renewalType: String?
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
        priceType, renewalType)
    
    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)
    
    fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
