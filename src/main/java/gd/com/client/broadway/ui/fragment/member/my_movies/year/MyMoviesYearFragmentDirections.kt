/*
 * Builds NavDirections for leaving the my-movies-by-year screen. Three actions are local: each
 * wraps an R.id action in ActionOnlyNavDirections, which carries only that id and an empty
 * argument bundle. Every other function passes its arguments unchanged to the same-named function
 * on MainNavGraphDirections. The class cannot be instantiated, so callers use the companion
 * functions and give the result to a NavController; no state is kept between calls.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.year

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

class MyMoviesYearFragmentDirections private constructor() {
  companion object {
    /**
     * The empty bundle means nothing about the chosen movie travels with this action.
     */
    fun actionMyMoviesYearFragmentToMyMovieDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMoviesYearFragment_to_myMovieDetailFragment)

    /**
     * Like the other two local actions, this one takes no parameters and fixes only the action id.
     */
    fun actionMyMoviesYearFragmentToShareMovieFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMoviesYearFragment_to_shareMovieFragment)

    /**
     * A new ActionOnlyNavDirections is built on each call, and two calls compare equal because
     * equality uses the action id and the empty arguments.
     */
    fun actionMyMoviesYearFragmentToMyMovieSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMoviesYearFragment_to_myMovieSearchFragment)

    /**
     * Both flags default to false; the guest variant below defaults both to true.
     */
    fun actionToAuthentication(
      showHomeAsUp: Boolean = false,
      isHideGuestBtn: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    fun actionGuestToAuthentication(
      showHomeAsUp: Boolean = true,
      isHideGuestBtn: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * The order is isStartMemberPage and then isFromEventDetailPage; actionToHomeEventPage takes
     * the same pair in reverse.
     */
    fun actionToHome(
      isStartMemberPage: Boolean = false,
      isFromEventDetailPage: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    /**
     * With the flags reversed, a positional (true, false) here sets isFromEventDetailPage, while
     * the same call to actionToHome sets isStartMemberPage.
     */
    fun actionToHomeEventPage(
      isFromEventDetailPage: Boolean = false,
      isStartMemberPage: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * Only this home action defaults isStartMemberPage to true.
     */
    fun actionToHomeStartMemberPage(
      isStartMemberPage: Boolean = true,
      isFromEventDetailPage: Boolean = false
    ): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)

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
    fun actionToMemberPrivilegesDetailsFragment(
      promotion: Promotion,
      transitionName: String
    ): NavDirections =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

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

    /**
     * position is passed on unchecked, with no range test here.
     */
    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * A call with only orgId sends Status.EDIT, a single-space memberId and showHomeAsUp = true.
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * The nullable renewalType has no default and follows two defaulted parameters, so it must be
     * passed by name or after explicit plan and priceType values.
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
