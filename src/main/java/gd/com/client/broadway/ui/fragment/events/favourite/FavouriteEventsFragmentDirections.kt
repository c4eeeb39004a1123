/*
 * Builds the NavDirections values used to leave the favourite events screen. Callers hand each
 * result to a NavController, which reads the action id and the argument Bundle. Only the event
 * detail action is built here. It carries an optional Event. Every other entry point forwards its
 * arguments unchanged to MainNavGraphDirections. The class cannot be instantiated, so all access
 * goes through the companion object.
 */
package gd.com.client.broadway.ui.fragment.events.favourite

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

class FavouriteEventsFragmentDirections private constructor() {
  /**
   * As a data class it compares by event, so two directions built with equal events are equal.
   */
  private data class ActionFavouriteEventsFragmentToEventDetailFragment(
    public val event: Event? = null
  ) : NavDirections {
    /**
     * The navigation graph resolves the destination from this action id, so it must match an
     * action defined there.
     */
    public override fun getActionId(): Int = R.id.action_favouriteEventsFragment_to_eventDetailFragment

    /**
     * The casts below only run after the runtime type check that matches them, so the warning is
     * silenced.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so an Event that implements both interfaces is stored as a
        // Parcelable. If it implements neither, the Bundle stays empty and the destination finds
        // no "event" key. A null event still goes into the Bundle as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
          result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
          result.putSerializable("event", this.event as Serializable?)
        }
        return result
      }
  }

  public companion object {
    /**
     * With the default null, the detail screen opens with no event.
     */
    public fun actionFavouriteEventsFragmentToEventDetailFragment(event: Event? = null): NavDirections =
        ActionFavouriteEventsFragmentToEventDetailFragment(event)

    /**
     * The defaults declared here are passed on explicitly, so they replace whatever defaults
     * MainNavGraphDirections declares.
     */
    public fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    /**
     * Unlike actionToAuthentication, both flags default to true.
     */
    public fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean =
        true): NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    public fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean =
        false): NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The parameter order is reversed from actionToHome, so positional callers must put
     * isFromEventDetailPage first.
     */
    public fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * isStartMemberPage defaults to true here, while actionToHome defaults it to false.
     */
    public fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage:
        Boolean = false): NavDirections = MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)

    public fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    public fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    public fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    public fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    public fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    public fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion,
        transitionName: String): NavDirections =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion, transitionName)

    public fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    public fun actionToInboxDetailFragment(inbox: InboxList, position: Int,
        transitionName: String): NavDirections =
        MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

    public fun actionToNotificationDetailFragment(notification: NotificationList,
        position: Int): NavDirections =
        MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * memberId defaults to a single space, not an empty string. status defaults to Status.EDIT.
     */
    public fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ): NavDirections = MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId,
        showHomeAsUp)

    /**
     * renewalType has no default even though it follows defaulted parameters. A caller who skips
     * plan or priceType must therefore pass renewalType by name.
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

    public fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges): NavDirections =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    public fun actionToMaintenanceNoticeFragment(): NavDirections =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
