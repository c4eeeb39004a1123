/*
 * Shows the details of one cinema in a CinemaInfoView. On the first view attach, a cinema that
 * already has facility info is shown at once. Otherwise progress is shown and the interactor
 * fetches the cinema by id in the presenter's scope. The loaded item or a message is then passed
 * on, and progress is hidden afterwards.
 */
package gd.com.client.broadway.presentation.presenter.cinema

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem
import gd.com.client.broadway.model.interactor.cinema.CinemaInteractor
import gd.com.client.broadway.presentation.view.cinema.CinemaInfoView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class CinemaInfoPresenter(
    private var cinema: CinemaItem
) : BaseMvpPresenter<CinemaInfoView>(), KoinComponent {

    private val cinemaInteractor: CinemaInteractor by inject()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Without facility info the full cinema details are loaded first
        if (cinema.facilityInfo.isEmpty()) {
            viewState.showProgress()
            scope.launch {
                val result = cinemaInteractor.getCinema(cinema.id)
                // The result is a pair: first holds the loaded cinema and second holds a message.
                // Each is checked separately, so if both are null only the progress is hidden.
                result.first?.let {
                    withContext(Dispatchers.Main) {
                        viewState.onShowInfo(it)
                    }
                }
                result.second?.let {
                    showMessage(it)
                }
                hideProgress()
            }
        } else {
            viewState.onShowInfo(cinema)
        }
    }

}
