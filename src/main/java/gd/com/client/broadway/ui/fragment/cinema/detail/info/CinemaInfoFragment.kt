/*
 * Shows a cinema's details as four swipeable tabs, each a FragmentWebViewCinemaInfo page for one
 * info field of the CinemaItem. newInstance puts the CinemaItem in the arguments, and
 * providePresenter reads it back to build the CinemaInfoPresenter. The view callback onShowInfo
 * receives the cinema, builds the pager adapter, links tabs to the pager with TabLayoutMediator
 * and then sets the tab icons. onViewCreated only sets the top padding, toolbar visibility and
 * title.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.tabs.TabLayoutMediator

import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentCinemaInfoBinding
import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.setTitle
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.presentation.presenter.cinema.CinemaInfoPresenter
import gd.com.client.broadway.presentation.view.cinema.CinemaInfoView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.cinema.detail.info.webview.FragmentWebViewCinemaInfo

class CinemaInfoFragment : BaseBindingFragment<FragmentCinemaInfoBinding>(), CinemaInfoView {

    /**
     * Assigned by the presenter binder's bind, so it cannot be read before the library has bound
     * it.
     */
    @InjectPresenter
    lateinit var presenter: CinemaInfoPresenter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCinemaInfoBinding
        = FragmentCinemaInfoBinding::inflate

    /**
     * Must agree with the four tabIcons, the four pages in createFragment and the length of the
     * cinema_info_tabs title array.
     */
    private val tabsCount = 4

    private val tabIcons = intArrayOf(
        R.drawable.ic_facility,
        R.drawable.ic_ticketing_info,
        R.drawable.ic_parking,
        R.drawable.ic_map,
    )

    /**
     * Requires arguments holding ARG_CINEMA, as newInstance sets them; without it, the non-null
     * cast throws.
     */
    @ProvidePresenter
    fun providePresenter() = CinemaInfoPresenter(arguments?.getSerializable(
        ARG_CINEMA) as CinemaItem)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(this) {
            enableTopPadding()
            visibleToolbar(true)
            setTitle(R.string.fragment_cinema_info_toolbar_txt)
        }

    }

    override fun onShowInfo(cinema: CinemaItem) {
        // The mediator indexes this array by page position 0 to 3, so it needs at least tabsCount
        // entries.
        val tabTitles = resources.getStringArray(R.array.cinema_info_tabs)

        val adapter = CinemaInfoPagerAdapter(this, tabTitles, cinema)
        binding.vpTabs.adapter = adapter

        // attach creates one tab per adapter page, four here, each titled from tabTitles by
        // position.
        TabLayoutMediator(binding.tlSeats, binding.vpTabs) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Runs after attach, because getTabAt finds tabs only once the mediator has created them.
        setupTabIcons()
    }

    private fun setupTabIcons() {
        // Icons are matched by position, so tab 2 gets ic_parking, and a missing tab is skipped by
        // the null-safe call.
        binding.tlSeats.getTabAt(0)?.setIcon(tabIcons[0])
        binding.tlSeats.getTabAt(1)?.setIcon(tabIcons[1])
        binding.tlSeats.getTabAt(2)?.setIcon(tabIcons[2])
        binding.tlSeats.getTabAt(3)?.setIcon(tabIcons[3])
    }

    /**
     * Declared inner so it can read tabsCount from the fragment.
     */
    inner class CinemaInfoPagerAdapter(fm: Fragment, var titles: Array<String>, private val cinemaItem: CinemaItem) :
        FragmentStateAdapter(fm) {

        override fun getItemCount(): Int = tabsCount

        /**
         * Page 0 shows facilityInfo, 1 ticketingInfo and 2 parkingInfo, and any other position, in
         * practice 3, falls to mapInfo.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FragmentWebViewCinemaInfo.newInstance(cinemaItem.facilityInfo)
                1 -> FragmentWebViewCinemaInfo.newInstance(cinemaItem.ticketingInfo)
                2 -> FragmentWebViewCinemaInfo.newInstance(cinemaItem.parkingInfo)
                else -> FragmentWebViewCinemaInfo.newInstance(cinemaItem.mapInfo)
            }
        }
    }

    companion object {
        /**
         * The same key is written by newInstance and read by providePresenter.
         */
        const val ARG_CINEMA = "arg cinema"

        @JvmStatic
        fun newInstance(cinemaItem: CinemaItem): CinemaInfoFragment {
            val fragment = CinemaInfoFragment()
            val args = Bundle()
            args.putSerializable(ARG_CINEMA, cinemaItem)
            fragment.arguments = args
            return fragment
        }
    }
}
