/*
 * Builds NavDirections objects that a screen listing all of a member's movies hands to its
 * navigation controller. The four myMoviesFragment actions wrap a resource action id in
 * ActionOnlyNavDirections, so they carry no arguments. Every other function forwards its
 * parameters unchanged to the same-named function on MainNavGraphDirections and returns that
 * result. This lets callers reach graph-wide destinations through this one class. No state is kept
 * and calls can be made in any order.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.all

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

/**
 * The private constructor blocks instances, so the companion functions are the only entry point.
 */
public class MyMoviesAllFragmentDirections private constructor() {
  public companion object {
    /**
     * The result holds only the action id, so the destination gets no arguments from it.
     */
    public fun actionMyMoviesFragmentToMyMoviesYearFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMoviesFragment_to_myMoviesYearFragment)

    public fun actionMyMoviesFragmentToMyMovieSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMoviesFragment_to_myMovieSearchFragment)

    public fun actionMyMoviesFragmentToShareMovieFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMoviesFragment_to_shareMovieFragment)

    public fun actionMyMoviesFragmentToMyMovieDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myMoviesFragment_to_myMovieDetailFragment)

    /**
     * Both flags default to false, unlike the guest variant below.
     */
    public fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * Both flags default to true here, so a bare call differs from actionToAuthentication with no
     * arguments.
     */
    public fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean =
        true): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The parameter order is the reverse of actionToHome, so positional callers must swap their
     * arguments.
     */
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false,
        isStartMemberPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * With no arguments this passes isStartMemberPage true and isFromEventDetailPage false.
     */
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true,
        isFromEventDetailPage: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage, isFromEventDetailPage)

    public fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    public
        /**
         * orgId has no default and must always be supplied.
         */
        fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId):
        NavDirections = MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    public fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    public fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    public fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    public
        /**
         * Both arguments are required and pass straight through. transitionName is presumably
         * matched to a shared-element transition on the destination.
         */
        fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion,
        transitionName: String):
        NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)

    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    public
        /**
         * All three values are forwarded in the same order, with no range check on position here.
         */
        fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position,
        transitionName)

    public fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification,
        position)

    /**
     * Only orgId is required. A call with just orgId sends Status.EDIT, a memberId of a single
     * space, and showHomeAsUp true.
     */
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType follows two defaulted parameters but has no default itself. A call must
     * therefore pass it by name, or pass plan and priceType positionally before it. It may be
     * null, as plan and priceType may.
     */
    public fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
        priceType, renewalType)

    public
        /**
         * Both orgId and type are required, with no defaults.
         */
        fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
