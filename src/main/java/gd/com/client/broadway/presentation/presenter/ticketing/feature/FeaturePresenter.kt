/*
 * Loads the movies for one type and attribute when the view first attaches, and passes them to the
 * view. Inside a coroutine the presenter queries the injected interactor. It converts each
 * returned item with toMovie on the main dispatcher, keeps the result in movies and sends that
 * same list to onShowMovies. Errors go to showMessage.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.feature

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.dto.toMovie
import gd.com.client.broadway.model.interactor.ticketing.TicketingMoviesInteractor
import gd.com.client.broadway.presentation.view.ticketing.feature.FeatureView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class FeaturePresenter(
    val movieAttr: String,
    val movieType: String
) : BaseMvpPresenter<FeatureView>(), KoinComponent {

    private val repository: TicketingMoviesInteractor by inject()

    var currentPosition: Int = 0
    var movies: MutableList<Movie> = mutableListOf()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        getMovieList()
    }

    private fun getMovieList() {
        scope.launch {
            // movieType is sent as id and movieAttr as attr. The list and the error are checked
            // separately, so a result holding both runs both branches.
            val (movieList, error) = repository.getMovieList(id = movieType, attr = movieAttr)
            movieList?.let { list ->
                withContext(Dispatchers.Main) {
                    // The list is replaced, not appended to, so movies matches the last list that
                    // loaded.
                    movies = list.map { it.toMovie() }.toMutableList()
                    viewState.onShowMovies(movies)
                }
            }
            error?.let {
                showMessage(it)
            }
        }
    }
}
