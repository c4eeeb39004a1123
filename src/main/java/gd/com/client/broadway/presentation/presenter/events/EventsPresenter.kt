/*
 * Loads the event list once the view first attaches and hands it to the view state. A coroutine on
 * `scope` fetches the current member, then requests every event in the device language. For guest
 * members it also shows a join-us button and sets bookmark flags from locally stored events before
 * the list is shown. Error text from the response body or from a failed request goes to
 * `showMessage`, and progress is hidden once the response is handled.
 */
package gd.com.client.broadway.presentation.presenter.events

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.toInt
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.repository.SpecialRepository
import gd.com.client.broadway.model.repository.storage.EventDataRepository
import gd.com.client.broadway.presentation.view.events.EventsView

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class EventsPresenter(
    private val specialRepository: SpecialRepository,
    private val memberInteractor: MemberInteractor,
    private val eventDataRepository: EventDataRepository
) :
    BaseMvpPresenter<EventsView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Progress is shown before the coroutine starts; `hideProgress` at the end of the
        // coroutine closes it on the success, error and failure branches.
        viewState.showProgress()

        scope.launch {
            val member = memberInteractor.getMember()
            member?.let {
                // `orgId` is compared with the enum constant's name, so it is held as a string.
                if (member.orgId == OrgId.GUEST.name) {
                    // Calls on `viewState` made from inside the coroutine are wrapped in
                    // `Dispatchers.Main`.
                    withContext(Dispatchers.Main) {
                        viewState.showJoinUsButton()
                    }
                }
            }

            val currentLocale = Locale.getDefault().language
            when (
                val response = specialRepository.getEvents(promoId = "all", lang = currentLocale)) {
                is Result.Success -> {
                    // A `Success` result is not enough on its own: the body code must be 200,
                    // otherwise the body's error content is shown, or an empty string if there is
                    // none.
                    if (response.data?.success?.code == 200) {
                        response.data?.data?.let { data ->
                            if (member?.orgId == OrgId.GUEST.name) {
                                checkLocaleEventBookmark(data)
                            }
                            withContext(Dispatchers.Main) {
                                viewState.onEvents(data)
                            }
                        }
                    }else{
                        showMessage(response.data?.error?.content?:"")
                    }
                }
                is Result.Failure -> {
                    showMessage(response.error.message)
                }
                else -> {}
            }
            hideProgress()
        }
    }

    // Marks each event as bookmarked when it is also stored locally.
    private suspend fun checkLocaleEventBookmark(list: List<Event>) {
        // The local events are read once, and each remote event is then matched against them by
        // `id`.
        val localEventList = eventDataRepository.getEvents()
        list.forEach { event ->
            val item = localEventList.firstOrNull {
                it.id == event.id
            }
            // This mutates the events in place before `onEvents` receives them; for example, an
            // event whose id is also stored locally gets `true.toInt()`.
            event.isBookmarked = (item != null).toInt()
        }
    }
}
