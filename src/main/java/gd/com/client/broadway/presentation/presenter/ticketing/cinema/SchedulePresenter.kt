/*
 * Loads a movie's schedule and drives the schedule screen through its view state. On first attach
 * it fetches dates and times off the main thread, keeps the dates, marks the first as selected and
 * posts both to the view. Paging moves the selected flag between dates, and getQueue reports queue
 * data for a show.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.cinema

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.MovieType
import gd.com.client.broadway.entity.ticketing.special.date.DateItem
import gd.com.client.broadway.model.interactor.more.AppInteractor
import gd.com.client.broadway.model.interactor.movie.schedule.ScheduleInteractor
import gd.com.client.broadway.presentation.view.ticketing.cinema.ScheduleView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@InjectViewState
class SchedulePresenter(
	var movie: Movie,
	var attr: MovieType?,
	private val appVersionInteractor: AppInteractor
) : BaseMvpPresenter<ScheduleView>(), KoinComponent {

	// Use by lazy so the interactor is not created until it is used
	private val interactorDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ScheduleInteractor>() }

	private val interactor by interactorDelegate

	internal var dates: List<DateItem> = mutableListOf()

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		getSchedulers()
	}

	private fun getSchedulers() {
		viewState.onShowPaginatorProgress(true)
		scope.launch {
			// The result's first part holds the dates, the second the times and the third a
			// message; each is checked on its own, so data and a message can both be shown.
			with(interactor.getScheduleShowingItems(movie.id, attr)) {
				first?.let {
					dates = it
					withContext(Dispatchers.Main) {
						viewState.onShowPaginatorProgress(false)
						// Sets the flag on the stored item, so onPageChangeCurrentPos later finds
						// index 0 as the current selection.
						dates.firstOrNull()?.selected = true
						second?.let { times ->
							viewState.onShowData(dates, times)
						}
					}
				}

				third?.let {
					showMessage(it)
					withContext(Dispatchers.Main) {
						viewState.onShowPaginatorProgress(false)
					}
				}
			}
		}
	}

	fun onPageChangeCurrentPos(pos: Int) {
		val index = dates.indexOfFirst { it.selected }
		// With no date selected, such as before loading finishes, the change is ignored; otherwise
		// pos must be a valid index into dates.
		if (index != -1) {
			dates[index].selected = false
			dates[pos].selected = true
			// Passes the old and new positions, for example (0, 2) when moving from the first date
			// to the third.
			viewState.onUpdateTab(index, pos)
		}
	}

	fun getQueue(showid: String, lang: String) {
		viewState.showProgress()
		scope.launch {
			val response = appVersionInteractor.getQueueResp(showid, lang)
			withContext(Dispatchers.Main) {
				when (response) {
					is Result.Failure -> viewState.showMessage(response.error.message)
					is Result.Success -> response.data.data?.let { viewState.checkQueue(it) }
					else -> {}
				}
				// Runs after every branch, including the empty else.
				hideProgress()
			}
		}
	}
}
