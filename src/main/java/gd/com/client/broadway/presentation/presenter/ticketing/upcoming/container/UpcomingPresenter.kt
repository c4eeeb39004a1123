/*
 * Loads upcoming movies for the constructor's attribute and type when the first view attaches, and
 * shows a progress indicator while it runs. The interactor's result is read as three parts: a date
 * list, a movie list and a message. The two lists go to the view together on the main thread. The
 * message is shown on its own path, which also hides progress.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.upcoming.container

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.model.interactor.ticketing.upcoming.UpcomingInteractor
import gd.com.client.broadway.presentation.view.ticketing.upcoming.UpcomingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class UpcomingPresenter(val movieAttr: String, val movieType: String) : BaseMvpPresenter<UpcomingView>(), KoinComponent {
    private val upcomingInteractor by inject<UpcomingInteractor>()

    /**
     * Moxy calls this only for the first attached view, so the load is not repeated when the view
     * reattaches.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        getMovieList()
    }

    private fun getMovieList() {
        viewState.onShowProgress(true)
        scope.launch {
            val result = upcomingInteractor.getUpcomingMovies(movieAttr, movieType)
            // Data reaches the view only when both the date list and the movie list are non-null.
            result.first?.let { dateList -> result.second?.let { movieList ->
                withContext(Dispatchers.Main) {
                    viewState.onShowProgress(false)
                    viewState.onShowData(dateList, movieList)
                }
            }}
            // This is checked separately from the data branch, so one result can both show data
            // and show a message.
            result.third?.let { message ->
                showMessage(message)
                withContext(Dispatchers.Main) { viewState.onShowProgress(false) }
            }
        }
    }
}
