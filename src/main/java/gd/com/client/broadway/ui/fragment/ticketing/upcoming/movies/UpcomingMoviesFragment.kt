/*
 * Shows upcoming movies, with group headers, as a list driven by UpcomingMoviesPresenter. create
 * stores the movie list in the fragment arguments, and providePresenter reads it back to build the
 * presenter. onViewCreated registers delegates for movie cards and group headers, and the
 * presenter then pushes rows through onShowMovies, which filters them before they reach the
 * adapter. The filter keeps only types that have a registered delegate: Movie and GroupName.
 */
package gd.com.client.broadway.ui.fragment.ticketing.upcoming.movies

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import gd.com.client.broadway.R
import gd.com.client.broadway.databinding.FragmentRecyclerViewBinding
import gd.com.client.broadway.entity.ticketing.common.GroupName
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.extension.findNavController
import gd.com.client.broadway.presentation.presenter.ticketing.upcoming.movies.UpcomingMoviesPresenter
import gd.com.client.broadway.presentation.view.ticketing.upcoming.UpcomingMoviesView
import gd.com.client.broadway.ui.common.GroupNameDelegateAdapter
import gd.com.client.broadway.ui.fragment.ticketing.common.MovieCardType
import gd.com.client.broadway.ui.fragment.ticketing.common.MoviesDelegateAdapter
import gd.com.client.broadway.ui.fragment.ticketing.common.RecyclerViewFragment
import java.io.Serializable
import java.util.ArrayList

class UpcomingMoviesFragment : RecyclerViewFragment<FragmentRecyclerViewBinding>(),
    UpcomingMoviesView {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRecyclerViewBinding =
        FragmentRecyclerViewBinding::inflate

    @InjectPresenter
    lateinit var presenter: UpcomingMoviesPresenter

    /**
     * Moxy calls this when it needs a new presenter; the movie list is the one create stored under
     * ARG_MOVIES.
     */
    @ProvidePresenter
    fun providePresenter() =
        UpcomingMoviesPresenter(arguments?.getSerializable(ARG_MOVIES) as List<ShowingMovieItem>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tapping a movie card opens the movie details screen and passes the clicked item under
        // the key "arg movie".
        listRVAdapter.addDelegate(
            MoviesDelegateAdapter(
                movieCardType = MovieCardType.UPCOMING,
                clickListener = {
                    findNavController().navigate(
                        R.id.action_homeFragment_to_movieDetailsContainerFragment,
                        bundleOf(
                            "arg movie" to it
                        )
                    )
                }
            )
        )
        listRVAdapter.addDelegate(
            GroupNameDelegateAdapter()
        )
    }

    override fun onShowMovies(movies: List<Any?>?) {
        // Nulls are dropped, and only Movie and GroupName items are kept. A header whose name
        // equals the movie_group_name string is removed. For example, [that header, movie A,
        // header "Soon", null] becomes [movie A, header "Soon"].
        listRVAdapter.setData(movies.orEmpty().filterNotNull().filter {
            it is Movie || (it is GroupName && it.name != getString(R.string.movie_group_name))
        })
        setItemMargin(R.dimen.general_left_right_margin)
    }

    companion object {
        private const val ARG_MOVIES = "arg movies"

        fun create(movies: List<ShowingMovieItem>) =
            UpcomingMoviesFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putSerializable needs a
                    // Serializable value, and an ArrayList is one.
                    putSerializable(ARG_MOVIES, ArrayList(movies))
                }
            }
    }
}
