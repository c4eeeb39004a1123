/*
 * Shows a list of movies for one movie type, an optional cinema and an attribute, inside the
 * recycler list supplied by RecyclerViewFragment. create packs every input into the arguments
 * bundle. providePresenter reads those arguments back to build the presenter, putting empty
 * strings where a value is absent; the presenter then drives the screen through onShowMovies and
 * onShowProgress. onViewCreated adjusts the layout from the parent name and poster URL, and
 * registers the delegates that render the items. Tapping a movie opens the details screen with the
 * same cinema id and attribute this fragment was created with.
 */
package gd.com.client.broadway.ui.fragment.ticketing.ticketing.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentOtherMoviesBinding
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.MovieType
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.extension.loadImage
import gd.com.client.broadway.extension.visible
import gd.com.client.broadway.presentation.presenter.ticketing.other.OtherMoviesPresenter
import gd.com.client.broadway.presentation.view.ticketing.other.OtherMoviesView
import gd.com.client.broadway.ui.common.GroupNameDelegateAdapter
import gd.com.client.broadway.ui.fragment.ticketing.common.MoviesDelegateAdapter
import gd.com.client.broadway.ui.fragment.ticketing.common.RecyclerViewFragment

/**
 * Keeps no state besides the injected presenter; all inputs live in the arguments bundle, so a
 * fragment not built through create leaves providePresenter falling back to empty ids.
 */
class OtherMoviesFragment : RecyclerViewFragment<FragmentOtherMoviesBinding>(), OtherMoviesView {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOtherMoviesBinding
        = FragmentOtherMoviesBinding::inflate

    // Provider method for creating presenter instance
    @ProvidePresenter
    fun providePresenter() = OtherMoviesPresenter(
        arguments?.getString(ARG_MOVIE_TYPE) ?: "",
        (arguments?.getParcelable(ARG_MOVIE_ATTR) as MovieType?)?.id ?: "",
        arguments?.getString(ARG_CINEMA_ID) ?: ""
    )

    // Presenter instance bound to the Fragment
    @InjectPresenter
    lateinit var presenter: OtherMoviesPresenter

    companion object {

        private const val ARG_MOVIE_TYPE = "arg movie description"
        /**
         * Holds the whole MovieType parcelable; the presenter gets only its id, while the click
         * handler forwards the full object.
         */
        private const val ARG_MOVIE_ATTR = "arg movie attr"
        /**
         * Compared with the literal "TicketingFragment" in onViewCreated; any other value keeps
         * the layout's default top margin.
         */
        private const val ARG_PARENT_NAME_FRAGMENT = "arg parent"
        private const val ARG_CINEMA_ID = "arg cinema id"
        private const val ARG_POSTER_URL = "arg poster url"

        /**
         * cinemaId and posterUrl default to empty strings, which onViewCreated treats like a
         * missing poster by hiding the image.
         */
        fun create(
            movieTypeId: String,
            filmType: MovieType,
            parent: String,
            cinemaId: String = "",
            posterUrl: String = ""
        ) = OtherMoviesFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_MOVIE_TYPE, movieTypeId)
                putParcelable(ARG_MOVIE_ATTR, filmType)
                putString(ARG_PARENT_NAME_FRAGMENT, parent)
                putString(ARG_CINEMA_ID, cinemaId)
                putString(ARG_POSTER_URL, posterUrl)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setItemMargin(R.dimen.general_left_right_margin)

        // The cast expects the scroll container's parent to be a FrameLayout; layoutParams is
        // assigned back so the changed margin takes effect.
        if (arguments?.getString(ARG_PARENT_NAME_FRAGMENT) == "TicketingFragment") {
            val params = binding.rootScrollContainer.layoutParams as FrameLayout.LayoutParams
            params.topMargin =
                resources.getDimension(R.dimen.ticketing_movie_list_margin_top).toInt()
            binding.rootScrollContainer.layoutParams = params
        }

        val topImage = arguments?.getString(ARG_POSTER_URL)
        // isNullOrEmpty covers both a missing argument and the empty default from create, so in
        // either case the poster view is removed from layout with GONE.
        if (!topImage.isNullOrEmpty()) {
            binding.ivTopPoster.loadImage(topImage)
        } else {
            binding.ivTopPoster.visibility = View.GONE
        }

        // The navigation bundle uses its own keys, not this fragment's; the cinema id falls back
        // to an empty string and the attribute is null if it was never put.
        listRVAdapter.addDelegate(
            MoviesDelegateAdapter(
                clickListener = { movie: Movie -> findNavController().navigate(
                    R.id.action_homeFragment_to_movieDetailsContainerFragment,
                    bundleOf("arg movie" to movie, "arg cinema" to (arguments?.getString(ARG_CINEMA_ID) ?: ""), "arg attr" to arguments?.getParcelable<MovieType>(ARG_MOVIE_ATTR)))
                }))

        listRVAdapter.addDelegate(
            GroupNameDelegateAdapter()
        )
    }

    /**
     * Replaces the whole list; each item is drawn by whichever registered delegate matches it,
     * movie rows or group-name rows.
     */
    override fun onShowMovies(movies: List<Any>) {
        listRVAdapter.setData(movies)
    }

    override fun onShowProgress(show: Boolean) {
        binding.payTypeProgressBar.visible(show)
    }
}
