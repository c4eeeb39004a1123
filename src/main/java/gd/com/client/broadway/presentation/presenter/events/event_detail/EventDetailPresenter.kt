/*
 * Most actions show progress, run the interactor call in the presenter's coroutine scope, push the
 * results to the view on Dispatchers.Main and then hide progress. Which view call is made depends
 * on which parts of the returned pair or triple are non-null. Guest status is read from the stored
 * member's org id.
 */
package gd.com.client.broadway.presentation.presenter.events.event_detail

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.entity.events.ShareType
import gd.com.client.broadway.entity.membership.enums.MembershipType
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.special.SpecialType
import gd.com.client.broadway.model.interactor.bookmark.BookmarkInteractor
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.events.event_detail.EventDetailView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Loads, reserves, bookmarks and shares one event; guests get the register prompt instead of the
 * purchase flow.
 */
@InjectViewState
class EventDetailPresenter(
    private val interactor: EventsPromotionsInteractor,
    private val memberInteractor: MemberInteractor,
    private val bookmarkInteractor: BookmarkInteractor
) : BaseMvpPresenter<EventDetailView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The member lookup suspends, so it runs in the scope and only the view call moves to the
        // main dispatcher.
        scope.launch {
            if (isGuestMember()) {
                withContext(Dispatchers.Main) { viewState.onGuest() }
            }
        }
    }

    /**
     * No stored member gives null, which is not equal to GUEST, so an absent member counts as not
     * a guest.
     */
    private suspend fun isGuestMember() = memberInteractor.getMember()?.memberOrgId == OrgId.GUEST

    /**
     * Read at once (the options menu needs it when it is built).
     */
    fun isGuest(): Boolean = runBlocking { isGuestMember() }

    /**
     * An event that is not found (no event and no message) is reported as empty.
     */
    fun getEvent(id: String?) {
        viewState.showProgress()
        scope.launch {
            // The pair holds the event and an error message; the when below checks the event
            // first, so an event wins even if a message also came back.
            val (event, message) = interactor.getEvent(id)
            val guest = isGuestMember()
            withContext(Dispatchers.Main) {
                when {
                    event != null -> {
                        viewState.setData(event)
                        // setData sets the purchase button, so the guest prompt is set again after it.
                        if (guest) viewState.onGuest()
                    }
                    message != null -> viewState.showMessage(message)
                    else -> viewState.onEventEmpty()
                }
            }
            // Runs after every branch, the empty case included.
            hideProgress()
        }
    }

    /**
     * A failed request reports the old state, which also enables the menu item again.
     */
    fun addBookmark(event: Event) {
        viewState.showProgress()
        scope.launch {
            // A successful add returns a non-null first value, so the view gets onBookmark(true);
            // a failure leaves it null, giving onBookmark(false).
            val (isAdd, error) = bookmarkInteractor.addEventBookmark(event)
            withContext(Dispatchers.Main) { viewState.onBookmark(isAdd != null) }
            error?.let { showMessage(it) }
            hideProgress()
        }
    }

    /**
     * A null id is sent as an empty string. The flag is the reverse of addBookmark's: a successful
     * delete (non-null result) reports false, and a failed one reports true, keeping the item
     * bookmarked.
     */
    fun deleteBookmark(id: String?) {
        viewState.showProgress()
        scope.launch {
            val (isDelete, error) = bookmarkInteractor.deleteEventBookmark(id ?: "")
            withContext(Dispatchers.Main) { viewState.onBookmark(isDelete == null) }
            error?.let { showMessage(it) }
            hideProgress()
        }
    }

    fun onShare(event: Event) {
        // A missing title is shared as an empty string; the share type here is always RESERVE.
        viewState.onShare(event.title ?: "", event.id, ShareType.RESERVE, event)
    }

    /**
     * Error 327 means the member's type may not reserve this event; the message then names the
     * membership type.
     */
    fun onReserve(id: String?) {
        viewState.showProgress()
        scope.launch {
            // The triple carries a status, an error code and a text. For code 327 the text is
            // matched against MembershipType names, so a text that matches no name, or a null
            // text, falls back to NEW.
            val result = interactor.onReserve(id, SpecialType.EVENT)
            withContext(Dispatchers.Main) {
                // The status is reported whether or not an error code also came back.
                result.first?.let { viewState.onSpecialStatus(it) }
                if (result.second == 327) {
                    viewState.onInvalidMemberType(
                        MembershipType.values().firstOrNull { it.name == result.third } ?: MembershipType.NEW
                    )
                } else if (result.second != null) {
                    // For any other non-null code the text is shown as a message; a null code
                    // shows nothing beyond the status.
                    result.third?.let { viewState.showMessage(it) }
                }
            }
            hideProgress()
        }
    }

    fun getMovie(id: String?) {
        viewState.showProgress()
        scope.launch {
            // A null id becomes an empty string; the movie and the message are handled separately,
            // so both can appear.
            val result = interactor.getMovie(id ?: "")
            result.first?.let {
                withContext(Dispatchers.Main) { viewState.onMovie(it) }
            }
            result.second?.let { showMessage(it) }
            hideProgress()
        }
    }

    fun getSpecialData(id: String?) {
        viewState.showProgress()
        scope.launch {
            // Handled as in getMovie: the special data goes to the view on Main, and any message
            // is shown as well.
            val result = interactor.getSpecialData(id ?: "")
            result.first?.let {
                withContext(Dispatchers.Main) { viewState.onSpecialEvent(it) }
            }
            result.second?.let { showMessage(it) }
            hideProgress()
        }
    }
}
