/*
 * Loads the special-event data for an id and shows it in an EventListView. The view shows progress
 * before the coroutine starts in the base presenter's scope. The interactor result is split into
 * data and error. hideProgress runs whether or not either one is present.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.special.feature.events

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.presentation.view.ticketing.special.feature.events.EventListView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class EventListPresenter(private val interactor: EventsPromotionsInteractor) : BaseMvpPresenter<EventListView>() {
    fun getSpecialData(id: String?) {
        viewState.showProgress()
        scope.launch {
            // A null id is sent as an empty string. Data and error are handled on their own, so
            // both, one or neither may reach the view.
            val (data, error) = interactor.getSpecialData(id ?: "")

            data?.let {
                // This moves to the main dispatcher for the view call, whatever dispatcher the
                // scope uses.
                withContext(Dispatchers.Main) {
                    viewState.onSpecialEvent(it)
                }
            }

            error?.let {
                showMessage(it)
            }
            hideProgress()
        }
    }
}
