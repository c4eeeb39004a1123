/*
 * Holds the movie list given at construction and pushes it to the view through viewState the first
 * time a view attaches.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.upcoming.movies

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter

import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.presentation.view.ticketing.upcoming.UpcomingMoviesView

@InjectViewState
class UpcomingMoviesPresenter(val moviesListShowingItems: List<ShowingMovieItem>) : MvpPresenter<UpcomingMoviesView>(){

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Going through viewState records the call, so it can be replayed to views attached later,
        // as the command's strategy allows.
        viewState.onShowMovies(moviesListShowingItems)
    }
}
