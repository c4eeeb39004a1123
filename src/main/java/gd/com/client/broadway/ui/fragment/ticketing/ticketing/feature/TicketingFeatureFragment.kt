/*
 * Shows a horizontally scrolling, snapping list of movies, with the snapped movie shown in a
 * blurred background, a group name and an attribute view. Fragment arguments set by create() are
 * passed into the presenter. The presenter holds the movie list and currentPosition. onShowMovies
 * fills the adapter and restores that position, and each snap writes the new position back to the
 * presenter. Tapping an item opens the movie details screen.
 */
package gd.com.client.broadway.ui.fragment.ticketing.ticketing.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentTicketingFeatureBinding
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.extension.attachSnapHelperWithListener
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.loadImageWithBlur
import gd.com.client.broadway.presentation.presenter.ticketing.feature.FeaturePresenter
import gd.com.client.broadway.presentation.view.ticketing.feature.FeatureView
import gd.com.client.broadway.ui.common.BaseBindingFragment
import gd.com.client.broadway.ui.common.BaseRVAdapter
import gd.com.client.broadway.ui.widget.PagerSnapDecorator

class TicketingFeatureFragment : BaseBindingFragment<FragmentTicketingFeatureBinding>(), FeatureView {

    @InjectPresenter
    lateinit var presenter: FeaturePresenter

    /**
     * Moxy calls this to build the presenter. Any missing argument becomes an empty string, not
     * null. The attribute is passed first and the type second, the reverse of create()'s parameter
     * order.
     */
    @ProvidePresenter
    fun providePresenter(): FeaturePresenter =
        FeaturePresenter(
            arguments?.getString(ARG_MOVIE_ATTR)?: "",
            arguments?.getString(ARG_MOVIE_TYPE)?: ""
        )

    private val movieRVAdapter: BaseRVAdapter by lazy { BaseRVAdapter() }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTicketingFeatureBinding =
        FragmentTicketingFeatureBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        movieRVAdapter.addDelegate(
            MovieTicketingFeatureDelegateAdapter {
                findNavController().navigate(
                    R.id.action_homeFragment_to_movieDetailsContainerFragment,
                    bundleOf("arg movie" to it)
                )
            }
        )

        binding.rvTicketingFeature.apply {
            val linearLayoutManager = LinearLayoutManager(this@TicketingFeatureFragment.context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            layoutManager = linearLayoutManager
            adapter = movieRVAdapter

            // The snap decoration depends on the list height, so it is added once the list is measured
            viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener can fire before the list has a size. It is removed only
                        // once both width and height are positive, so the decoration is added
                        // exactly once.
                        if (measuredWidth > 0 && measuredHeight > 0) {
                            viewTreeObserver.removeOnGlobalLayoutListener(this)

                            // For example, a 500 px tall list gives 500 × 0.7162 = 358.1, which
                            // toInt() truncates to 358 px.
                            val itemHeight = binding.rvTicketingFeature.height * ITEM_HEIGHT_COEF
                            binding.rvTicketingFeature.addItemDecoration(
                                PagerSnapDecorator(
                                    requireContext(),
                                    itemHeight.toInt(),
                                    resources.getDimensionPixelOffset(R.dimen.padding_2)
                                )
                            )
                        }
                    }
                }
            )
        }

        // The snap position indexes presenter.movies directly, so the adapter items must keep the
        // same order as that list. Storing the position lets onShowMovies scroll back to it later.
        binding.rvTicketingFeature.attachSnapHelperWithListener(
            onSnapPositionChange = { position ->
                onShowMovie(presenter.movies[position])
                presenter.currentPosition = position
            }
        )
    }

    override fun onShowMovies(movies: List<Movie>) {
        // Items are set only while the adapter is empty, so later calls keep the existing items
        // and only restore the scroll position and header.
        if (movieRVAdapter.itemCount == 0) {
            movieRVAdapter.setData(movies)
        }
        binding.rvTicketingFeature.scrollToPosition(presenter.currentPosition)
        // getOrNull leaves the header unchanged when the list is empty or the stored position is
        // out of range.
        movies.getOrNull(presenter.currentPosition)?.also {
            onShowMovie(it)
        }
    }

    private fun onShowMovie(movie: Movie) {
        binding.ivBackground.loadImageWithBlur(
            movie.pictureLink, blurRadius = 160
        )
        binding.tvGroupName.text = movie.name.name()
        binding.movieAttrsView.setMovie(movie)
    }

    companion object {
        private const val ARG_MOVIE_TYPE = "arg movie description"
        private const val ARG_MOVIE_ATTR = "arg movie attr id"

        /**
         * This is the share of the list height used as the item height passed to
         * PagerSnapDecorator.
         */
        const val ITEM_HEIGHT_COEF = 0.7162
        const val TICKETING_WIDTH_COEF = 320
        const val TICKETING_HEIGHT_COEF = 360

        fun create(movieType: String, movieAttr: String) =
            TicketingFeatureFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_MOVIE_TYPE, movieType)
                    putString(ARG_MOVIE_ATTR, movieAttr)
                }
            }
    }
}
