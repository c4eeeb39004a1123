/*
 * Shows a cinema's showtimes as one ViewPager2 page per date, with a tab row whose custom tab
 * views are recoloured to mark the selected date. A presenter built from the cinema id in the
 * arguments pushes dates through onShowData, which rebuilds the pager, the tabs and
 * tabViewBinding. Page changes go to the presenter, which answers through onUpdateTab.
 * tabViewBinding is shared state indexed by tab position, so it must be filled before any position
 * is reported.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail.date.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.tabs.TabLayoutMediator

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentCinemaByDateBinding
import gd.com.client.broadway.entity.ticketing.cinema.MovieSchedulerShowItem
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.extension.getColorInt
import gd.com.client.broadway.extension.safeOnShowShimmerAnimation
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.databinding.ItemSpecialByDatePaginatorBinding
import gd.com.client.broadway.presentation.presenter.cinema.CinemaByDatePresenter
import gd.com.client.broadway.presentation.view.cinema.CinemaByDateView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.SchedulePagerAdapter
import gd.com.client.broadway.ui.fragment.cinema.detail.date.item.MovieSchedulerFragment

import org.koin.core.component.KoinComponent

class CinemaByDateContainerFragment : BaseBindingFragment<FragmentCinemaByDateBinding>(),
    CinemaByDateView, KoinComponent {

    @InjectPresenter
    lateinit var cinemaByDatePresenter: CinemaByDatePresenter

    /**
     * Reads the same CINEMA_ID key that newInstance writes; with no arguments the presenter gets a
     * null id.
     */
    @ProvidePresenter
    fun providePresenter(): CinemaByDatePresenter =
        CinemaByDatePresenter(arguments?.getString(CINEMA_ID))

    /**
     * Holds one binding per tab in tab order; it is cleared and refilled on each onShowData.
     */
    private val tabViewBinding = arrayListOf<ItemSpecialByDatePaginatorBinding>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCinemaByDateBinding =
        FragmentCinemaByDateBinding::inflate

    companion object {
        const val CINEMA_ID = "arg cinema id"
        fun newInstance(id: String): CinemaByDateContainerFragment {
            return CinemaByDateContainerFragment().apply {
                // A new fragment has null arguments, so a fresh Bundle is made; an existing one
                // would be kept and extended.
                arguments = (arguments ?: Bundle()).apply {
                    putString(CINEMA_ID, id)
                }
            }
        }

        const val TAG = "CinemaByDateContainerFragment"
    }

    override fun onShowData(dates: List<DateItem>, schedulers: List<List<MovieSchedulerShowItem>>) {
        initViewPager(dates)
        // The shimmer container is shown only when there is at least one date and is hidden for an
        // empty list.
        binding.includeDates.shimmerViewContainer.visible(dates.isNotEmpty())
    }

    private fun initViewPager(dates: List<DateItem>) {
        val pagerAdapter = object : SchedulePagerAdapter(this@CinemaByDateContainerFragment, dates) {
            override fun createFragment(position: Int): Fragment {
                val item = dates[position]
                val cinemaId = cinemaByDatePresenter.cinemaId
                // A missing cinema id is passed on as an empty string.
                return MovieSchedulerFragment.create(item, cinemaId ?: "")
            }
        }
        binding.vpSchedulers.apply {
            // Turning off state saving keeps the pager from restoring its old state onto the
            // adapter rebuilt here.
            isSaveEnabled = false
            adapter = pagerAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    cinemaByDatePresenter.onPageChangeCurrentPos(position)
                }
            })
        }

        // attach() creates one tab per adapter item, and this must happen before tabCount is read
        // below. The tab text is blank because custom views supply the labels.
        TabLayoutMediator(
            binding.includeDates.tbPaginator, binding.vpSchedulers
        ) { tab, _ -> tab.text = "" }.attach()

        initTabLayout()

        tabViewBinding.clear()

        val count = binding.includeDates.tbPaginator.tabCount
        if (count > 0) {
            for (i in 0 until count) {
                tabViewBinding.add(pagerAdapter.getTabViewBinding(i, requireContext()))
                binding.includeDates.tbPaginator.getTabAt(i)?.customView = tabViewBinding.last().root
            }
        }
        // Reports page 0 explicitly so the first tab is highlighted once tabViewBinding is filled,
        // without waiting for a page callback.
        cinemaByDatePresenter.onPageChangeCurrentPos(0)
    }

    private fun initTabLayout() {
        val tabIndicatorColor = context?.resources?.let { resource ->
            resource.getColorInt(android.R.color.white)
        }
        // The white indicator is set only while the fragment has a context; otherwise the colour
        // is left unchanged.
        tabIndicatorColor?.let { binding.includeDates.tbPaginator.setSelectedTabIndicatorColor(it) }
    }

    /**
     * The previous tab is reset before the current one is coloured. When prevPos equals
     * currentPos, as with 0 and 0 at start, the tab ends with a red title and a brownish_grey
     * subtitle. Both positions must be below tabViewBinding.size.
     */
    override fun onUpdateTab(prevPos: Int, currentPos: Int) {
        tabViewBinding[prevPos].tvTitle.setTextColor(resources.getColorInt(R.color.brown_grey))
        tabViewBinding[prevPos].tvSubtitle.setTextColor(resources.getColorInt(R.color.brown_grey))

        tabViewBinding[currentPos].tvTitle.setTextColor(resources.getColorInt(R.color.red))
        tabViewBinding[currentPos].tvSubtitle.setTextColor(resources.getColorInt(R.color.brownish_grey))
    }

    override fun onShowPaginatorProgress(show: Boolean) {
        binding.includeDates.shimmerViewContainer.safeOnShowShimmerAnimation(show)
    }
}
