/*
 * Shows one special event as a list: the event item on top, then its name as a GroupName header,
 * then its movies with duplicate ids removed. The event comes from a serialized argument, from the
 * presenter via onSpecialEvent after an "id" argument starts a fetch, or, with no arguments, from
 * the selected event in the activity-shared SpecialViewModel. Each path rebuilds the list in the
 * same three steps. Tapping a movie opens movie details with the movie under the "arg movie" key.
 */
package gd.com.client.broadway.ui.fragment.ticketing.specials.feature.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentEventsListBinding
import gd.com.client.broadway.entity.ticketing.common.GroupName
import gd.com.client.broadway.entity.ticketing.special.SpecialViewModel
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.presentation.presenter.ticketing.special.feature.events.EventListPresenter
import gd.com.client.broadway.presentation.view.ticketing.special.feature.events.EventListView
import gd.com.client.broadway.ui.common.GroupNameDelegateAdapter
import gd.com.client.broadway.ui.fragment.ticketing.common.MoviesDelegateAdapter
import gd.com.client.broadway.ui.fragment.ticketing.common.RecyclerViewFragment
import gd.com.client.broadway.ui.fragment.ticketing.specials.feature.group.SpecialFeatureItemDelegateAdapter
import org.koin.core.component.KoinComponent

class EventsListFragment :
    RecyclerViewFragment<FragmentEventsListBinding>(),
    EventListView,
    KoinComponent {

    /**
     * Set by EventsListFragment$$PresentersBinder with the instance created through
     * providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: EventListPresenter

    /**
     * Shared across the activity's fragments; observed only when this fragment has no arguments.
     */
    private val specialViewModel by activityViewModels<SpecialViewModel>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEventsListBinding
        = FragmentEventsListBinding::inflate

    @ProvidePresenter
    fun providePresenter() = EventListPresenter(
        getKoin().get<EventsPromotionsInteractor>(),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableTopPadding()

        setItemMargin(R.dimen.general_left_right_margin)

        // The movie delegate navigates by action id with its own bundle rather than through
        // EventsListFragmentDirections.
        listRVAdapter.addDelegate(
            MoviesDelegateAdapter(clickListener = { movie ->
                findNavController().navigate(
                    R.id.action_eventsListFragment_to_movieDetailsContainerFragment,
                    bundleOf("arg movie" to movie)
                )
            })
        )
        listRVAdapter.addDelegate(GroupNameDelegateAdapter())
        listRVAdapter.addDelegate(SpecialFeatureItemDelegateAdapter({}, false))

        val bundle = arguments
        // With arguments, both branches below can run: a serialized event is shown at once, and an
        // "id" also starts a fetch whose result later rebuilds the list through onSpecialEvent.
        if (bundle != null) {
            (bundle.getSerializable(ARG_SPECIAL_EVENT) as SpecialEvent?)?.let { specialEvent ->
                listRVAdapter.setData(specialEvent.movies.distinctBy { it.id })
                listRVAdapter.addItemsFromStart(listOf(GroupName(specialEvent.name)))
                // Both inserts go to the front, so the event added last ends above its header:
                // event, group name, movies.
                listRVAdapter.addItemsFromStart(listOf(specialEvent))
            }

            // Any value stored under "id" is passed to the presenter in its string form.
            bundle.get("id")?.let { id ->
                presenter.getSpecialData(id.toString())
            }
        } else {
            // Tied to the view lifecycle so the observer ends with the view; each new selection
            // rebuilds the whole list.
            specialViewModel.selectedSpecialEventLiveData.observe(viewLifecycleOwner) { specialEvent ->
                listRVAdapter.setData(specialEvent.movies.distinctBy { it.id })
                listRVAdapter.addItemsFromStart(listOf(GroupName(specialEvent.name)))
                listRVAdapter.addItemsFromStart(listOf(specialEvent))
            }
        }

        setBackground(R.color.abbey)

        (activity as AppCompatActivity).supportActionBar?.show()
        (activity as AppCompatActivity).supportActionBar?.setTitle(getString(R.string.fragment_event_list_toolbar_title_txt))
    }

    /**
     * Called by the presenter with fetched data; rebuilds the list in the same order as
     * onViewCreated.
     */
    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        listRVAdapter.setData(specialEvent.movies.distinctBy { it.id })
        listRVAdapter.addItemsFromStart(listOf(GroupName(specialEvent.name)))
        listRVAdapter.addItemsFromStart(listOf(specialEvent))
    }

    companion object {
        const val ARG_SPECIAL_EVENT = "arg special event"
    }
}
