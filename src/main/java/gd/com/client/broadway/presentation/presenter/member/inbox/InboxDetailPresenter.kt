/*
 * Drives the inbox message detail screen: each call shows progress, runs a request in the
 * presenter's coroutine scope, and switches to the main dispatcher to update the view state.
 * Marking a message goes through the inbox interactor, whose pair result carries an optional
 * message in its second element. Promotion details come from the special repository as a Result.
 */
package gd.com.client.broadway.presentation.presenter.member.inbox

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.special.Mark
import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.model.interactor.member.InboxInteractor
import gd.com.client.broadway.model.repository.SpecialRepository
import gd.com.client.broadway.presentation.view.member.inbox.InboxDetailView
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class InboxDetailPresenter(
    private val inboxInteractor: InboxInteractor,
    private val specialRepository: SpecialRepository
) : BaseMvpPresenter<InboxDetailView>() {

    fun read(id: String?) {
        viewState.showProgress()
        scope.launch {
            // Only the message half of the pair is used here, so a successful read shows nothing.
            val result = inboxInteractor.mark(Mark.read, id)
            withContext(Dispatchers.Main) {
                result.second?.let { viewState.showMessage(it) }
            }
            hideProgress()
        }
    }

    fun delete(id: String?) {
        viewState.showProgress()
        scope.launch {
            val result = inboxInteractor.mark(Mark.delete, id)
            withContext(Dispatchers.Main) {
                // Both halves are checked separately, so the view can get both a success and a
                // message.
                result.first?.let { viewState.onDeleteSuccessful() }
                result.second?.let { viewState.showMessage(it) }
            }
            hideProgress()
        }
    }

    fun getSpecialData(id: String?) {
        viewState.showProgress()
        scope.launch {
            try {
                val result: Result<GenericResponse<List<Promotion>>> =
                    specialRepository.getSpecialPromotion(id ?: "", Locale.getDefault().language)
                // Progress is hidden before the result is examined, so it also ends for a Result
                // that is neither Success nor Failure.
                hideProgress()
                withContext(Dispatchers.Main)
                {
                    when (result) {
                        is Result.Success -> {
                            // An empty or null promotion list passes null to the view.
                            viewState.onSpecialPromotion(result.data.data?.firstOrNull())
                        }

                        is Result.Failure -> viewState.showMessage(result.error.message)
                        else -> {}
                    }
                }
            } catch (throwable: Throwable) {
                // A thrown error only ends the progress and shows no message.
                hideProgress()
            }
        }
    }

}
