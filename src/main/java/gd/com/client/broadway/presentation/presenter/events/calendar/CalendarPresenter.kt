/*
 * Once the first view attaches, sorts the constructor's events by cal, largest first, in the
 * presenter's scope and passes them to the view on the main thread.
 */
package gd.com.client.broadway.presentation.presenter.events.calendar

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.presentation.view.events.calendar.CalendarView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class CalendarPresenter(private val list: List<Event>) : BaseMvpPresenter<CalendarView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        scope.launch {
            // Sorting builds a new list and leaves the passed-in list as it is.
            val events = list.sortedByDescending { it.cal }.toMutableList()

            // View updates switch to the main dispatcher.
            withContext(Dispatchers.Main) {
                viewState.onEvents(events)
            }
        }
    }

}
