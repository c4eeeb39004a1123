/*
 * Drives the movie details screen: each action launches a coroutine on the presenter's scope,
 * calls an injected interactor, then pushes the outcome to the view state. Bookmark results are
 * pairs whose second element, when present, is a message for the user. Koin resolves the
 * interactors lazily on first use.
 */
package gd.com.client.broadway.presentation.presenter.movie

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.model.interactor.bookmark.BookmarkInteractor
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.movie.MovieDetailView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class MovieDetailsPresenter : BaseMvpPresenter<MovieDetailView>(), KoinComponent {
    private val bookmarkInteractor by inject<BookmarkInteractor>()
    private val memberInteractor by inject<MemberInteractor>()
    private val eventsPromotionInteractor by inject<EventsPromotionsInteractor>()

    /**
     * Looks up the bookmark status by movie id, then switches to the main dispatcher before
     * updating the view.
     */
    fun checkIfMovieInBookMark(movie: Movie) {
        scope.launch {
            val isBookmarked = bookmarkInteractor.isMovieBookMarked(movie.id)
            withContext(Dispatchers.Main) {
                viewState?.onShowBookmarked(isBookmarked)
            }
        }
    }


    /**
     * Once the add call returns, the view shows the bookmarked state and the added alert, plus any
     * non-null message.
     */
    fun onAddBookmarkMovieItemClick(movie: Movie) {
        scope.launch {
            val result = bookmarkInteractor.addMovieBookmark(movie)
            withContext(Dispatchers.Main) {
                viewState.onShowBookmarked(true)
                viewState.showAlertAddedToBookmark()
                if (result.second != null) {
                    viewState.showMessage(result.second!!)
                }
            }
        }

    }

    fun removeFromBookmarkClick(movie: Movie) {

        scope.launch {
            val result = bookmarkInteractor.deleteMovieBookmark(movie.id)
            withContext(Dispatchers.Main) {
                viewState.onShowBookmarked(false)
                if (result.second != null) {
                    viewState.showMessage(result.second!!)
                }
            }
        }
    }

    /**
     * The view is asked to share only when a member is returned; a null title or id becomes an
     * empty string.
     */
    fun onShare(title: String?, id: String?) {
        scope.launch {
            val member = memberInteractor.getMember()
            if (member != null) {
                viewState.onShare(title ?: "", id ?: "")
            }
        }

    }

    /**
     * Loads the movie and shows it, or the error message, then hides the progress.
     */
    fun getMovie(id: String?) {

        // Progress is shown on the calling thread before the coroutine is launched.
        viewState.showProgress()
        scope.launch {
            // A null id is sent as an empty string, and the result pair is split into the movie
            // and an optional error message.
            val (movie, errorMessage) = eventsPromotionInteractor.getMovie(id ?: "")
            if (movie != null) {
                withContext(Dispatchers.Main) {
                    viewState.onMovie(movie)
                }
            }
            if (errorMessage != null) {
                showMessage(errorMessage)
            }
            // Reached whether the movie, the error, both or neither came back.
            hideProgress()
        }
    }


}
