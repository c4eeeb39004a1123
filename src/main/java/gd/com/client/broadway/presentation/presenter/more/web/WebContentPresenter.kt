/*
 * Loads web content for one Source when the first view attaches. Progress is shown while the
 * interactor fetches the content on the presenter's coroutine scope. The result is a pair: the
 * first part carries the content and the second a message. Each non-null part is sent to the view
 * on the main dispatcher.
 */
package gd.com.client.broadway.presentation.presenter.more.web

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.common.Source
import gd.com.client.broadway.model.interactor.common.CommonInteractor
import gd.com.client.broadway.presentation.view.more.web.WebContentView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class WebContentPresenter(
    private val commonInteractor: CommonInteractor,
    private val source: Source
) :
    BaseMvpPresenter<WebContentView>() {
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress()
        scope.launch {
            val result = commonInteractor.getWebContent(source)
            withContext(Dispatchers.Main) {
                result.first?.let { viewState.setContent(it.data) }
                result.second?.let { viewState.showMessage(it) }
            }
            // Runs after both parts of the result are handled, whether content, a message, both or
            // neither arrived.
            hideProgress()
        }
    }
}
