/*
 * Drives the favourite events screen: it loads event bookmarks, deletes them one at a time or in
 * batches, and keeps the bookmark status held by shareInteractor in step. On first attach it shows
 * progress, reads local bookmarks for guest members or remote ones otherwise, and passes the
 * results to the view on the main dispatcher. Interactor results arrive as pairs: a non-null first
 * value means success and a non-null second value is a message for the user.
 */
package gd.com.client.broadway.presentation.presenter.events.favourite

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.events.EventBookmark
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.special.SpecialType
import gd.com.client.broadway.model.interactor.bookmark.BookmarkInteractor
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.events.favourite.FavouriteEventsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class FavouriteEventsPresenter(private val memberInteractor: MemberInteractor,
                               private val shareInteractor: ShareInteractor,
                               private val bookmarkInteractor: BookmarkInteractor) :
        BaseMvpPresenter<FavouriteEventsView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress()

        scope.launch {
            // Guests read the locally stored bookmarks
            if (memberInteractor.getMember()?.orgId == OrgId.GUEST.name) {
                val bookmarks = bookmarkInteractor.getLocaleEventBookmarks()
                withContext(Dispatchers.Main) {
                    viewState.onEvents(bookmarks)
                }
            } else {
                // Both halves of the pair are checked separately, so a result with both set shows
                // the events and also the message.
                bookmarkInteractor.getEventBookmarks().let { p ->
                    withContext(Dispatchers.Main) {
                        p.first?.let {
                            viewState.onEvents(it)
                        }
                        p.second?.let {
                            showMessage(it)
                        }
                    }
                }
            }

            // Reached after either branch, so the progress indicator is hidden for guests and
            // members alike.
            hideProgress()
        }
    }

    fun delete(id: String?) {
        scope.launch {
            // A null id still triggers the delete call, but the status update below is skipped.
            val p = bookmarkInteractor.deleteBookmark(id ?: "", SpecialType.EVENT)
            p.first?.let {
                id?.let { eventId ->
                    shareInteractor.bookmarkStatus(eventId, false)
                }
            }
        }
    }

    fun delete(ids: MutableList<String>) {
        // An empty list returns at once, so no request is made and onDelete is not sent.
        if (ids.isEmpty()) return

        scope.launch {
            val p = bookmarkInteractor.deleteBookmark(ids, SpecialType.EVENT)
            withContext(Dispatchers.Main) {
                p.first?.let {
                    // Every requested id is marked unbookmarked, not only those the server
                    // confirmed.
                    ids.forEach { id ->
                        shareInteractor.bookmarkStatus(id, false)
                    }

                    viewState.onDelete()
                }

                p.second?.let {
                    viewState.showMessage(it)
                }
            }
        }
    }

    // Drops the events whose bookmark ids are reported by getBookmarkIds(false)
    fun checkData(events: MutableList<EventBookmark>) {
        // Edits the caller's list in place and removes at most one event per key: keys {a} with
        // events [a, b, a] leaves [b, a]. notifyItems runs even if nothing was removed.
        shareInteractor.getBookmarkIds(false).entries.forEach { entry ->
            events.find { eventBookmark ->
                entry.key == eventBookmark.bookmarkInfo?.id
            }?.let {
                events.remove(it)
            }
        }

        viewState.notifyItems()
    }

    fun addBackBookmark(id: String) {
        // Marks the id as bookmarked again, undoing the false status that delete records.
        shareInteractor.bookmarkStatus(id, true)
    }
}
