/*
 * Marks a notification as read and loads the movie or special event it points to through
 * EventsPromotionsInteractor. Each loader shows progress, runs the interactor call in the base
 * presenter's scope, sends any result to the view on the main dispatcher, passes any error to
 * showMessage, then hides progress.
 */
package gd.com.client.broadway.presentation.presenter.more.history.notification

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.common.Notification
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.repository.storage.NotificationRepository
import gd.com.client.broadway.presentation.view.more.history.notification.NotificationDetailView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class NotificationDetailPresenter(
    private val eventInteractor: EventsPromotionsInteractor,
    val notificationRepository: NotificationRepository
) : BaseMvpPresenter<NotificationDetailView>() {

    /**
     * The flag is set on the caller's own object before it is saved, so that instance reads as
     * read even before the update finishes.
     */
    fun updateNotificationAsRead(notification: Notification) {
        scope.launch {
            notification.isRead = true
            notificationRepository.updateNotification(notification)
        }
    }

    fun getMovie(id: String?) {
        viewState.showProgress()
        scope.launch {
            // A null id is sent as an empty string; the call returns a pair whose result or error
            // may be null.
            val (movie, error) = eventInteractor.getMovie(id ?: "")
            movie?.let {
                withContext(Dispatchers.Main) {
                    viewState.onMovie(it)
                }
            }
            error?.let {
                showMessage(it)
            }
            // Runs after both checks, so progress is hidden whether a movie, an error or neither
            // came back.
            hideProgress()
        }
    }

    fun getSpecialData(id: String?) {
        viewState.showProgress()
        scope.launch {
            val (event, error) = eventInteractor.getSpecialData(id ?: "")
            event?.let {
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
