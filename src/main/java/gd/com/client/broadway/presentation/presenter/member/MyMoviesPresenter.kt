/*
 * Loads the shared movies for the current year through the interactor on the presenter's coroutine
 * scope and stores them by key in shareMovies. It then pushes a flattened list of title tiles,
 * movies and separator lines to the view. Later clicks read from that stored map, so they have no
 * effect until a load has set it. Both the cancel and share actions toggle one share-mode flag and
 * echo it to the view.
 */
package gd.com.client.broadway.presentation.presenter.member

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie
import gd.com.client.broadway.entity.membership.my_movies.TileTitle
import gd.com.client.broadway.model.interactor.member.ShareMovieInteractor
import gd.com.client.broadway.presentation.view.member.MyMoviesView
import gd.com.client.broadway.ui.fragment.member.my_movies.MyMoviesLine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.LocalDateTime

@InjectViewState
class MyMoviesPresenter : BaseMvpPresenter<MyMoviesView>(), KoinComponent {

    val interactor: ShareMovieInteractor by inject()
    var shareMovies: Map<Int, List<ShareMovie>>? = null
    var shareMode: Boolean = false

    override fun onFirstViewAttach() {
        getShareMovieList()
    }

    private fun getShareMovieList() {
        viewState.showProgress()
        scope.launch {
            // The result is used as a pair: first holds the grouped movies on success, and second
            // holds a message to show.
            val result = interactor.getShareMovies(LocalDateTime.now().year.toString())
            result.first?.let { callback ->
                withContext(Dispatchers.Main) {
                    shareMovies = callback
                    // Each map entry becomes a block; for example, key 5 with movies [a, b] gives
                    // [TileTitle("5", "2"), a, b, MyMoviesLine()], and the blocks are joined in
                    // map order.
                    shareMovies?.map { entry ->
                        val res = mutableListOf<Any>()
                        res.add(TileTitle(entry.key.toString(), "${entry.value.size}"))
                        res.addAll(entry.value)
                        res.add(MyMoviesLine())
                        res
                    }?.flatten()?.let { shareMovieList ->
                        if (shareMovieList.isNotEmpty())
                            viewState.onShowShareMovieItems(shareMovieList)
                    }
                    viewState.hideProgress()
                }
            }

            result.second?.let {
                showMessage(it)
                hideProgress()
            }
        }
    }

    fun onTitleClick(tileTitle: TileTitle) {
        // Titles come from map keys through toString, so toInt turns "5" back into key 5; a title
        // that is not numeric would throw here.
        shareMovies?.get(tileTitle.title.toInt())?.map { it.copy(selected = true) }?.apply {
            filter { it.selected }.forEach { it.selected = false }
            viewState.onShowShareMoviesByYear(this, tileTitle.title)
        }
    }

    fun onActionCancelClick() = onShowMode()

    fun onActionShareClick() = onShowMode()

    fun onNextBtnClick(shareMovies: List<ShareMovie>) = viewState.onShowShareScreen(shareMovies)

    private fun onShowMode() {
        shareMode = !shareMode
        viewState.onShowShareMode(shareMode)
    }

    fun onMovieClick(shareMovie: ShareMovie) {
        // If the map or the key is missing, the filter result is null and the view gets an empty
        // list.
        shareMovies?.get(shareMovie.year)?.filter {
            it.month == shareMovie.month
        }.apply {
            viewState.onShowMyMovieDetail(this ?: listOf(), shareMovie)
        }
    }

}
