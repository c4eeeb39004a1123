/*
 * Shows upcoming movies grouped by month as swipeable pages, with a tab strip of month labels. The
 * presenter, built from two string arguments, calls onShowData with a list of months and a
 * parallel list of per-month movie lists. That builds the pager adapter, which makes one
 * UpcomingMoviesFragment per inner list, and then sets up the tabs. Tab labels are replaced with
 * custom views after TabLayoutMediator creates the tabs, so entry i of dates must describe page i.
 */
package gd.com.client.broadway.ui.fragment.ticketing.upcoming.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.tabs.TabLayoutMediator
import gd.com.client.broadway.databinding.FragmentUpcomingBinding
import gd.com.client.broadway.databinding.ItemUpcomingMonthsBinding
import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.upcoming.UpcomingMonth
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.presentation.presenter.ticketing.upcoming.container.UpcomingPresenter
import gd.com.client.broadway.presentation.view.ticketing.upcoming.UpcomingView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.upcoming.movies.UpcomingMoviesFragment

class UpcomingFragment: BaseBindingFragment<FragmentUpcomingBinding>(),
    UpcomingView {

    // Provider method for creating presenter instance
    @ProvidePresenter
    fun providePresenter() = UpcomingPresenter(
        arguments?.getString(ARG_MOVIE_TYPE) ?: "",
        arguments?.getString(ARG_MOVIE_ATTR) ?: ""
    )

    // Presenter instance bound to the Fragment
    @InjectPresenter
    lateinit var presenter: UpcomingPresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpcomingBinding
        = FragmentUpcomingBinding::inflate

    /**
     * An inner class, so getTabView can use the fragment's context and getString; built with the
     * fragment, FragmentStateAdapter keeps the pages under its child fragment manager.
     */
    inner class UpcomingPagerAdapter(fm: Fragment, val movies: List<List<ShowingMovieItem>>):

        FragmentStateAdapter(fm) {

        override fun getItemCount(): Int = movies.size

        override fun createFragment(position: Int): Fragment =
            UpcomingMoviesFragment.create(
                movies[position]
        )

        fun getTabView(item: UpcomingMonth) : View {
            val binding = ItemUpcomingMonthsBinding.inflate(LayoutInflater.from(context))

            // displayName wins; localizedName is read as a string resource only when displayName
            // is null.
            binding.tvGroupName.text = item.displayName ?: getString(item.localizedName)
            // Any nonzero year is printed as its number; a year of 0 leaves the title empty.
            if (item.year != 0) {
                binding.tvTitle.text = "${item.year}"
            } else {
                binding.tvTitle.text = ""
            }
            return binding.root
        }
    }

    companion object {

        private const val ARG_MOVIE_TYPE = "arg movie description"
        private const val ARG_MOVIE_ATTR = "arg movie attr id"

        fun create(movieType: String, movieAttr: String) =
            UpcomingFragment()
                .apply {
                arguments = Bundle().apply {
                    putString(ARG_MOVIE_TYPE, movieType)
                    putString(ARG_MOVIE_ATTR, movieAttr)
                }
            }
    }

    private lateinit var upcomingPagerAdapter: UpcomingPagerAdapter

    /**
     * Each call builds a fresh adapter and attaches a new mediator, so the latest months and
     * movies replace whatever was shown.
     */
    override fun onShowData(dates: List<UpcomingMonth>, movies: List<List<ShowingMovieItem>>) {
        upcomingPagerAdapter = UpcomingPagerAdapter(this, movies)
        initViewPager(dates)
    }

    private fun initViewPager(dates: List<UpcomingMonth>) {
        binding.vpUpcoming.adapter = upcomingPagerAdapter

        // The mediator sets blank text because the custom views set below carry each label; attach
        // must run first so that tabCount equals the page count.
        TabLayoutMediator(binding.includeMonths.tbPaginator, binding.vpUpcoming) { tabs, position ->
            tabs.text = ""
        }.attach()

        // Reading dates[i] needs at least one month per page; for example, three movie lists need
        // three UpcomingMonth entries.
        for (i in 0 until binding.includeMonths.tbPaginator.tabCount) {
            binding.includeMonths.tbPaginator.getTabAt(i)?.customView =
                upcomingPagerAdapter.getTabView(dates[i])
        }
    }

    override fun onShowProgress(show: Boolean) {
        binding.payTypeProgressBar.visible(show)
    }
}
