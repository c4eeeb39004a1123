/*
 * Fetches notifications each time a view attaches. It shows progress, then fetches through the
 * events interactor on the presenter's coroutine scope. On the main thread it passes the pair's
 * first part to onEvent and its second to showMessage, skipping whichever is null, and then hides
 * progress.
 */
package gd.com.client.broadway.presentation.presenter.more.history

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.repository.storage.NotificationRepository
import gd.com.client.broadway.presentation.view.more.history.NotificationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class NotificationPresenter(
    private val notificationRepository: NotificationRepository,
    private val memberInteractor: MemberInteractor,
    private val interactor: EventsPromotionsInteractor
) : BaseMvpPresenter<NotificationView>() {

    override fun attachView(view: NotificationView) {
        super.attachView(view)

        viewState.showProgress()
        scope.launch {
            val pair = interactor.getNotification("50", "0")
            withContext(Dispatchers.Main) {
                // Both parts can be non-null, so one fetch may deliver an event and show a
                // message.
                pair.first?.let(viewState::onEvent)
                pair.second?.let(viewState::showMessage)
            }
            hideProgress()
        }
    }
}
