/*
 * Loads the list of movie attribute types when the view first attaches and shows them in the view
 * as unselected MovieType entries, with a progress indicator shown during the load. The interactor
 * is resolved through Koin. The request runs in the presenter's coroutine scope, and each update
 * to the view switches to the main dispatcher.
 */
package gd.com.client.broadway.presentation.presenter.ticketing

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem
import gd.com.client.broadway.entity.ticketing.common.MovieType
import gd.com.client.broadway.model.interactor.cinema.CinemaDetailsContainerInteractor
import gd.com.client.broadway.presentation.view.ticketing.purchase.TicketingView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class TicketingPresenter (
    var cinema: CinemaItem = CinemaItem(),
    ) : BaseMvpPresenter<TicketingView>(), KoinComponent {
    /**
     * Resolved lazily from Koin on first access.
     */
    private val cinemaDetailsInteractor by inject<CinemaDetailsContainerInteractor>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getAttributeMovieList()
    }

    private fun getAttributeMovieList() {
        // Shown before the launch so the indicator is visible while the request is pending.
        viewState.onShowPaginatorProgress(true)
        scope.launch {
            // Without a cinema id the general attribute list is loaded instead of the cinema's own
            val (attributes, error) = if (cinema.id.isEmpty()) {
                cinemaDetailsInteractor.getCinemaAttribute()
            } else {
                cinemaDetailsInteractor.getCinemaAttr(cinema.id)
            }

            // The name becomes filmType and img becomes posterUrl, and every entry starts
            // unselected.
            attributes?.let { moviesAttr ->
                withContext(Dispatchers.Main) {
                    viewState.onShowPaginatorProgress(false)
                    viewState.onShowMovieAttribute(moviesAttr.map {
                        MovieType(
                            id = it.id,
                            filmType = it.name,
                            selected = false,
                            posterUrl = it.img
                        )
                    })
                }
            }

            // The error branch also hides the indicator, so it stops whether the load succeeds or
            // fails.
            error?.let {
                showMessage(it)
                withContext(Dispatchers.Main) {
                    viewState.onShowPaginatorProgress(false)
                }
            }
        }
    }

    override fun onDestroy() {
        // Hides the indicator in case the view is torn down while a load is still pending.
        viewState.onShowPaginatorProgress(false)
    }
}
