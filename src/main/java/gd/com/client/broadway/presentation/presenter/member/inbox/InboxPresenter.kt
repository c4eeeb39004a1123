/*
 * Drives the inbox screen. Each action shows progress and runs an interactor request in a
 * coroutine launched on scope. It then switches to the main dispatcher to push the result to
 * viewState, and finally calls hideProgress. Every result has a first holding data and a second
 * holding a message, and either, both or neither may be non-null.
 */
package gd.com.client.broadway.presentation.presenter.member.inbox

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.special.Mark
import gd.com.client.broadway.model.interactor.member.InboxInteractor
import gd.com.client.broadway.presentation.view.member.inbox.InboxView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class InboxPresenter(private val inboxInteractor: InboxInteractor) : BaseMvpPresenter<InboxView>() {

    /**
     * Each attach resets the count to 0 before loading, so a reattached view does not keep the
     * previous count while the fetch runs.
     */
    override fun attachView(view: InboxView) {
        super.attachView(view)
        viewState.setCount(0)
        viewState.showProgress()
        scope.launch {
            val inbox = inboxInteractor.getInbox()
            // The count is set before the list is handed over, so both come from the same it.size.
            withContext(Dispatchers.Main) {
                inbox.first?.let {
                    viewState.setCount(it.size)
                    viewState.onInboxList(it)
                }
                inbox.second?.let {
                    viewState.showMessage(it)
                }
            }
            hideProgress()
        }
    }

    fun delete(id: String?) {
        viewState.showProgress()
        scope.launch {
            val delete = inboxInteractor.mark(Mark.delete, id)
            withContext(Dispatchers.Main) {
                delete.first.let {
                }
                delete.second?.let {
                    viewState.showMessage(it)
                }
            }
            hideProgress()
        }
    }

    /**
     * An empty list returns at once without showing progress or calling the interactor. Otherwise
     * onDelete fires only when first is non-null.
     */
    fun delete(ids: List<String>) {
        if (ids.isNotEmpty()) {
            viewState.showProgress()
            scope.launch {
                val delete = inboxInteractor.delete(ids)
                withContext(Dispatchers.Main) {
                    delete.first?.let {
                        viewState.onDelete()
                    }
                    delete.second?.let {
                        viewState.showMessage(it)
                    }
                }
                hideProgress()
            }
        }
    }
}
