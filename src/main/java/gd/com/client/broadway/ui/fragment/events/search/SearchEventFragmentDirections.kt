/*
 * Builds NavDirections objects for leaving the event search screen. Only the action to event
 * detail is defined here, as a private data class that puts its argument into a Bundle. Every
 * other function passes its parameters unchanged to the matching MainNavGraphDirections function
 * and keeps the same defaults. The private constructor means callers reach these only through the
 * companion object.
 */
package gd.com.client.broadway.ui.fragment.events.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.common.NotificationList
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.entity.membership.enums.TypePrivileges
import gd.com.client.broadway.entity.special.InboxList
import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import java.io.Serializable

public class SearchEventFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal events compare equal; the event is nullable and
   * defaults to null.
   */
  private data class ActionSearchEventFragmentToEventDetailFragment(
    public val event: Event? = null,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchEventFragment_to_eventDetailFragment

    /**
     * A new Bundle is built on each call, and the event is stored under the key "event".
     */
    override fun getArguments(): Bundle = Bundle().apply {
        // Parcelable is checked before Serializable, so an Event implementing both goes in as
        // Parcelable; if Event implements neither, the bundle gets no "event" entry at all, and a
        // null event is stored as a null value.
        if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
          putParcelable("event", this@ActionSearchEventFragmentToEventDetailFragment.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
          putSerializable("event", this@ActionSearchEventFragmentToEventDetailFragment.event as Serializable?)
        }
      }
  }

  public companion object {
    public fun actionSearchEventFragmentToEventDetailFragment(event: Event? = null): NavDirections =
        ActionSearchEventFragmentToEventDetailFragment(event)

    /**
     * Both flags default to false here, while the guest variant below defaults both to true, so
     * omitting arguments gives different behaviour.
     */
    public fun actionToAuthentication(showHomeAsUp: Boolean = false,
        isHideGuestBtn: Boolean = false): NavDirections =
        MainNavGraphDirections.actionToAuthentication(showHomeAsUp, isHideGuestBtn)

    public fun actionGuestToAuthentication(showHomeAsUp: Boolean = true,
        isHideGuestBtn: Boolean = true): NavDirections =
        MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp, isHideGuestBtn)

    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage, isFromEventDetailPage)

    /**
     * The parameter order is the reverse of actionToHome, with isFromEventDetailPage first, so
     * positional callers must keep the order straight.
     */
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean
        = false): NavDirections = MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage,
        isStartMemberPage)

    /**
     * This differs from actionToHome only in that isStartMemberPage defaults to true.
     */
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true,
        isFromEventDetailPage: Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)

    public fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    /**
     * orgId has no default and must always be supplied.
     */
    public fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    public fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    public fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    public fun actionToEventsListFragment(): NavDirections = MainNavGraphDirections.actionToEventsListFragment()

    /**
     * The transitionName is passed along with the promotion so the destination can match the
     * shared element.
     */
    public fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String):
        NavDirections = MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)

    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    /**
     * The position and transitionName are forwarded as given, next to the inbox item.
     */
    public fun actionToInboxDetailFragment(
      inbox: InboxList,
      position: Int,
      transitionName: String,
    ): NavDirections = MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

    /**
     * The position is forwarded unchanged with the notification.
     */
    public fun actionToNotificationDetailFragment(notification: NotificationList, position: Int):
        NavDirections = MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * By default status is Status.EDIT, memberId is a single space and showHomeAsUp is true; only
     * orgId is required.
     */
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true,
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

    /**
     * plan and priceType default to null, but renewalType, although nullable, has no default and
     * must be passed, even as null.
     */
    public fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?,
    ): NavDirections = MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan,
        priceType, renewalType)

    public fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
