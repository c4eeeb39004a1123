/*
 * Builds a two-tab container for "special" content once its presenter delivers the data.
 * onShowSpecialData stores dates, movies and events in an activity-scoped view model and hides the
 * action bar. It then sets up a ViewPager2 whose page fragments are created without arguments, and
 * links it to the tab layout through TabLayoutMediator. Tab titles come from a string array
 * resource, and page views are logged by tab index.
 */
package gd.com.client.broadway.ui.fragment.ticketing.specials

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.tabs.TabLayoutMediator

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentTabContainerBinding
import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.special.SpecialViewModel
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.logging.Page
import gd.com.client.broadway.presentation.presenter.ticketing.special.SpecialContainerPresenter
import gd.com.client.broadway.presentation.view.ticketing.special.SpecialView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.specials.date.SpecialByDateContainerFragment
import gd.com.client.broadway.ui.fragment.ticketing.specials.feature.group.SpecialFeatureFragment

class SpecialContainerFragment : BaseBindingFragment<FragmentTabContainerBinding>(), SpecialView {

    /**
     * The Moxy-injected presenter drives this view through onShowSpecialData and onShowProgress.
     */
    @InjectPresenter
    lateinit var presenter: SpecialContainerPresenter

    /**
     * The view model is scoped to the activity, so the values written here outlive this fragment
     * and are shared with any fragment of the same activity that uses activityViewModels.
     */
    private val specialViewModel: SpecialViewModel by activityViewModels()
    /**
     * This field is assigned only in onShowSpecialData. Reading it before the first data delivery
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var specialContainerPagerAdapter: SpecialContainerPagerAdapter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTabContainerBinding
        = FragmentTabContainerBinding::inflate

    /**
     * Only events go through LiveData, so observers are notified only for them. Setting value must
     * happen on the main thread. Movies and dates are plain fields that readers must fetch
     * themselves.
     */
    override fun onShowSpecialData(dates: List<DateItem>, movies: List<List<ShowingMovieItem>>, events: List<SpecialEvent>) {
        specialViewModel.specialEventListLiveData.value = events
        specialViewModel.specialMoviesList = movies
        specialViewModel.specialDateList = dates

        (activity as AppCompatActivity).supportActionBar?.hide()

        // The length of this array sets the tab count, because getItemCount returns titles.size.
        val tabNames = resources.getStringArray(R.array.container_special_fragment_tabs)

        specialContainerPagerAdapter = SpecialContainerPagerAdapter(this, tabNames, dates, movies, events)
        // With saving disabled, ViewPager2 does not restore its saved page state, so the adapter
        // set next starts fresh.
        binding.vpTabs.isSaveEnabled = false
        binding.vpTabs.adapter = specialContainerPagerAdapter
        // The mediator calls this block once for each position while it fills the tab layout. This
        // is not a selection listener, so the logging inside it runs as tabs are created during
        // attach().
        TabLayoutMediator(binding.tlSeats, binding.vpTabs) { tab, pos ->
            tab.text = tabNames[pos]
            when (pos) {
                FEATURE_INDEX -> logPage(Page.SpecialByMovie)
                BY_DATE_INDEX -> logPage(Page.SpecialByDate)
            }
        }.attach()

        // The SpecialByMovie page is logged again because position 0, the feature tab, is shown
        // first.
        logPage(Page.SpecialByMovie)
    }

    override fun onShowProgress(show: Boolean) {
        binding.progressBar.visible(show)
    }

    /**
     * The adapter is bound to this fragment, so its pages live in the child fragment manager and
     * follow this fragment's lifecycle.
     */
    private class SpecialContainerPagerAdapter(
        fm: Fragment,
        val titles: Array<String>,
        val dates: List<DateItem>,
        val movies: List<List<ShowingMovieItem>>,
        val events: List<SpecialEvent>
    ) : FragmentStateAdapter(fm) {

        override fun getItemCount(): Int {
            return titles.size
        }

        /**
         * Any position other than FEATURE_INDEX falls back to the by-date page. For example, a
         * third title in the array would produce a third by-date tab.
         */
        override fun createFragment(pos: Int): Fragment = when (pos) {
            FEATURE_INDEX -> SpecialFeatureFragment.create()
            BY_DATE_INDEX -> SpecialByDateContainerFragment.create()
            else -> SpecialByDateContainerFragment.create()
        }
    }

    /**
     * These indexes link tab positions to page fragments and to the page that is logged, so they
     * must match the order of the tab-name array.
     */
    companion object {
        const val FEATURE_INDEX = 0
        const val BY_DATE_INDEX = 1
    }
}
