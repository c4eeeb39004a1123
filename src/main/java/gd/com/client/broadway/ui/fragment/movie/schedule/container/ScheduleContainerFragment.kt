/*
 * Shows a movie's schedule as one swipeable page per date, with a strip of custom date tabs above
 * the pages. The presenter is built from the fragment arguments and sends dates plus per-date
 * schedule lists to onShowData, which builds the pager, tabs and tab bindings in one pass. Page
 * swipes go to the presenter as positions, and onUpdateTab recolors tabs through the bindings kept
 * in tabViewBinding, which live only as long as the view.
 */
package gd.com.client.broadway.ui.fragment.movie.schedule.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.tabs.TabLayoutMediator
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentScheduleBinding
import gd.com.client.broadway.databinding.ItemSpecialByDatePaginatorBinding
import gd.com.client.broadway.entity.common.QueueData
import gd.com.client.broadway.entity.ticketing.cinema.CinemaScheduleItem
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.MovieType
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.extension.getAttrs
import gd.com.client.broadway.extension.getColorInt
import gd.com.client.broadway.extension.safeOnShowShimmerAnimation
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.presentation.presenter.ticketing.cinema.SchedulePresenter
import gd.com.client.broadway.presentation.view.ticketing.cinema.ScheduleView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.SchedulePagerAdapter
import gd.com.client.broadway.ui.fragment.movie.schedule.item.ScheduleFragment
import org.koin.core.component.get

class ScheduleContainerFragment : BaseBindingFragment<FragmentScheduleBinding>(), ScheduleView {

    @InjectPresenter
    lateinit var presenter: SchedulePresenter

    /**
     * The keys are instance fields, so create reads them through the new fragment; every instance
     * holds the same strings, so the getters find what create stored.
     */
    private val ARG_ATTR = "arg attr"
    private val ARG_MOVIE = "arg movie"
    private val ARG_CINEMA = "arg cinema"
    /**
     * Tab bindings in tab order, index i matching tab and page i; onUpdateTab indexes into it by
     * position.
     */
    private val tabViewBinding = arrayListOf<ItemSpecialByDatePaginatorBinding>()
    companion object {
        fun create(movie: Movie, cinemaId : String?, attr: MovieType?): ScheduleContainerFragment {
            val fragment = ScheduleContainerFragment()
            val bundle = Bundle()
            bundle.putSerializable(fragment.ARG_MOVIE, movie)
            bundle.putSerializable(fragment.ARG_CINEMA, cinemaId)
            bundle.putParcelable(fragment.ARG_ATTR, attr)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Copied into a page only when createFragment builds it, so a later change does not reach
     * pages already created.
     */
    var enabled : Boolean = false
    var room_id : String = ""
    lateinit var DateGlo: List<DateItem>
    lateinit var ScheduleGlo: List<List<CinemaScheduleItem>>
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentScheduleBinding {
        return FragmentScheduleBinding::inflate
    }
    override fun checkQueue(queueData: QueueData) {}

    val movie
        get() = arguments?.getSerializable(ARG_MOVIE) as Movie
    val cinemaId
        get() = arguments?.getString(ARG_CINEMA)
    val attr
        get() = arguments?.getParcelable<MovieType>(ARG_ATTR)

    @ProvidePresenter
    fun providePresenter() = SchedulePresenter(
        movie,
        attr,
        get()
    )
    private fun initTabLayout() {
        val color = context?.run {
            val resources = context?.resources
            resources?.let { it.getColorInt(android.R.color.white) }
        } ?: return
        binding.includeDates.tbPaginator.setSelectedTabIndicatorColor(color)
    }
    override fun onShowData(dates: List<DateItem>, schedulers: List<List<CinemaScheduleItem>>) {
        initViewPager(dates, schedulers)
    }
    private fun initViewPager(dates: List<DateItem>, schedulers: List<List<CinemaScheduleItem>>) {
        // Kept in fields because createFragment reads ScheduleGlo whenever ViewPager2 asks for a
        // page; page i gets schedule list i, so both lists must line up by index.
        DateGlo = dates
        ScheduleGlo = schedulers
        val adapter = object : SchedulePagerAdapter(this, DateGlo) {
            override fun createFragment(position: Int): Fragment {


                return ScheduleFragment.create(
                    ScheduleGlo[position],
                    movie,
                    cinemaId,
                    ScheduleGlo[position].getAttrs(requireContext()),
                    enabled,
                    room_id
                    )
            }

        }
        binding.vpSchedulers.adapter = adapter
        // ViewPager2 rejects a limit of 0, so an empty date list keeps the default; otherwise
        // every page stays alive, e.g. 7 dates give a limit of 7.
        if (DateGlo.isNotEmpty()) {
            binding.vpSchedulers.offscreenPageLimit = DateGlo.size
        }

        binding.vpSchedulers.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                presenter.onPageChangeCurrentPos(position)
            }
        })
        // The mediator makes one tab per adapter page; text stays empty because the custom views
        // set below show the dates.
        TabLayoutMediator(
            binding.includeDates.tbPaginator,
            binding.vpSchedulers
        ) { tab, position -> tab.text = "" }.attach()
        initTabLayout()

        val tabCount = binding.includeDates.tbPaginator.tabCount
        if (tabCount > 0) {
            // Runs after attach so the tabs exist; each custom view comes from the adapter for the
            // same index, and its binding is kept for recoloring.
            for (i in 0 until tabCount) {
                val tab = binding.includeDates.tbPaginator.getTabAt(i)
                tabViewBinding.add(adapter.getTabViewBinding(i, requireContext()))
                tab?.customView = tabViewBinding.last().root
            }
        }
        // Reports the first page so the presenter can mark it current before any swipe.
        presenter.onPageChangeCurrentPos(0)
    }




    override fun onUpdateTab(prevPos: Int, currentPos: Int) {
        // The previous tab is reset only when its index is inside the list, so a prevPos such as
        // -1 is skipped; currentPos is used unchecked.
        if (tabViewBinding.size > prevPos && prevPos >= 0) {
            tabViewBinding[prevPos].tvTitle.setTextColor(resources.getColorInt(R.color.brown_grey))
            tabViewBinding[prevPos].tvSubtitle.setTextColor(
                resources.getColorInt(R.color.brown_grey)
            )
        }

        tabViewBinding[currentPos].tvTitle.setTextColor(resources.getColorInt(R.color.red))
        tabViewBinding[currentPos].tvSubtitle.setTextColor(
            resources.getColorInt(R.color.brownish_grey)
        )
    }

    override fun onShowPaginatorProgress(show: Boolean) {
        binding.includeDates.root.safeOnShowShimmerAnimation(show)
    }

    override fun onShowProgress(show: Boolean) {
        binding.progressBar.visible(show)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These bindings belong to the destroyed view; a new view gets fresh ones on its next
        // onShowData.
        tabViewBinding.clear()
    }
}
