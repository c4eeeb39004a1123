/*
 * Shows movie specials grouped by date: a ViewPager2 holds one list page per date, a TabLayout
 * above it uses custom date tab views, and a RecyclerView adapter holds the date items. The
 * presenter is built from the activity-scoped SpecialViewModel and delivers content through
 * onShowData. A swipe on the pager and a click on a date item both report the new position to
 * presenter.onPageChangeCurrentPos. onShowPagePos then recolours the tabs, moves the selected flag
 * among the dates, refreshes the date list and moves the pager.
 */
package gd.com.client.broadway.ui.fragment.ticketing.specials.date

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.tabs.TabLayoutMediator
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentSpecialByDateBinding
import gd.com.client.broadway.databinding.ItemSpecialByDatePaginatorBinding
import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.special.SpecialViewModel
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.extension.getColorInt
import gd.com.client.broadway.presentation.presenter.ticketing.special.date.SpecialByDatePresenter
import gd.com.client.broadway.presentation.view.ticketing.special.date.SpecialByDateView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.BaseRVAdapter
import gd.com.client.broadway.ui.fragment.ticketing.common.SelectedItemDecorator
import gd.com.client.broadway.ui.fragment.ticketing.specials.date.list.SpecialByDateListFragment
import java.util.Calendar
import java.util.Locale

class SpecialByDateContainerFragment : BaseBindingFragment<FragmentSpecialByDateBinding>(),
    SpecialByDateView {
    @InjectPresenter
    lateinit var presenter: SpecialByDatePresenter

    private val specialViewModel by activityViewModels<SpecialViewModel>()
    private val listPaginatorRVAdapter by lazy { BaseRVAdapter() }

    /**
     * Holds one binding per tab, in tab order, so a tab position can be used as an index when
     * recolouring. It is rebuilt in initViewPager and emptied in onDestroyView.
     */
    private val tabViewBinding = arrayListOf<ItemSpecialByDatePaginatorBinding>()


    private val selectedItemDecorator by lazy {
        SelectedItemDecorator(
            selectedItemDrawableResId = R.drawable.bg_item_special_by_date_paginator
        )
    }

    companion object {
        fun create() = SpecialByDateContainerFragment()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSpecialByDateBinding
        = { inflater, container, attachToRoot ->
            FragmentSpecialByDateBinding.inflate(inflater, container, attachToRoot)
        }

    /**
     * Reads the view model shared with the activity, so this must run after the fragment is
     * attached. Only the movie list is copied into a new mutable list; the date list is passed as
     * it is.
     */
    @ProvidePresenter
    fun providePresenter() = SpecialByDatePresenter(
        specialViewModel.specialMoviesList.toMutableList(),
        specialViewModel.specialDateList
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A date click takes the same route as a pager swipe, so both paths end in the same
        // presenter call.
        listPaginatorRVAdapter.addDelegate(SpecialByDateDayDelegateApadapter {
            presenter.onPageChangeCurrentPos(it)
        })

        LinearLayoutManager(context).orientation = LinearLayoutManager.HORIZONTAL

        initTabLayout()
    }

    private fun initTabLayout() {
        context?.resources?.let {
            val color = it.getColorInt(android.R.color.white)
            binding.includeDates.tbPaginator.setSelectedTabIndicatorColor(color)
        }
    }

    override fun onShowData(
        dates: List<DateItem>,
        movies: List<List<ShowingMovieItem>>
    ) {
        listPaginatorRVAdapter.setData(dates)
        // Tells the decorator where the list ends; this field is not read in this class.
        selectedItemDecorator.lastIndexItem = dates.lastIndex

        initViewPager(movies)
        // Sets the start state with page 0 highlighted. With three tabs, lastIndex is 2, so tab 1
        // is greyed and tab 0 is turned red. With a single tab, both indices are 0; the red colour
        // wins because it is applied second.
        updateTab(minOf(1, tabViewBinding.lastIndex), 0)
    }

    private fun initViewPager(movies: List<List<ShowingMovieItem>>) {
        val listMovieAdapter = SpecialByDatePagerAdapter(this, movies)
        // Turns off view-state saving for the pager, since each onShowData call builds a new
        // adapter from fresh data.
        binding.vpMovies.isSaveEnabled = false
        binding.vpMovies.adapter = listMovieAdapter
        TabLayoutMediator(
            binding.includeDates.tbPaginator, binding.vpMovies
        ) { tab, position -> tab.text = "" }.attach()

        binding.vpMovies.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                presenter.onPageChangeCurrentPos(position)
            }
        })

        //Create custom tab views for the paginator
        tabViewBinding.clear()

        // After attach, tabCount equals the adapter's page count. So presenter.dates must have at
        // least as many entries as there are movie pages, or getTabViewBinding throws.
        val tabSize = binding.includeDates.tbPaginator.tabCount

        repeat(tabSize) {
            tabViewBinding.add(
                listMovieAdapter.getTabViewBinding(
                    requireContext(),
                    it,
                    presenter.dates
                )
            )
            binding.includeDates.tbPaginator.getTabAt(it)?.setCustomView(tabViewBinding.last().root)
        }
    }

    override fun onShowPagePos(pos: Int) {
        updateTab(selectedItemDecorator.selectedItem, pos)
        selectedItemDecorator.selectedItem = pos

        // Keeps exactly one date selected: the old flag is cleared first, then the new one is set.
        presenter.dates.find { it.selected }?.selected = false
        presenter.dates[pos].selected = true
        listPaginatorRVAdapter.setData(presenter.dates)

        binding.vpMovies.currentItem = pos
    }

    fun updateTab(
        prevPos: Int,
        currentPos: Int
    ) {
        // Does nothing before onShowData has built the tabs or after the view is destroyed.
        if (tabViewBinding.size > 0) {
            tabViewBinding[prevPos].tvTitle.setTextColor(resources.getColorInt(R.color.brown_grey))
            tabViewBinding[prevPos].tvSubtitle.setTextColor(resources.getColorInt(R.color.brown_grey))

            tabViewBinding[currentPos].tvTitle.setTextColor(resources.getColorInt(R.color.red))
            tabViewBinding[currentPos].tvSubtitle.setTextColor(resources.getColorInt(R.color.brownish_grey))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the bindings, because the list field outlives the fragment's view.
        tabViewBinding.clear()
    }

    class SpecialByDatePagerAdapter(
        fm: Fragment,
        val movies: List<List<ShowingMovieItem>>,
    ) : FragmentStateAdapter(fm) {

        override fun getItemCount() = movies.size

        override fun createFragment(position: Int): Fragment {
            return SpecialByDateListFragment.create(movies[position])
        }

        fun getTabViewBinding(
            context: Context,
            position: Int,
            dates: List<DateItem>
        ): ItemSpecialByDatePaginatorBinding {
            val item = dates[position]

            val binding = ItemSpecialByDatePaginatorBinding.inflate(
                LayoutInflater.from(context)
            ).apply {
                val calendar = Calendar.getInstance()
                // Calendar months are zero-based, so DateItem.month must be zero-based too, or the
                // wrong month and weekday names are shown.
                calendar.set(item.year, item.month, item.day)
                val dayOfWeek =
                    calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
                val year = calendar.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT,
                    Locale.getDefault()
                ) + (if (item.day < 10) " 0" else " ") + item.day

                tvTitle.text = dayOfWeek?.uppercase()
                tvSubtitle.text = year.uppercase()
            }

            // Every tab starts grey; updateTab then recolours the selected tab.
            binding.tvSubtitle.setTextColor(
                context.resources.getColorInt(R.color.brown_grey)
            )

            return binding
        }
    }
}
