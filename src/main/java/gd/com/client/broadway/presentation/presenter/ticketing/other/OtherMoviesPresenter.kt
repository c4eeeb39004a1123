/*
 * Requests the showing-movie list for one cinema, type and attribute when the view first attaches.
 * Progress is switched on before the coroutine starts. It is switched off on the main dispatcher
 * when a list arrives, before the list is passed unchanged to onShowMovies. It is also switched
 * off after showMessage reports an error.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.other

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.model.interactor.ticketing.TicketingMoviesInteractor
import gd.com.client.broadway.presentation.view.ticketing.other.OtherMoviesView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class OtherMoviesPresenter(
    val movieType: String,
    val movieAttr: String,
    val cinemaId: String
) : BaseMvpPresenter<OtherMoviesView>(), KoinComponent {

    private val repository: TicketingMoviesInteractor by inject()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        getMovieList()
    }

    private fun getMovieList() {
        // This is set before launching, so the indicator is visible before any result can arrive.
        // A result with neither a list nor an error leaves it on.
        viewState.onShowProgress(true)
        scope.launch {
            val (movieList, error) = repository.getShowingMovieList(
                movieType = movieType,
                movieAttr = movieAttr,
                cinemaId = cinemaId
            )
            movieList?.let { list ->
                withContext(Dispatchers.Main) {
                    viewState.onShowProgress(false)
                    // Unlike the feature screen, the list is sent as returned, with no toMovie
                    // mapping.
                    viewState.onShowMovies(list)
                }
            }
            error?.let {
                showMessage(it)
                withContext(Dispatchers.Main) {
                    viewState.onShowProgress(false)
                }
            }
        }
    }
}
