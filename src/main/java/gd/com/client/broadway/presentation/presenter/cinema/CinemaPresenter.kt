/*
 * Loads the cinemas for a CinemaView once the first view attaches. The interactor call runs in the
 * presenter's scope and returns a pair of the cinemas and a message. Whichever is present is shown
 * on the main dispatcher, right after the progress indicator is turned off.
 */
package gd.com.client.broadway.presentation.presenter.cinema

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.cinema.CinemaInteractor
import gd.com.client.broadway.presentation.view.cinema.CinemaView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class CinemaPresenter : BaseMvpPresenter<CinemaView>(), KoinComponent {

    private val cinemaInteractor: CinemaInteractor by inject()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getCinemas()
    }

    private fun getCinemas() {
        viewState.onShowProgress(true)
        scope.launch {
            val result = cinemaInteractor.getCinemas()
            result.first?.let {
                withContext(Dispatchers.Main) {
                    viewState.onShowProgress(false)
                    viewState.onShowCinemas(it)
                }
            }
            // Second is checked apart from first, so a result that carries both shows the cinemas
            // and then the message.
            result.second?.let {
                withContext(Dispatchers.Main) {
                    viewState.onShowProgress(false)
                    viewState.showMessage(it)
                }
            }
        }
    }


    /**
     * Turns progress off so the view is not left showing it after the presenter is destroyed.
     */
    override fun onDestroy() {

        viewState.onShowProgress(false)
    }


}
