/*
 * Loads special ticketing data once, when the view first attaches, and hands it to the view state.
 * A progress indicator is shown before the coroutine starts and hidden on the main dispatcher in
 * each branch. The interactor returns a pair: its first part holds three data pieces and its
 * second holds a message.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.special

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.model.interactor.ticketing.special.SpecialInteractor
import gd.com.client.broadway.presentation.view.ticketing.special.SpecialView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class SpecialContainerPresenter : BaseMvpPresenter<SpecialView>(), KoinComponent {
    private val interactor: SpecialInteractor by inject()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getSpecialData()
    }

    private fun getSpecialData() {
        viewState.onShowProgress(true)
        scope.launch {
            val result = interactor.getSpecialData()
            result.first?.let {
                withContext(Dispatchers.Main) {
                    viewState.onShowProgress(false)
                    val first = it.first
                    val second = it.second
                    val third = it.third
                    // If any of the three pieces is null, progress is hidden but no data is shown.
                    if (first != null && second != null && third != null) {
                        viewState.onShowSpecialData(first.filterNotNull(), second, third)
                    }
                }
            }
            // This is not an else branch, so a result with both parts non-null also runs this
            // message path.
            result.second?.let {
                showMessage(it)
                withContext(Dispatchers.Main) {
                    viewState.onShowProgress(false)
                }
            }
        }
    }
}
