/*
 * Loads the bookmarked movies, shows them, and keeps a local list in step with deletes, swipes,
 * selection and undo while sending each change to the bookmark interactor. showingMovies is the
 * shared state: UI callbacks edit it on the calling thread, then a coroutine in scope makes the
 * matching add or delete call. Each interactor result is a pair whose second, when not null, is
 * passed to showMessage. Loading starts once, when the first view attaches.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.favorites

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.model.interactor.bookmark.BookmarkInteractor
import gd.com.client.broadway.presentation.view.ticketing.favorites.FavoritesView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class FavoritesPresenter : BaseMvpPresenter<FavoritesView>(), KoinComponent {

    private val bookmarkInteractor: BookmarkInteractor by inject()
    /**
     * Replaced by a new copy after each load; removals and selection flags then change it in
     * place.
     */
    var showingMovies: ArrayList<Movie> = arrayListOf()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getMovies()
    }

    private fun getMovies() {

        // Progress turns on before the coroutine starts and turns off on the main thread once any
        // result arrives.
        viewState.onShowProgress(true)

        scope.launch {
            val data = bookmarkInteractor.getMovieBookmarks()

            withContext(Dispatchers.Main) {
                viewState.onShowProgress(false)

                // A null first keeps the previous list; a result with both data and a message
                // shows both.
                data.first?.let {
                    showingMovies = ArrayList<Movie>(it)
                    viewState.onShowMovies(showingMovies)
                }

                data.second?.let {
                    viewState.showMessage(it)
                }

            }
        }
    }

    fun deleteMovie(movie: Movie) {
        // Removes every entry with this id, duplicates included, before the bookmark delete is
        // sent.
        showingMovies.removeAll { it.id == movie.id }

        scope.launch {
            val data = bookmarkInteractor.deleteMovieBookmark(movie.id)

            data.first?.let {

            }

            data.second?.let {
                showMessage(it)
            }
        }
    }

    private fun onDeleteSelectedMovies() {
        // Takes the selected movies before the removal below drops them, since their ids are still
        // needed for the batch delete.
        val removedMovies = showingMovies.filter { it.selected }
        if (removedMovies.isNotEmpty()) {

            showingMovies.removeAll { it.selected }

            scope.launch {

                val data = bookmarkInteractor.deleteMovieBookmark(removedMovies.map { it.id })

                data.first?.let {

                }

                data.second?.let {
                    showMessage(it)
                }
            }
        }

    }

    private fun addMovieToBookMark(movie: Movie) {
        scope.launch {
            val data = bookmarkInteractor.addMovieBookmark(movie)

            data.first?.let {

            }

            data.second?.let {
                showMessage(it)
            }
        }
    }

    private fun unSelectAllMovies() {
        showingMovies.forEach { it.selected = false }
    }

    private fun getSelectingCountMovies(): Int {
        return showingMovies.filter { it.selected }.size
    }

    fun onEditBtnClick() {
        viewState.onShowEditMode()
    }

    fun onDoneBtnClick() {
        // Deleting has to come before unselecting, or no movie would still be selected to delete;
        // the view is redrawn only after both.
        onDeleteSelectedMovies()
        unSelectAllMovies()
        viewState.onShowMovies(showingMovies)
        viewState.onShowDefaultMode()
    }

    fun onChangeSelectMovie() {
        viewState.onChangeCountSelectingMovies(getSelectingCountMovies())
    }


    fun onMovieRemoveSwiped(movie: Movie, pos: Int) {
        // Only the view row and the local list change here; no bookmark call is made.
        viewState.onDeleteMovie(movie, pos)
        showingMovies.removeAll { it.id == movie.id }
    }

    fun onUndoDeleteClick(pos: Int, restoreMovie: Movie?) {
        // A null restoreMovie does nothing; otherwise the row returns at pos and the bookmark is
        // added again.
        restoreMovie?.let {
            viewState.onUndoMovie(pos, it)
            addMovieToBookMark(it)
        }
    }

    fun onDeleteBtnClick() {


    }


    override fun onDestroy() {
    }

}
