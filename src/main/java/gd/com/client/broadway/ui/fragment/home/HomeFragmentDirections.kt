/*
 * Builds navigation directions (an action id plus an argument Bundle) for moves out of the home,
 * member, events and more screens. Private data classes hold each action's arguments and pack them
 * into a new Bundle under fixed keys each time getArguments is called. Because the constructors
 * are private, the companion functions are the only way to get these objects. Actions without
 * arguments use ActionOnlyNavDirections, and the remaining functions forward to
 * MainNavGraphDirections with the same arguments, adding their own defaults.
 */
package gd.com.client.broadway.ui.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.common.NotificationList
import gd.com.client.broadway.entity.common.Source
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

/**
 * The private constructor keeps this class from being instantiated, so callers only use the
 * companion functions.
 */
class HomeFragmentDirections private constructor() {
  private data class ActionEventsFragmentToEventDetailFragment(
    val event: Event? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_eventsFragment_to_eventDetailFragment

    /**
     * The suppression covers the casts below, where the static type Event is unrelated to
     * Parcelable or Serializable; the runtime isAssignableFrom check guards each cast.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both goes in as a Parcelable. If
        // Event implements neither, nothing is stored and the "event" key is absent, with no
        // exception as the other classes throw. A null event is stored as a null value because the
        // casts are nullable.
        if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
          result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
          result.putSerializable("event", this.event as Serializable?)
        }
        return result
      }
  }

  /**
   * The title is optional and source is required, so source is cast without a null allowance
   * below.
   */
  private data class ActionMoreToWebContent(
    val title: String? = null,
    val source: Source
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_more_to_web_content

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null title is still stored, as a null value under "title".
        result.putString("title", this.title)
        // If Source implements neither interface, the exception is thrown when the arguments are
        // read, not when the direction is created. Enums are Serializable in Java, so an enum
        // Source takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
          result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
          result.putSerializable("source", this.source as Serializable)
        } else {
          throw UnsupportedOperationException(Source::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * As a data class, two instances with the same currentItem are equal. Omitting the value gives
   * 0.
   */
  private data class ActionMoreToHistory(
    val currentItem: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_more_to_history

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // For example, actionMoreToHistory(2) yields a Bundle holding currentItem = 2.
        result.putInt("currentItem", this.currentItem)
        return result
      }
  }

  private data class ActionMemberFragmentToRegisterAsMemberFragment(
    val orgId: OrgId
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_memberFragment_to_registerAsMemberFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // OrgId follows the same order: Parcelable first, then Serializable (which covers an
        // enum), else the exception when the arguments are read.
        if (Parcelable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putParcelable("orgId", this.orgId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrgId::class.java)) {
          result.putSerializable("orgId", this.orgId as Serializable)
        } else {
          throw UnsupportedOperationException(OrgId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
     */
    fun actionContainerTicketingFragmentToFavoritesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_containerTicketingFragment_to_favoritesFragment)

    fun actionContainerTicketingFragmentToQrMemberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_containerTicketingFragment_to_qrMemberFragment)

    fun actionCinemaFragmentToCinemaDetailsContainerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cinemaFragment_to_cinemaDetailsContainerFragment)

    fun actionEventsFragmentToFavouriteEventsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eventsFragment_to_favouriteEventsFragment)

    fun actionEventsFragmentToSearchEventFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_eventsFragment_to_searchEventFragment)

    /**
     * Calling this without an event gives a direction whose Bundle holds a null "event" entry,
     * provided Event is Parcelable or Serializable.
     */
    fun actionEventsFragmentToEventDetailFragment(event: Event? = null): NavDirections =
        ActionEventsFragmentToEventDetailFragment(event)

    fun actionMemberFragmentToEditProfileAmcFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_memberFragment_to_editProfileAmcFragment)

    fun actionMemberFragmentToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_memberFragment_to_historyFragment)

    fun actionMemberFragmentToEditProfileMmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_memberFragment_to_editProfileMmFragment)

    fun actionMemberFragmentToEditProfileBcFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_memberFragment_to_editProfileBcFragment)

    fun actionMemberFragmentToMemberPrivilegeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_memberFragment_to_memberPrivilegeFragment)

    fun actionMemberToMyWallet(): NavDirections =
        ActionOnlyNavDirections(R.id.action_member_to_my_wallet)

    fun actionHomeFragmentToMyMoviesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_myMoviesFragment)

    fun actionHomeFragmentToEventsListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_eventsListFragment)

    fun actionMemberFragmentToPointsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_memberFragment_to_pointsFragment)

    fun actionMemberToInboxFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_member_to_inboxFragment)

    fun actionMemberToQrMemberFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_member_to_qrMemberFragment)

    fun actionMoreToGiftCard(): NavDirections =
        ActionOnlyNavDirections(R.id.action_more_to_gift_card)

    /**
     * The title comes before the required source, so a caller that omits title must pass source by
     * name.
     */
    fun actionMoreToWebContent(title: String? = null, source: Source): NavDirections =
        ActionMoreToWebContent(title, source)

    fun actionMoreToHistory(currentItem: Int = 0): NavDirections = ActionMoreToHistory(currentItem)

    fun actionMemberFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        ActionMemberFragmentToRegisterAsMemberFragment(orgId)

    /**
     * From here on, the action ids and argument packing come from MainNavGraphDirections; only the
     * defaults are set here. For example, actionToAuthentication() passes false, false while
     * actionGuestToAuthentication() passes true, true.
     */
    fun actionToAuthentication(showHomeAsUp: Boolean = false, isHideGuestBtn: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    fun actionGuestToAuthentication(showHomeAsUp: Boolean = true, isHideGuestBtn: Boolean = true):
        NavDirections = MainNavGraphDirections.actionGuestToAuthentication(showHomeAsUp,
        isHideGuestBtn)

    fun actionToHome(isStartMemberPage: Boolean = false, isFromEventDetailPage: Boolean = false):
        NavDirections = MainNavGraphDirections.actionToHome(isStartMemberPage,
        isFromEventDetailPage)

    /**
     * The parameter order is the reverse of actionToHome, so a positional call
     * actionToHomeEventPage(true) sets isFromEventDetailPage, not isStartMemberPage.
     */
    fun actionToHomeEventPage(isFromEventDetailPage: Boolean = false, isStartMemberPage: Boolean =
        false): NavDirections =
        MainNavGraphDirections.actionToHomeEventPage(isFromEventDetailPage, isStartMemberPage)

    /**
     * Unlike actionToHome, isStartMemberPage defaults to true here, so a call with no arguments
     * opens the member page.
     */
    fun actionToHomeStartMemberPage(isStartMemberPage: Boolean = true, isFromEventDetailPage:
        Boolean = false): NavDirections =
        MainNavGraphDirections.actionToHomeStartMemberPage(isStartMemberPage,
        isFromEventDetailPage)

    fun actionLoginFragmentToMembershipLoginFragment(): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToMembershipLoginFragment()

    fun actionLoginFragmentToRegisterAsMemberFragment(orgId: OrgId): NavDirections =
        MainNavGraphDirections.actionLoginFragmentToRegisterAsMemberFragment(orgId)

    fun actionHomeFragmentToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToMovieDetailsContainerFragment()

    fun actionHomeFragmentToPurchaseFragment(): NavDirections =
        MainNavGraphDirections.actionHomeFragmentToPurchaseFragment()

    fun actionToEventsListFragment(): NavDirections =
        MainNavGraphDirections.actionToEventsListFragment()

    /**
     * No return type is declared, so the result has whatever type MainNavGraphDirections returns
     * for this action.
     */
    fun actionToMemberPrivilegesDetailsFragment(promotion: Promotion, transitionName: String) =
        MainNavGraphDirections.actionToMemberPrivilegesDetailsFragment(promotion,
        transitionName)

    fun actionToMovieDetailsContainerFragment(): NavDirections =
        MainNavGraphDirections.actionToMovieDetailsContainerFragment()

    fun actionToInboxDetailFragment(inbox: InboxList, position: Int, transitionName: String) =
        MainNavGraphDirections.actionToInboxDetailFragment(inbox, position, transitionName)

    fun actionToNotificationDetailFragment(notification: NotificationList, position: Int) =
        MainNavGraphDirections.actionToNotificationDetailFragment(notification, position)

    /**
     * By default the status is Status.EDIT and memberId is a single space rather than an empty
     * string, so a caller that omits memberId forwards " ".
     */
    fun actionMemberToRelogin(
      orgId: OrgId,
      status: Status = Status.EDIT,
      memberId: String = " ",
      showHomeAsUp: Boolean = true
    ) =
        MainNavGraphDirections.actionMemberToRelogin(orgId, status, memberId, showHomeAsUp)

    /**
     * renewalType has no default even though it follows defaulted parameters, so callers that skip
     * plan or priceType must pass renewalType by name.
     */
    fun actionToMemberRenewal(
      orgId: OrgId,
      mId: String,
      profile: Profile,
      plan: Plan? = null,
      priceType: PriceType? = null,
      renewalType: String?
    ) =
        MainNavGraphDirections.actionToMemberRenewal(orgId, mId, profile, plan, priceType,
            renewalType)

    /**
     * Both arguments are required and are forwarded unchanged.
     */
    fun actionToDetailPrivilegesDialog(orgId: OrgId, type: TypePrivileges) =
        MainNavGraphDirections.actionToDetailPrivilegesDialog(orgId, type)

    /**
     * This takes no arguments and only forwards to the shared graph's action.
     */
    fun actionToMaintenanceNoticeFragment() =
        MainNavGraphDirections.actionToMaintenanceNoticeFragment()
  }
}
