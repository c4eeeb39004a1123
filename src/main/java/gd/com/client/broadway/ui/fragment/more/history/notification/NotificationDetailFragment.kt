/*
 * Shows one notification from a list passed in the navigation arguments and lets the user step
 * through that list with next and previous menu actions. The options menu drives the display:
 * onCreateOptionsMenu grabs the two menu items, resets position from args.position and calls
 * showContent. showContent renders the notification at that position, asks the presenter to mark
 * it read and enables or disables the arrows. A get-tickets button asks the presenter for movie or
 * special-event data depending on the push type, and onMovie or onSpecialEvent then navigate
 * onward.
 */
package gd.com.client.broadway.ui.fragment.more.history.notification

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentNotificationDetailBinding
import gd.com.client.broadway.entity.common.Notification
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.firebase.entity.TypePN
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.repository.storage.NotificationRepository
import gd.com.client.broadway.presentation.presenter.more.history.notification.NotificationDetailPresenter
import gd.com.client.broadway.presentation.view.more.history.notification.NotificationDetailView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import org.koin.core.component.KoinComponent

class NotificationDetailFragment : BaseBindingFragment<FragmentNotificationDetailBinding>(), NotificationDetailView,
    KoinComponent {

    companion object {
        const val TAG = "NotificationDetailFragment"
    }

    @InjectPresenter
    lateinit var presenter: NotificationDetailPresenter

    @ProvidePresenter
    fun providePresenter() = NotificationDetailPresenter(
        getKoin().get<EventsPromotionsInteractor>(),
        getKoin().get<NotificationRepository>()
    )

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationDetailBinding =
        FragmentNotificationDetailBinding::inflate

    val args: NotificationDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        visibleToolbar(true)
    }

    /**
     * Kept so showContent can toggle the arrows; they are null until the menu is inflated, and the
     * safe calls skip the toggling until then.
     */
    private var menuItemNext: MenuItem? = null
    private var menuItemPrev: MenuItem? = null
    /**
     * Index into args.notification.list of the notification on screen; it is set back to
     * args.position every time the menu is created.
     */
    private var position: Int = 0

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_notification_detail, menu)
        menuItemNext = menu.findItem(R.id.action_next)
        menuItemPrev = menu.findItem(R.id.action_previous)

        // Content is first shown only here, so nothing is rendered until the options menu has been
        // created.
        position = args.position
        showContent()

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_next -> {
                // There is no bounds check here; position stays inside the list only because
                // showContent disables the action at each end.
                position += 1
                showContent()
                true
            }
            R.id.action_previous -> {
                position -= 1
                showContent()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun showContent() {
        // A null list renders nothing and leaves the arrows in their inflated state.
        args.notification.list?.let {

            setData(it[position])

            // This runs on every display, so stepping back to a notification marks it read again.
            presenter.updateNotificationAsRead(it[position])

            // For a list of 3 at position 2, next is disabled (2 < 2 is false) and previous is
            // enabled (2 > 0).
            menuItemNext?.isEnabled = position < it.size - 1
            menuItemPrev?.isEnabled = position > 0
        }
    }

    private fun setData(notification: Notification) {
        with(binding) {

            ivHeader.loadImage(notification.thumbnail, requireContext())

            // Falls back to the body when there is no content
            val content = notification.content.let {
                if(it == null || it.isEmpty()) {
                    notification.body.toString()
                } else {
                    it
                }
            }

            notificationTitle.text = notification.title
            // The content is parsed as HTML, and LinkMovementMethod makes its links tappable.
            notificationContent.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
            notificationContent.movementMethod = LinkMovementMethod.getInstance()

            // A non-null type other than normal shows both the bottom bar and the button, and
            // normal hides both. A null type hides the bar, but the check below still shows the
            // button.
            if(notification.pushType != null && notification.pushType != TypePN.normal.name) {
                vBottom.isVisible = true
                btnGetTickets.isVisible = true
            } else {
                vBottom.isVisible = false
                btnGetTickets.isVisible = notification.pushType != TypePN.normal.name
            }
        }

        // The listener is set on every setData call, replacing the previous one so it acts on the
        // notification now shown. The short and long type names lead to the same presenter calls,
        // and any other type does nothing.
        binding.btnGetTickets.setOnClickListener {
            when (notification.pushType) {
                TypePN.special.name -> presenter.getSpecialData(notification.movieGroupId)
                TypePN.movie.name -> presenter.getMovie(notification.movieId)

                TypePN.S.name -> presenter.getSpecialData(notification.movieGroupId)
                TypePN.M.name -> presenter.getMovie(notification.movieId)
            }
        }
    }

    /**
     * Navigates with the movie stored under the key "arg movie", which the destination must read
     * by that key.
     */
    override fun onMovie(movie: Movie) {
        findNavController().navigate(
            R.id.action_to_movieDetailsContainerFragment,
            bundleOf("arg movie" to movie)
        )
    }

    /**
     * Navigates with the special event stored under the key "arg special event", which the events
     * list must read by that key.
     */
    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        findNavController().navigate(
            R.id.action_to_eventsListFragment,
            bundleOf("arg special event" to specialEvent)
        )
    }

}
