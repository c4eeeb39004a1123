/*
 * Shows the ticketing screen as a tab strip over a pager, one page per movie type. When the
 * presenter sends the list of movie types, onShowMovieAttribute builds the pager adapter first and
 * then calls initViewPager, which reads that adapter. TabLayoutMediator uses the same list for the
 * tab titles. Two presenters are injected. The login presenter is built through providePresenter,
 * and it starts a guest login each time a list arrives. The paginator's shimmer shows or hides
 * progress.
 */
package gd.com.client.broadway.ui.fragment.ticketing.ticketing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.databinding.FragmentTicketingBinding
import gd.com.client.broadway.entity.ticketing.common.MovieType
import gd.com.client.broadway.entity.ticketing.common.TicketingMovieTypes
import gd.com.client.broadway.extension.safeOnShowShimmerAnimation
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.presentation.presenter.login.LoginGuestPresenter
import gd.com.client.broadway.presentation.presenter.ticketing.TicketingPresenter
import gd.com.client.broadway.presentation.view.ticketing.purchase.TicketingView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.feature.TicketingFeatureFragment
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.other.OtherMoviesFragment
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.core.component.get

class TicketingFragment :
    BaseBindingFragment<FragmentTicketingBinding>(),
    TicketingView {

    /**
     * The presenters binder creates this presenter with its no-argument constructor.
     */
    @InjectPresenter
    lateinit var presenter: TicketingPresenter

    @InjectPresenter
    lateinit var loginPresenter: LoginGuestPresenter

    /**
     * This is set only in onShowMovieAttribute. Reading it before that throws, because the
     * property is lateinit.
     */
    private lateinit var attrContainerPagerAdapter: AttrPagerAdapter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketingBinding
        = FragmentTicketingBinding::inflate

    /**
     * The presenters binder calls this for the loginPresenter field, so both interactors come from
     * Koin through get().
     */
    @ProvidePresenter
    fun providePresenter(): LoginGuestPresenter {
        return LoginGuestPresenter(interactor = get(), memberInteractor = get())
    }

    override fun onShowMovieAttribute(list: List<MovieType>) {
        // Each new list replaces the adapter, so every page is rebuilt from the new list.
        attrContainerPagerAdapter = AttrPagerAdapter(this@TicketingFragment, list)
        initViewPager(list)
    }

    override fun onShowPaginatorProgress(show: Boolean) {
        binding.layoutPaginator.root.safeOnShowShimmerAnimation(show)
    }

    private fun initViewPager(list: List<MovieType>) {
        // The guest login runs on every list delivery, not once per fragment.
        loginPresenter.guestLogin(requireContext())
        binding.layoutPaginator.ivIconScrollTo.visible(true)
        // Scrolls to the next tab, staying on the last one
        binding.layoutPaginator.vGradient.setOnClickListener {
            binding.vpTabs.setCurrentItem(
                if ((binding.vpTabs.currentItem + 1) == binding.vpTabs.adapter?.itemCount) {
                    binding.vpTabs.currentItem
                } else {
                    binding.vpTabs.currentItem + 1
                }, true
            )
        }
        // This keeps the pager from saving and restoring its own state with the view hierarchy, so
        // a recreated view starts from the adapter set below.
        binding.vpTabs.isSaveEnabled = false
        binding.vpTabs.adapter = attrContainerPagerAdapter
        // Tab positions index the same list the adapter holds, so each title matches its page.
        TabLayoutMediator(binding.layoutPaginator.tbPaginator, binding.vpTabs) { tab, position ->
            tab.text = list[position].filmType
        }.attach()
    }

    /**
     * The size of movieTypes sets the number of tabs and pages.
     */
    private class AttrPagerAdapter(fm: Fragment, val movieTypes: List<MovieType>) :
        FragmentStateAdapter(fm) {
        override fun getItemCount(): Int = movieTypes.size

        // Only the first tab may hold the featured movies page
        override fun createFragment(position: Int): Fragment = if (position == 0) {
            // If the first type's id contains "feat", the featured page is created. The same id at
            // position 1 still gets an OtherMoviesFragment.
            if (movieTypes[position].id.contains("feat")) {
                TicketingFeatureFragment.create(
                    movieType = TicketingMovieTypes.SHOWING.id,
                    movieAttr = movieTypes[position].id
                )
            } else {
                // If the first type's id does not match, the first tab gets the same page as every
                // other tab. The source tag "TicketingFragment" is passed by position.
                OtherMoviesFragment.create(
                    movieTypeId = TicketingMovieTypes.SHOWING.id,
                    filmType = movieTypes[position],
                    "TicketingFragment",
                    posterUrl = movieTypes[position].posterUrl
                )
            }
        } else {
            OtherMoviesFragment.create(
                movieTypeId = TicketingMovieTypes.SHOWING.id,
                filmType = movieTypes[position],
                "TicketingFragment",
                posterUrl = movieTypes[position].posterUrl
            )
        }
    }
}
