/*
 * Lists shared movies for the search screen: unfiltered when the view first attaches, then
 * filtered by each query passed to onSearchQuery. Each load shows progress and runs the interactor
 * on the presenter's scope. Any movies go to the view on the main dispatcher, any error becomes a
 * message, and progress is then hidden in every case.
 */
package gd.com.client.broadway.presentation.presenter.member

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.member.MyMovieSearchInteractor
import gd.com.client.broadway.presentation.view.member.MyMovieSearchView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class MyMovieSearchPresenter : BaseMvpPresenter<MyMovieSearchView>(), KoinComponent {

    val interactor: MyMovieSearchInteractor by inject()

    override fun onFirstViewAttach() {
        getShareMovies()
    }

    private fun getShareMovies(searchKeyword: String? = null) {
        viewState.showProgress()

        scope.launch {
            // A null or empty keyword is sent as an empty string, so the interactor always
            // receives a non-null keyword.
            val result = interactor.getMovies(if (searchKeyword.isNullOrEmpty()) "" else searchKeyword)
            result.first?.let {
                withContext(Dispatchers.Main) {
                    viewState.onShowMovies(it)
                }
            }
            result.second?.let {
                showMessage(it)
            }
            hideProgress()
        }
    }

    fun onSearchQuery(query: String) {
        getShareMovies(query)
    }
}
