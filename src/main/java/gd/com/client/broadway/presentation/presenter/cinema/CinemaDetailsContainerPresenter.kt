/*
 * Loads popups, special-event data and movie data for a cinema details screen through three
 * injected interactors, and passes the results to the view state on the main dispatcher. Each
 * interactor call returns a pair whose first element is the data and whose second is a message.
 * getSpecialData and getMovie show progress before launching and hide it after the result is
 * handled.
 */
package gd.com.client.broadway.presentation.presenter.cinema

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.cinema.CinemaDetailsContainerInteractor
import gd.com.client.broadway.model.interactor.common.CommonInteractor
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.presentation.view.cinema.CinemaDetailsContainerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class CinemaDetailsContainerPresenter : BaseMvpPresenter<CinemaDetailsContainerView>(), KoinComponent {

    /**
     * Koin's inject() is lazy, so each interactor is resolved on first use rather than at
     * construction.
     */
    val interactor: CinemaDetailsContainerInteractor by inject()
    val commonInteractor: CommonInteractor by inject()
    val eventsPromotionsInteractor : EventsPromotionsInteractor by inject()


    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
    }

    /**
     * No progress indicator is shown here, and a null list still reaches the view as an empty
     * list.
     */
    fun getPopup(cinemaId: String){
        scope.launch {
            val response = commonInteractor.getPopups(cinemaId)
            withContext(Dispatchers.Main) {
                viewState.onShowPopups(response.first ?: listOf())
            }
        }

    }

    fun getSpecialData(id: String?){
        viewState.showProgress()
        scope.launch {
            // A null id is sent to the interactor as an empty string instead of skipping the call.
            val response = eventsPromotionsInteractor.getSpecialData(id ?: "")
            if (response.first != null) {
                withContext(Dispatchers.Main) {
                    viewState.onSpecialEvent(response.first!!)
                }
            }


            // Data and message are checked separately, so a response carrying both updates the
            // view and shows the message.
            if (response.second != null) {
                showMessage(response.second!!)
            }
            hideProgress()
        }
    }

    fun getMovie(id: String?){
        viewState.showProgress()
        scope.launch {
            // Follows the same flow as getSpecialData but delivers the result through onMovie.
            val response = eventsPromotionsInteractor.getMovie(id ?: "")
            if (response.first != null) {
                withContext(Dispatchers.Main) {
                    viewState.onMovie(response.first!!)
                }
            }


            if (response.second != null) {
                showMessage(response.second!!)
            }
            hideProgress()
        }
    }
}
