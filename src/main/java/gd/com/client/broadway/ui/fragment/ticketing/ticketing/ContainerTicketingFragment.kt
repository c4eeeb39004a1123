/*
 * Builds the ticketing home screen: a tabbed pager of ticketing, upcoming and special pages, a
 * toolbar menu, and popups requested from the presenter. The view methods onShowPopups, onMember,
 * onMovie and onSpecialEvent take the presenter's results. Image popups call back into the
 * presenter, and onMovie and onSpecialEvent then navigate away. A flag in the arguments bundle is
 * set in onDestroyView and read in onViewCreated, so popups are not requested again when the view
 * is rebuilt. Shown dialogs are held in a list until onDestroy dismisses them.
 */
package gd.com.client.broadway.ui.fragment.ticketing.ticketing

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.tabs.TabLayoutMediator

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentContainerTicketingBinding
import gd.com.client.broadway.entity.membership.Popup
import gd.com.client.broadway.entity.membership.RedirectMethod
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.TicketingMovieTypes
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.extension.enableTopPaddingStatusBar
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.showAlertDialog
import gd.com.client.broadway.extension.showElevation
import gd.com.client.broadway.extension.showImageDialog
import gd.com.client.broadway.logging.Page
import gd.com.client.broadway.model.interactor.common.CommonInteractor
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.ticketing.ContainerTicketingPresenter
import gd.com.client.broadway.presentation.view.ticketing.purchase.ContainerTicketingView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.specials.SpecialContainerFragment
import gd.com.client.broadway.ui.fragment.ticketing.upcoming.container.UpcomingFragment

import org.koin.android.ext.android.get

class ContainerTicketingFragment : BaseBindingFragment<FragmentContainerTicketingBinding>(),
    ContainerTicketingView {

    /**
     * Moxy assigns this through the generated binder, which calls providePresenter; as a lateinit
     * it throws if read before that binding.
     */
    @InjectPresenter
    lateinit var presenter: ContainerTicketingPresenter

    private lateinit var ticketingContainerPagerAdapter: TicketingContainerPagerAdapter

    /**
     * Holds every dialog onShowPopups shows so onDestroy can dismiss them. Entries are never
     * removed.
     */
    private val mDialogs = mutableListOf<Dialog?>()

    /**
     * Builds the presenter from three Koin-resolved interactors; the binder calls this when Moxy
     * needs a new instance.
     */
    @ProvidePresenter
    fun providePresenter() = ContainerTicketingPresenter(
        get<MemberInteractor>(),
        get<CommonInteractor>(),
        get<EventsPromotionsInteractor>()
    )

    override fun getBindingInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> FragmentContainerTicketingBinding) {
        return FragmentContainerTicketingBinding::inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces any arguments with an empty bundle on every creation. WAS_CREATED_FLAG
        // therefore survives only view rebuilds within one instance, and a new or recreated
        // instance requests popups again.
        arguments = Bundle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableTopPaddingStatusBar()

        // Popups are requested only on the first view creation, not after returning to this screen
        if (arguments?.getBoolean(WAS_CREATED_FLAG) != true) {
            presenter.getPopup(HOME_CINEMA_ID)
        }

        val tabTitles = resources.getStringArray(R.array.container_ticketing_fragment_tabs)
        // Keeps one page on each side of the current one built.
        binding.vpTabs.offscreenPageLimit = 1
        ticketingContainerPagerAdapter =
            TicketingContainerPagerAdapter(this, tabTitles)
        binding.vpTabs.adapter = ticketingContainerPagerAdapter

        // The callback runs once per tab as the mediator creates tabs, titling each from tabTitles
        // by its position.
        val tabLayoutMediator = TabLayoutMediator(
            binding.tlSeats, binding.vpTabs
        ) { tab, position ->
            tab.text = tabTitles[position]
            when (position) {
                TICKETING_INDEX -> logPage(Page.Ticketing)
                UPCOMING_INDEX -> logPage(Page.Upcoming)
            }

            binding.toolbarTicketing.showElevation(true)
        }
        tabLayoutMediator.attach()

        // Swiping is off, so pages change only by tapping tabs.
        binding.vpTabs.isUserInputEnabled = false

        binding.toolbarTicketing.elevation = 8f

        logPage(Page.Ticketing)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set as the view goes away so the next onViewCreated on this instance skips the popup
        // request.
        arguments?.putBoolean(WAS_CREATED_FLAG, true)
    }

    /**
     * Text wins over image: non-empty text gives an alert with title and start-aligned text,
     * otherwise a non-empty image gives an image dialog. A popup with neither shows nothing.
     */
    override fun onShowPopups(popups: MutableList<Popup>) {
        popups?.forEach { popup ->
            when {
                popup.content?.text?.isNotEmpty() == true -> {
                    mDialogs.add(
                        showAlertDialog(
                            popup.content?.title ?: "",
                            popup.content?.text ?: "", Gravity.START
                        )
                    )
                }
                popup.content?.image?.isNotEmpty() == true -> {
                    val image = popup.content?.image ?: ""

                    // Only movie and special redirects get a click handler, which asks the
                    // presenter for the item by redirectId. Any other method gives an image dialog
                    // with no click action.
                    val clickListener = when (popup.content?.redirectMethod) {
                        RedirectMethod.movie -> {
                            View.OnClickListener { presenter.getMovie(popup.content?.redirectId) }
                        }
                        RedirectMethod.special -> {
                            View.OnClickListener {
                                presenter.getSpecialData(
                                    popup.content?.redirectId
                                )
                            }
                        }
                        else -> null
                    }

                    mDialogs.add(showImageDialog(image, clickListener))
                }
            }

        }
    }

    /**
     * The destination reads the movie under the same "arg movie" key.
     */
    override fun onMovie(movie: Movie) {
        findNavController().navigate(
            R.id.action_homeFragment_to_movieDetailsContainerFragment, bundleOf(
                "arg movie" to movie
            )
        )
    }

    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        findNavController().navigate(
            R.id.action_to_eventsListFragment,
            bundleOf("arg special event" to specialEvent)
        )
    }

    override fun onMember(orgId: OrgId) {
        // Inflating adds the menu items. A guest has the QR item hidden while the other items
        // stay.
        binding.toolbarTicketing.inflateMenu(R.menu.ticketing_menu)
        if (orgId.name == OrgId.GUEST.name) {
            binding.toolbarTicketing.menu.findItem(R.id.qr).isVisible = false
        }
        binding.toolbarTicketing.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.bookmark -> {
                    // Skips navigation when the fragment is no longer attached.
                    if (isAdded) {
                        findNavController().navigate(R.id.action_containerTicketingFragment_to_favoritesFragment)
                    }
                }
                R.id.qr -> {
                    if (isAdded) {
                        findNavController().navigate(R.id.action_containerTicketingFragment_to_qrMemberFragment)
                    }
                }
            }
            // Returning true marks every click as handled, including items with no branch.
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null entries are skipped, and any popup still open is closed when the fragment is
        // destroyed.
        mDialogs.forEach {
            it?.dismiss()
        }
    }

    /**
     * These positions must match the order of container_ticketing_fragment_tabs and the branches
     * of createFragment.
     */
    companion object {
        const val UPCOMING_INDEX = 1
        const val SPECIAL_INDEX = 2
        const val TICKETING_INDEX = 0
        const val WAS_CREATED_FLAG = "WAS_CREATED"
        const val HOME_CINEMA_ID = "0"
    }

    /**
     * The page count comes from the titles array, so three titles give positions 0 to 2. Any
     * position outside the three indexes falls back to a SpecialContainerFragment.
     */
    private class TicketingContainerPagerAdapter(
        fm: Fragment,
        val titles: Array<String>
    ) : FragmentStateAdapter(fm) {

        override fun getItemCount() = titles.size

        override fun createFragment(position: Int): Fragment {
            when (position) {
                TICKETING_INDEX -> {
                    return TicketingFragment()
                }
                UPCOMING_INDEX -> {
                    // The upcoming page is built from the UPCOMING type's id and attr.
                    return UpcomingFragment.create(
                        TicketingMovieTypes.UPCOMING.id,
                        TicketingMovieTypes.UPCOMING.attr
                    )
                }
                SPECIAL_INDEX -> return SpecialContainerFragment()
            }
            return SpecialContainerFragment()
        }
    }
}
