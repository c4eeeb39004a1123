/*
 * Shows the movies playing at one cinema, with a tab for each movie type. The presenter is built
 * from the CinemaItem stored in the arguments. It calls back onShowMovieAttribute with the types,
 * and that method creates the pager adapter and links the tabs to the pager.
 * onShowPaginatorProgress toggles the shimmer placeholder. Each page is an OtherMoviesFragment for
 * one type. The fragment must be created through newInstance, because both providePresenter and
 * the pages read ARG_CINEMA.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail.movie

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.google.android.material.tabs.TabLayoutMediator
import gd.com.client.broadway.databinding.FragmentCinemaByMovieBinding
import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem
import gd.com.client.broadway.entity.ticketing.common.MovieType
import gd.com.client.broadway.entity.ticketing.common.TicketingMovieTypes
import gd.com.client.broadway.extension.safeOnShowShimmerAnimation
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.presentation.presenter.ticketing.TicketingPresenter
import gd.com.client.broadway.presentation.view.ticketing.purchase.TicketingView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.fragment.ticketing.ticketing.other.OtherMoviesFragment

class CinemaByMoviesFragment: BaseBindingFragment<FragmentCinemaByMovieBinding>(), TicketingView {

  override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCinemaByMovieBinding {
    return FragmentCinemaByMovieBinding::inflate
  }

  @InjectPresenter lateinit var presenter: TicketingPresenter
  private lateinit var attrContainerPagerAdapter: AttrPagerAdapter

  @ProvidePresenter fun providePresenter(): TicketingPresenter {
    // The cast is to a non-null type, so if ARG_CINEMA is absent the cast throws instead of
    // building a presenter.
    val cinema = arguments?.getSerializable(ARG_CINEMA) as CinemaItem

    return TicketingPresenter(cinema)
  }

  override fun onShowMovieAttribute(list: List<MovieType>) {
    // A new adapter replaces the old one on every call, and it keeps the list it was given.
    attrContainerPagerAdapter = AttrPagerAdapter(this, list)
    initViewPager(list)
    // The container becomes visible only when at least one movie type was returned, so an empty
    // list hides it.
    binding.layoutPaginator.shimmerViewContainer.visible(list.isNotEmpty())
  }

  override fun onShowPaginatorProgress(show: Boolean) {
    binding.layoutPaginator.shimmerViewContainer.safeOnShowShimmerAnimation(show)
  }

  private fun initViewPager(list: List<MovieType>) {
    binding.vpTabs.apply {
      // Saving is turned off so ViewPager2 does not save or restore its own state.
      isSaveEnabled = false
      adapter = attrContainerPagerAdapter
    }
    // Tab labels are taken by index from the same list the adapter holds. Tab n therefore shows
    // the filmType of page n.
    TabLayoutMediator(binding.layoutPaginator.tbPaginator, binding.vpTabs) { tab, position ->
      tab.text = list[position].filmType
    }.attach()
  }

  /**
   * Declared inner so that createFragment can read the outer fragment's arguments.
   */
  inner class AttrPagerAdapter(
    fm: Fragment,
    private val movieTypes: List<MovieType>
  ): FragmentStateAdapter(fm) {

    override fun getItemCount() = movieTypes.size

    /**
     * Each page receives the SHOWING type id, its MovieType, this fragment's TAG, the cinema id
     * read again from the arguments, and the poster URL of that type.
     */
    override fun createFragment(position: Int): Fragment {
      return OtherMoviesFragment.create(
          TicketingMovieTypes.SHOWING.id,
          movieTypes[position],
          TAG,
          cinemaId = (arguments?.getSerializable(ARG_CINEMA) as CinemaItem).id,
          posterUrl = movieTypes[position].posterUrl
      )
    }
  }

  companion object {
    const val ARG_CINEMA = "arg cinema"
    const val TAG = "CinemaByMoviesFragment"

    /**
     * Stores the cinema as a Serializable under ARG_CINEMA, which providePresenter and the pager
     * pages later read back.
     */
    fun newInstance(cinema: CinemaItem) = CinemaByMoviesFragment().apply {
      arguments = Bundle().apply { putSerializable(ARG_CINEMA, cinema) }
    }
  }
}
