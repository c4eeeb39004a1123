/*
 * Shows a fixed list of events and lets the user add or remove bookmarks on them. On first attach,
 * a coroutine sorts the list and sends it to the view, or signals the empty state. Bookmark
 * changes go through the interactor, which reports the outcome, any error and progress to the view
 * state.
 */
package gd.com.client.broadway.presentation.presenter.events.feature

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.model.interactor.bookmark.BookmarkInteractor
import gd.com.client.broadway.presentation.view.events.feature.FeatureView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class FeaturePresenter(
    private val list: List<Event>,
    private val interactor: BookmarkInteractor
) : BaseMvpPresenter<FeatureView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        scope.launch {
            // Sorts by cal descending and breaks ties by id descending; sortedWith returns a new
            // list, so the constructor's list is left unchanged.
            val newList = list.sortedWith(
                compareByDescending<Event> { it.cal }.thenByDescending { data -> data.id }
            ).toMutableList()

            // Calls to the view are switched to the main dispatcher.
            withContext(Dispatchers.Main) {
                if (newList.size > 0) {
                    viewState.onEvents(newList)
                } else {
                    viewState.onNoEvents()
                }
            }
        }
    }

    fun addBookmark(event: Event) {
        viewState.showProgress()
        scope.launch {
            val (isAdd, error) = interactor.addEventBookmark(event)
            // Only a non-null first result marks the event as bookmarked; an error is shown on its
            // own, and progress is hidden either way.
            isAdd?.let {
                withContext(Dispatchers.Main) { viewState.onBookmark(true, event.id) }
            }
            error?.let { showMessage(it) }
            hideProgress()
        }
    }

    fun deleteBookmark(id: String?) {
        viewState.showProgress()
        scope.launch {
            // A null id is passed to the interactor, and reported to the view, as an empty string.
            val (isDelete, error) = interactor.deleteEventBookmark(id ?: "")
            isDelete?.let {
                withContext(Dispatchers.Main) { viewState.onBookmark(false, id ?: "") }
            }
            error?.let { showMessage(it) }
            hideProgress()
        }
    }
}
