/*
 * Runs an event search screen. Each change in the menu's search view goes to onSearch. A blank
 * query clears the screen; any other query goes to the presenter's searchEvents. The presenter
 * answers through onEvent, which either fills the adapter and shows a result count or shows the
 * empty message. The presenter is built in providePresenter from a dependency taken from Koin. The
 * adapter is a field that exists before the view, and it is attached to the RecyclerView in
 * onViewCreated.
 */
package gd.com.client.broadway.ui.fragment.events.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentSearchEventBinding
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.invisible
import gd.com.client.broadway.extension.onQueryChange
import gd.com.client.broadway.extension.show
import gd.com.client.broadway.presentation.presenter.events.search.SearchEventPresenter
import gd.com.client.broadway.presentation.view.events.search.SearchEventView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.events.EventLinearAdapter
import gd.com.client.broadway.ui.widget.CustomSearchView
import gd.com.client.broadway.ui.widget.common.SpacingItemDecoration
import org.koin.core.component.KoinComponent

class SearchEventFragment: BaseBindingFragment<FragmentSearchEventBinding>(), SearchEventView, KoinComponent {
    companion object {
        const val TAG = "SearchEventFragment"
    }

    @InjectPresenter
    lateinit var presenter: SearchEventPresenter

    @ProvidePresenter
    fun providePresenter(): SearchEventPresenter {
        return SearchEventPresenter(getKoin().get())
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchEventBinding
        = FragmentSearchEventBinding::inflate

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)

        // The cast assumes the menu's action_search item holds a CustomSearchView; any other
        // action view type throws ClassCastException here.
        val searchView = menu.findItem(R.id.action_search).actionView as CustomSearchView
        // Setting isIconified to false opens the search field as soon as the menu is inflated,
        // with no tap on the search icon needed.
        searchView.isIconified = false
        with(searchView) {
            onQueryChange { query ->
                onSearch(query)
                // The close button follows raw emptiness, so a query of two spaces shows it while
                // onSearch treats that same query as blank and clears the results.
                searchView.setSearchCloseBtnVisibility(query.isNotEmpty())
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }


    /**
     * The adapter starts with an empty list; setItems replaces its contents and clear empties it,
     * so the list shows only the latest search.
     */
    private val mAdapter = EventLinearAdapter(arrayListOf())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        enableTopPadding()
        super.onViewCreated(view, savedInstanceState)
        // This runs after the base onViewCreated because initRecyclerView reads binding, which
        // must already be inflated.
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.run {
            rvEvents.addItemDecoration(SpacingItemDecoration(rvEvents.resources.getDimensionPixelOffset(R.dimen.space_divider), true))
            // Each tapped event is passed as the safe-args argument, so the detail screen receives
            // it under the "event" key.
            mAdapter.onEventCLick = {
                findNavController().navigate(SearchEventFragmentDirections.actionSearchEventFragmentToEventDetailFragment(it))
            }
            rvEvents.layoutManager = LinearLayoutManager(rvEvents.context)
            rvEvents.adapter = mAdapter
        }
    }

    private fun onSearch(query: String) {
        // Empty or whitespace-only queries never reach the presenter; they hide both labels and
        // empty the list.
        if (query.isBlank()) onClear()
        else presenter.searchEvents(query)
    }

    override fun onEvent(list: List<Event>) {
        // An empty result shows the empty label and clears old rows; otherwise the count is read
        // back from the adapter, so three events give getString(events_found, 3).
        if (list.isEmpty()) showEmptyView() else {
            mAdapter.setItems(list)
            updateCount(mAdapter.itemCount)
        }
    }

    private fun showEmptyView() {
        with(binding) {
            tvEmpty.show()
            tvResult.invisible()
            mAdapter.clear()
        }
    }

    private fun onClear() {
        with(binding) {
            tvResult.invisible()
            tvEmpty.invisible()
            mAdapter.clear()
        }
    }

    /**
     * This mirrors showEmptyView: the count label is shown and the empty label hidden, so the two
     * are never visible together after a result.
     */
    private fun updateCount(size: Int) = with(binding) {
        tvResult.text = getString(R.string.events_found, size)
        tvResult.show()
        tvEmpty.invisible()
    }
}
