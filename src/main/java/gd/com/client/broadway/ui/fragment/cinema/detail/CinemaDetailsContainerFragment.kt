/*
 * Shows one cinema as a two-page tab pager (movies, and a by-date schedule) whose pages are built
 * by the inner adapter, with the toolbar titled from the CinemaItem read out of the fragment
 * arguments. On the first view creation it asks the presenter for popups, and the presenter
 * answers through onShowPopups. Tapping an image popup asks the presenter for a movie or special
 * event, which comes back through onMovie or onSpecialEvent and triggers navigation. The arguments
 * bundle is the shared state: it holds the cinema and a flag, set in onDestroyView, that stops
 * popups being fetched again when the view is rebuilt.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.tabs.TabLayoutMediator
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentTabContainerBinding
import gd.com.client.broadway.entity.membership.Popup
import gd.com.client.broadway.entity.membership.RedirectMethod
import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.extension.enableTopPadding
import gd.com.client.broadway.extension.setTitleNotCaps
import gd.com.client.broadway.extension.showAlertDialog
import gd.com.client.broadway.extension.showImageDialog
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.extension.visibleToolbar
import gd.com.client.broadway.presentation.presenter.cinema.CinemaDetailsContainerPresenter
import gd.com.client.broadway.presentation.view.cinema.CinemaDetailsContainerView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.cinema.detail.date.container.CinemaByDateContainerFragment
import gd.com.client.broadway.ui.fragment.cinema.detail.movie.CinemaByMoviesFragment
import org.koin.core.component.KoinComponent

class CinemaDetailsContainerFragment :
    BaseBindingFragment<FragmentTabContainerBinding>(), CinemaDetailsContainerView, KoinComponent {

    companion object {
        /**
         * Arguments key for a boolean that is written only in onDestroyView, so it is true once
         * the fragment has lost a view at least once.
         */
        const val WAS_CREATED_FLAG = "WAS_CREATED"
        const val ARG_CINEMA = "arg cinema"
    }

    @InjectPresenter
    lateinit var cinemaDetailsContainerPresenter: CinemaDetailsContainerPresenter

    override fun getBindingInflater(): ((LayoutInflater, ViewGroup?, Boolean) -> FragmentTabContainerBinding) {
        return FragmentTabContainerBinding::inflate
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        enableTopPadding()

        // Callers must put a CinemaItem under ARG_CINEMA; if it is missing, this non-null cast
        // throws.
        val currentCinema = arguments?.getSerializable(ARG_CINEMA) as CinemaItem

        // Popups are requested only the first time, not when the view is recreated
        if (arguments?.getBoolean(WAS_CREATED_FLAG) != true) {
            cinemaDetailsContainerPresenter.getPopup(currentCinema.id)
        }

        visibleToolbar(true)
        // The full name is preferred; a null fullname falls back to the short name.
        setTitleNotCaps(currentCinema.fullname ?: currentCinema.name)

        val tabTitles = resources.getStringArray(R.array.cinema_details_tabs)

        binding.vpTabs.adapter = CinDetailsPagerAdapter(this, tabTitles)
        // Tab labels come from the same array the adapter uses for its page count, so every page
        // gets exactly one label.
        TabLayoutMediator(binding.tlSeats, binding.vpTabs) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()

        // Page 1 is the by-date container, so that tab opens first; passing false skips the scroll
        // animation.
        binding.vpTabs.setCurrentItem(1, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The arguments bundle outlives the view, so when the fragment returns from the back
        // stack, onViewCreated sees true and skips the popup request.
        arguments?.putBoolean(WAS_CREATED_FLAG, true)
    }

    override fun onShowPopups(popups: List<Popup>) {
        popups?.forEach {
            // Text wins over image, so a popup with both shows only the text dialog, and a popup
            // with neither shows nothing.
            if (it.content?.text.isNullOrEmpty().not()) {
                showAlertDialog(it.content?.title ?: "", it.content?.text ?: "", Gravity.START)
            } else if (it.content?.image.isNullOrEmpty().not()) {
                // Only the movie and special redirect methods get a click listener, and each asks
                // the presenter to load the target by redirectId; any other method passes null.
                showImageDialog(it.content?.image ?: "", when (it.content?.redirectMethod) {
                    RedirectMethod.movie -> View.OnClickListener{ _ ->
                        cinemaDetailsContainerPresenter.getMovie(it.content?.redirectId)
                    }
                    RedirectMethod.special -> View.OnClickListener{ _ ->
                        cinemaDetailsContainerPresenter.getSpecialData(it.content?.redirectId)
                    }

                    else -> null
                })
            }
        }
    }

    override fun onMovie(movie: Movie) {
        findNavController().navigate(R.id.action_homeFragment_to_movieDetailsContainerFragment, bundleOf(
            "arg movie" to movie
        ))
    }

    override fun onSpecialEvent(specialEvent: SpecialEvent) {
        findNavController().navigate(R.id.action_to_eventsListFragment,
            bundleOf(
                "arg special event" to specialEvent
            )
        )
    }

    /**
     * The adapter is inner so that it can read the outer fragment's arguments. Position 0 gives
     * the movies page, and every other position gives the by-date container.
     */
    inner class CinDetailsPagerAdapter(fm: Fragment, var titles: Array<String>)
        : FragmentStateAdapter(fm) {

        override fun getItemCount(): Int = titles.size

        override fun createFragment(position: Int): Fragment {
            // The cinema is read again here because pages are created on demand, after
            // onViewCreated has returned.
            val currentCinema = arguments?.getSerializable(ARG_CINEMA) as CinemaItem
            return if (position == 0) {
                CinemaByMoviesFragment.newInstance(currentCinema)
            } else {
                CinemaByDateContainerFragment.newInstance(currentCinema.id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is not invoked and the info action never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_cinema_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_info -> {
                val currentCinema = arguments?.getSerializable(ARG_CINEMA) as CinemaItem
                findNavController().navigate(
                    R.id.action_cinemaDetailsContainerFragment_to_cinemaInfoFragment,
                    bundleOf(ARG_CINEMA to currentCinema)
                )
                true
            }
            // The result is navigateUp's boolean, so a failed up-navigation reports the item as
            // unhandled.
            R.id.home -> findNavController().navigateUp()
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called by the presenter to show or hide the progress bar while its requests run.
     */
    override fun onShowProgress(show: Boolean) {
        binding.progressBar.visible(show)
    }

}
