/*
 * Shows an events screen with two tabs, "featured" and "calendar", over a ViewPager2, a toolbar
 * menu leading to search and favourites, and an optional join-us button. The presenter is built
 * from dependencies resolved through Koin and drives the screen through the EventsView callbacks.
 * onEvents receives the event list and installs a fresh two-page adapter whose pages both get the
 * list in their arguments under TAG. showJoinUsButton reveals a button that navigates to
 * authentication.
 */
package gd.com.client.broadway.ui.fragment.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.tabs.TabLayoutMediator

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentEventsBinding
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.repository.SpecialRepository
import gd.com.client.broadway.model.repository.storage.EventDataRepository
import gd.com.client.broadway.presentation.presenter.events.EventsPresenter
import gd.com.client.broadway.presentation.view.events.EventsView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.events.calendar.CalendarFragment
import gd.com.client.broadway.ui.fragment.events.feature.FeatureFragment

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class EventsFragment : BaseBindingFragment<FragmentEventsBinding>(), EventsView, KoinComponent {

    @InjectPresenter
    lateinit var eventsPresenter: EventsPresenter

    /**
     * The MVP library calls this to build the presenter, so the repositories and interactor come
     * from Koin rather than from a no-argument constructor.
     */
    @ProvidePresenter
    fun providePresenter(): EventsPresenter = EventsPresenter(
        get<SpecialRepository>(),
        get<MemberInteractor>(),
        get<EventDataRepository>()
    )

    /**
     * The base fragment uses this reference to inflate the layout binding.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEventsBinding
        = FragmentEventsBinding::inflate

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_events, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableTopPadding()
        visibleToolbar(true)
    }

    /**
     * Returning true marks the item as handled after navigating; other ids fall through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                findNavController().navigate(R.id.action_eventsFragment_to_searchEventFragment)
                true
            }
            R.id.action_favourite -> {
                findNavController().navigate(R.id.action_eventsFragment_to_favouriteEventsFragment)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onEvents(list: List<Event>) {
        // Each call replaces the pager adapter, so both pages are recreated with the new list, and
        // they share one Bundle instance.
        binding.viewPager.adapter = EventsPagerAdapter(bundleOf(TAG to list), this)

        // The mediator has to be attached after the adapter is set; it titles tab 0 "featured" and
        // tab 1 "calendar", and each onEvents call attaches a new one.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tabs, position ->
            when (position) {
                0 -> tabs.text = getString(R.string.featured)
                1 -> tabs.text = getString(R.string.calendar)
            }
        }.attach()
    }

    override fun showJoinUsButton() {
        binding.btnJoinUs.show()
        // The listener is set when the button is shown, so the button only navigates after this
        // callback has run.
        binding.btnJoinUs.setOnClickListener {
            findNavController().navigate(R.id.action_guest_to_authentication)
        }
    }

    /**
     * Passing the host Fragment makes FragmentStateAdapter manage the pages with this fragment's
     * child fragment manager and lifecycle.
     */
    private inner class EventsPagerAdapter(
        val bundle: Bundle,
        fm: Fragment
    ) : FragmentStateAdapter(fm) {

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Both pages receive the same Bundle as their arguments, so both read the same
                // event list.
                0 -> FeatureFragment().apply { arguments = bundle }
                1 -> CalendarFragment().apply { arguments = bundle }
                else -> Fragment()
            }
        }

        /**
         * This fixed count of 2 matches the two positions handled in createFragment and the two
         * tab titles.
         */
        override fun getItemCount(): Int = 2

    }

    companion object {
        /**
         * The key under which onEvents puts the event list into the pages' arguments.
         */
        const val TAG = "EventsFragment"
    }
}
