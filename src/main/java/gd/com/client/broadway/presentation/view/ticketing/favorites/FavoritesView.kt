/*
 * Declares the favorites screen's view calls: showing a movie list, switching between edit and
 * default mode, a selection count, and deleting or undoing a movie at a position.
 */
package gd.com.client.broadway.presentation.view.ticketing.favorites

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.presentation.view.main.ProgressView

/**
 * Calls in this interface default to AddToEndSingleStrategy.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface FavoritesView : ProgressView {
    fun onShowMovies(movies: List<Movie>)
    fun onShowEditMode()
    fun onShowDefaultMode()
    fun onChangeCountSelectingMovies(count: Int)
    fun onDeleteMovie(movie: Movie, pos: Int)
    fun onUndoMovie(pos: Int, movie: Movie)
}
