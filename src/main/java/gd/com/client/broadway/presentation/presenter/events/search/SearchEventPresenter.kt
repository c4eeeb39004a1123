/*
 * Searches events by keyword in a coroutine and passes the interactor's pair to the view: the
 * first element as the event list and the second as a message, with either, both or neither
 * present.
 */
package gd.com.client.broadway.presentation.presenter.events.search

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.presentation.view.events.search.SearchEventView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class SearchEventPresenter(private val interactor: EventsPromotionsInteractor) :
    BaseMvpPresenter<SearchEventView>() {

    fun searchEvents(keyword: String) {
        viewState.showProgress()

        scope.launch {
            // Surrounding whitespace is trimmed, so " jazz " searches for "jazz".
            val response = interactor.searchEvents(keyword.trim())

            withContext(Dispatchers.Main) {
                response.first?.let { viewState.onEvent(list = it) }
                response.second?.let { viewState.showMessage(message = it) }
            }

            // Runs only after both view calls have finished, outside the main-dispatcher block.
            hideProgress()
        }
    }
}
