/*
 * Loads one shared movie's detail for the detail screen. The view shows progress, then a coroutine
 * on the presenter's scope asks the interactor for a pair of result and error message. The view
 * gets the detail on the main dispatcher or an error message, and progress is hidden either way.
 */
package gd.com.client.broadway.presentation.presenter.member

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.member.MyMovieDetailInteractor
import gd.com.client.broadway.presentation.view.member.MyMovieDetailView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class MyMovieDetailPresenter : BaseMvpPresenter<MyMovieDetailView>(), KoinComponent {

    val interactor: MyMovieDetailInteractor by inject()

    fun getShareMovieDetail(movieId: Int) {
        viewState.showProgress()

        scope.launch {
            val (result, errorMessage) = interactor.getShareMovieDetail(movieId)
            result?.let {
                withContext(Dispatchers.Main) {
                    viewState.onShowMyMovieDetail(it)
                    viewState.hideProgress()
                }
            }
            errorMessage?.let {
                showMessage(it)
                hideProgress()
            }
            // When the interactor returns neither value, this still hides progress so the
            // indicator does not stay on screen.
            if (result == null && errorMessage == null) {
                hideProgress()
            }
        }
    }
}
