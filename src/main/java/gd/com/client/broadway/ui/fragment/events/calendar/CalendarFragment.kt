/*
 * Shows events in a calendar view driven by a Moxy presenter. The presenter is built from the
 * event list stored in the fragment arguments under "EventsFragment". It sends events back through
 * onEvents, which hands them to the calendar. Tapping an event in the calendar's adapter opens the
 * event detail screen for that event.
 */
package gd.com.client.broadway.ui.fragment.events.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import gd.com.client.broadway.databinding.FragmentCalendarBinding
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.presentation.presenter.events.calendar.CalendarPresenter
import gd.com.client.broadway.presentation.view.events.calendar.CalendarView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.home.HomeFragmentDirections

import org.koin.core.component.KoinComponent

class CalendarFragment : BaseBindingFragment<FragmentCalendarBinding>(), CalendarView, KoinComponent {

    companion object {
        const val TAG = "CalendarFragment"
    }

    @InjectPresenter
    lateinit var calendarPresenter: CalendarPresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCalendarBinding =
        FragmentCalendarBinding::inflate

    @ProvidePresenter
    fun providePresenter(): CalendarPresenter {
        @Suppress("UNCHECKED_CAST")
        val events = requireArguments().get("EventsFragment") as MutableList<Event>
        return CalendarPresenter(events)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This is set after super.onViewCreated so the binding already exists. Each tap passes the
        // tapped event as the detail screen's navigation argument.
        binding.vCalendar.mAdapter.onEventCLick = { event ->
            findNavController().navigate(HomeFragmentDirections.actionEventsFragmentToEventDetailFragment(event))
        }
    }

    override fun onEvents(list: List<Event>) {
        binding.vCalendar.setEvents(list)
    }
}
