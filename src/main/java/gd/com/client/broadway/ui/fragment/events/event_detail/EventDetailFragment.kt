/*
 * Shows one event's details. The data comes from an Event passed as a navigation argument, or the
 * presenter loads it by id and hands it back through setData. The presenter is built from three
 * Koin-resolved interactors, and it answers the other EventDetailView callbacks here by updating
 * the purchase button, the bookmark icon or navigation. The argument event is shared mutable
 * state: onBookmark and onSpecialStatus write its isBookmarked and isReserved flags, and the
 * toolbar actions read it. The favourite menu item only exists after onCreateOptionsMenu, so
 * bookmark updates arriving earlier change only the argument event.
 */
package gd.com.client.broadway.ui.fragment.events.event_detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.navArgs
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.MainNavGraphDirections
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentEventDetailBinding
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.entity.events.ShareType
import gd.com.client.broadway.entity.membership.enums.MembershipType
import gd.com.client.broadway.entity.special.Status
import gd.com.client.broadway.entity.special.isReserved
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.extension.isEn
import gd.com.client.broadway.extension.specialStatus
import gd.com.client.broadway.extension.translucentToolbar
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.shareEventOrSpecialProgram
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.toInt
import gd.com.client.broadway.extension.dateYyyyMMMddWithChineseVariation
import gd.com.client.broadway.extension.setVisible
import gd.com.client.broadway.model.interactor.bookmark.BookmarkInteractor
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.events.event_detail.EventDetailPresenter
import gd.com.client.broadway.presentation.view.events.event_detail.EventDetailView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.Calendar
import java.util.Locale

class EventDetailFragment : BaseBindingFragment<FragmentEventDetailBinding>(),
    EventDetailView, KoinComponent {
    /**
     * The toolbar is translucent while this fragment is attached. onDetach turns it back before
     * calling super.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        translucentToolbar(true)
    }

    override fun onDetach() {
        translucentToolbar(false)
        super.onDetach()
    }

    @InjectPresenter
    lateinit var presenter: EventDetailPresenter

    val args: EventDetailFragmentArgs by navArgs()

    /**
     * This is kept so that onBookmark can update the icon later. It stays null until the options
     * menu is inflated, and onBookmark skips the menu while it is null.
     */
    private var menuItemFavourite: MenuItem? = null

    /**
     * The presenter library creates EventDetailPresenter through this factory rather than a
     * no-argument constructor.
     */
    @ProvidePresenter
    fun providePresenter() =
        EventDetailPresenter(
            get<EventsPromotionsInteractor>(),
            get<MemberInteractor>(),
            get<BookmarkInteractor>()
        )

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEventDetailBinding
        = FragmentEventDetailBinding::inflate

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(R.menu.menu_event_detail, menu)
            .also {
                menuItemFavourite = menu.findItem(R.id.action_favourite)
                // Guests get no bookmark action, because the item is hidden whenever
                // presenter.isGuest() is true.
                menu.findItem(R.id.action_favourite).setVisible(!presenter.isGuest())
                // The icon starts from the argument event. Only the value 1 counts as bookmarked,
                // so 0, any other number, or a missing event shows the unselected icon.
                onBookmark(args.event?.isBookmarked == 1)
                super.onCreateOptionsMenu(menu, inflater)
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        args.event?.apply {
            // An argument event without content is not rendered directly; it is reloaded by its id
            // and shown once the presenter calls setData.
            if (!content.isNullOrEmpty()) {
                setData(this)
            } else {
                presenter.getEvent(id)
            }
        }
        // A raw "id" argument triggers its own load, independently of the event argument, so both
        // branches can request data.
        arguments?.get("id")?.let {
            presenter.getEvent(it.toString())
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Only the argument event feeds the calendar insert. When the screen was opened by id
            // alone, the click does nothing but is still reported as handled.
            R.id.action_add_to_calendar -> {
                args.event?.run {
                    val intent = Intent(Intent.ACTION_INSERT).apply {
                        data = CalendarContract.Events.CONTENT_URI
                        type = "vnd.android.cursor.item/event"
                        putExtra(CalendarContract.Events.TITLE, title)
                        putExtra(CalendarContract.Events.EVENT_LOCATION, venue)
                        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, dateTimeCal.timeInMillis)
                        putExtra(
                            CalendarContract.EXTRA_EVENT_END_TIME,
                            calEndDate.timeInMillis
                        )
                    }
                    startActivity(intent)
                }
                true
            }

            R.id.action_favourite -> {
                // The item stays disabled until onBookmark re-enables it after the presenter
                // answers. The checked state mirrors the current bookmark, so a checked item means
                // delete and an unchecked one means add.
                item.isEnabled = false
                if (item.isChecked) {
                    args.event?.run { presenter.deleteBookmark(id) }
                } else {
                    args.event?.run { presenter.addBookmark(this) }
                }
                true
            }

            R.id.action_share -> {
                args.event?.run {
                    presenter.onShare(this)
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Each optional field hides its row when null or empty, and shows the row again when a value
     * is present.
     */
    override fun setData(data: Event) {
        binding.apply {
            ivBanner.loadImage(data.featuredImgUrl)
            tvTitle.text = data.title
            // Both ends go into one two-placeholder string. A missing start or end date passes
            // null into the format.
            tvDate.text = resources.getString(
                R.string.event_detail_to,
                data.eventStartDate?.dateYyyyMMMddWithChineseVariation(),
                data.eventEndDate?.dateYyyyMMMddWithChineseVariation()
            )
            if (data.eventTime.isNullOrEmpty()) {
                tvTime.visibility = View.GONE
            } else {
                tvTime.visibility = View.VISIBLE
                tvTime.text = resources.getString(R.string.event_time, data.eventTime)

            }
            if (data.guest.isNullOrEmpty()) {
                tvGuest.visibility = View.GONE
            } else {
                tvGuest.text = resources.getString(R.string.event_guest, data.guest)
                tvGuest.visibility = View.VISIBLE
            }
            if (data.host.isNullOrEmpty()) {
                llHost.visibility = View.GONE
            } else {
                llHost.visibility = View.VISIBLE
                tvHostInfo.text = data.host
            }
            if (data.organizer.isNullOrEmpty()) {
                llOrganizer.visibility = View.GONE
            } else {
                llOrganizer.visibility = View.VISIBLE
                tvOrganizerInfo.text = data.organizer
            }
            if (data.language.isNullOrEmpty()) {
                tvLanguage.visibility = View.GONE
            } else {
                tvLanguage.visibility = View.VISIBLE
                tvLanguage.text = resources.getString(R.string.event_language, data.language)
            }
            if (data.venue.isNullOrEmpty()) {
                llVenue.visibility = View.GONE
            } else {
                llVenue.visibility = View.VISIBLE
                tvVenueInfo.text = data.venue
            }
            // A null content value becomes an empty HTML string, which leaves the body blank.
            tvEventContent.text = HtmlCompat.fromHtml(data.content ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
            // The weekday names of the start and end dates are uppercased. English uses the
            // default locale; any other language uses simplified Chinese names.
            tvWeek.text = resources.getString(
                R.string.event_detail_to,
                data.cal.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.SHORT,
                    if (isEn()) Locale.getDefault() else Locale.SIMPLIFIED_CHINESE
                )?.uppercase(Locale.getDefault()),
                data.calEndDate.getDisplayName(
                    Calendar.DAY_OF_WEEK,
                    Calendar.SHORT,
                    if (isEn()) Locale.getDefault() else Locale.SIMPLIFIED_CHINESE
                )?.uppercase(Locale.getDefault())
            )
            // A null status leaves the button unchanged, because onSpecialStatus returns early.
            // The bottom bar is still shown in that case, since null differs from Status.NONE.
            onSpecialStatus(data.status)
            vBottom.setVisible(data.status != Status.NONE)
            // The status is read when the button is clicked, and statuses other than these three
            // do nothing. If onGuest runs later, it replaces this listener.
            btnPurchase.setOnClickListener {
                when (data.status) {
                    Status.RESERVE -> presenter.onReserve(data.id)
                    Status.PURCHASE_MOVIE -> presenter.getMovie(data.movieId)
                    Status.PURCHASE_PROGRAM -> presenter.getSpecialData(data.specialProgramId)
                    else -> {}
                }
            }
            // The host text becomes a link only when a URL is present, and the click opens that
            // URL in any app that handles ACTION_VIEW.
            data.hostUrl?.let { url ->
                tvHostInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_blue))
                tvHostInfo.isClickable = true
                tvHostInfo.isFocusable = true
                tvHostInfo.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
            }

            // This follows the same link pattern as the host, using the organizer URL.
            data.organizerUrl?.let { url ->
                tvOrganizerInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_blue))
                tvOrganizerInfo.isClickable = true
                tvOrganizerInfo.isFocusable = true
                tvOrganizerInfo.setOnClickListener {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(intent)
                }
            }

            run {
                // The venue opens in a map only when both coordinates are known
                data.longitude?.let { longitude ->
                    data.latitude?.let { latitude ->
                        tvVenueInfo.setTextColor(ContextCompat.getColor(requireContext(), R.color.hyperlink_blue))
                        tvVenueInfo.isClickable = true
                        tvVenueInfo.isFocusable = true
                        tvVenueInfo.setOnClickListener {
                            // The latitude comes first in the query. For example, latitude 22.3
                            // and longitude 114.2 give query=22.3,114.2.
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude)
                            )
                            startActivity(intent)
                        }
                    }
                }
            }

            // With an argument event, menu creation already set the icon from that event. Only
            // events loaded by id set the bookmark state here.
            if (args.event == null) {
                onBookmark(data.isBookmarked == 1)
            }
        }
    }

    /**
     * For guests, the purchase button's label and action are replaced. Confirming the dialog sends
     * the user to authentication instead of reserving or buying.
     */
    override fun onGuest() {
        binding.btnPurchase.text = this.getString(R.string.register_now)
        binding.btnPurchase.setOnClickListener {
            showAppAlertMessage(
                R.string.non_member_event_reserve_pop_up_title,
                R.string.non_member_event_reserve_pop_up_message,
                R.string.yes,
                R.string.no,
                { _, _ ->
                    findNavController().navigate(R.id.action_guest_to_authentication)
                },
                true,
                true
            )
        }
    }

    /**
     * Besides styling the button, this records the reservation state on the argument event, if
     * there is one.
     */
    override fun onSpecialStatus(status: Status?) {
        status ?: return
        binding.btnPurchase.specialStatus(status)
        args.event?.isReserved = status.isReserved()
    }

    /**
     * The receiving screen must read the movie under the exact key "arg movie", space included.
     */
    override fun onMovie(movie: Movie) {
        findNavController().navigate(
            R.id.action_to_movieDetailsContainerFragment,
            bundleOf("arg movie" to movie)
        )
    }

    /**
     * The special event travels under the key "arg special event" to the events list destination.
     */
    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        findNavController().navigate(
            R.id.action_to_eventsListFragment,
            bundleOf("arg special event" to specialEvent)
        )
    }

    /**
     * The menu item is re-enabled here after the click disabled it. The checked flag is stored on
     * the argument event as an integer converted with toInt.
     */
    override fun onBookmark(isChecked: Boolean) {
        menuItemFavourite?.run {
            setIcon(if (isChecked) R.drawable.ic_bookmark_selected else R.drawable.ic_bookmark)
            setChecked(isChecked)
            isEnabled = true
        }
        args.event?.run {
            isBookmarked = isChecked.toInt()
        }
    }

    override fun onShare(title: String, id: String, shareType: ShareType, event: Event) {
        shareEventOrSpecialProgram(title, id, shareType.typeName, event)
    }

    /**
     * The membership type's own string resource is filled into the error message as its parameter.
     */
    override fun onInvalidMemberType(membershipType: MembershipType) {
        val memberType = this.getString(membershipType.stringRes)
        showAlertMessageWithParam(R.string.error_reminder_title,R.string.event_reserve_error_member_type, memberType)
    }

    /**
     * The alert is shown first, then the user is sent to the home event page with true as the
     * action's argument.
     */
    override fun onEventEmpty() {
        showAlertMessage(
            this@EventDetailFragment.getString(R.string.error_dialog_title),
            this@EventDetailFragment.getString(R.string.event_expired)
        )
        findNavController().navigate(
            MainNavGraphDirections.actionToHomeEventPage(
                true
            )
        )
    }

    companion object {
        const val TAG = "EventDetailFragment"
    }
}
