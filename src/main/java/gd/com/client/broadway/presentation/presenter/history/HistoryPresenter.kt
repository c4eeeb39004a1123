/*
 * Loads a year of movie transactions, groups them into months and keeps three matching views of
 * that data so a month bar and a scrolling list can follow each other. The fetch and reshaping run
 * in a coroutine launched from scope, and view calls switch to the main dispatcher.
 * getTransactions has to finish before onPageChangeCurrentPos or onScrolled can be used, because
 * both index into dates and flatTransactions, which start empty.
 */
package gd.com.client.broadway.presentation.presenter.history

import android.content.Context
import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.MonthItem
import gd.com.client.broadway.entity.membership.Transaction
import gd.com.client.broadway.model.interactor.history.HistoryInteractor
import gd.com.client.broadway.presentation.view.history.HistoryView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class HistoryPresenter(private val historyInteractor: HistoryInteractor) :
    BaseMvpPresenter<HistoryView>() {

    private var dates: List<MonthItem> = ArrayList()
    private var transactions: MutableMap<MonthItem, List<Transaction>> = mutableMapOf()
    private var flatTransactions: List<Transaction> = listOf()

    fun getTransactions(context: Context) {
        viewState.showProgress()
        scope.launch {
            // Each month's transactions are merged and sorted newest date first.
            val list = getMovieTransactions(context)
                .asSequence()
                .distinct()
                .groupBy(keySelector = {
                    it.key
                }, valueTransform = { it.value })
                .mapValues {
                    it.value.flatten()
                        .sortedWith(kotlin.Comparator { transaction1, transaction2 ->
                            compareValues(transaction2.date, transaction1.date)
                        })
                }
            // Months are sorted in descending order, so dates[0] is the newest month, and
            // flatTransactions joins the month lists in that same order so its positions match the
            // list's rows.
            transactions = list.toSortedMap(reverseOrder()).toMutableMap()
            flatTransactions = transactions.values.flatten().toList()
            dates = transactions.keys.toList()

            withContext(Dispatchers.Main) {
                viewState.onShowData(flatTransactions, dates)
                viewState.hideProgress()
            }
        }
    }

    private suspend fun getMovieTransactions(context: Context): Map<MonthItem, List<Transaction>> {
        val movieHistory = historyInteractor.getYearMovieTransactions()
        return when (movieHistory) {
            is Result.Success -> {
                movieHistory.data.success?.content?.map {
                    it.toTransaction(context)
                }?.groupBy { MonthItem(it.date) } ?: emptyMap()
            }
            is Result.Failure -> {
                // The progress indicator is hidden here and the error shown; the empty map still
                // flows back, so getTransactions posts empty data and hides progress again.
                withContext(Dispatchers.Main) {
                    viewState.hideProgress()
                    showMessage(movieHistory.error.message)
                }
                emptyMap()
            }
            else -> {
                withContext(Dispatchers.Main) {
                    viewState.hideProgress()
                }
                emptyMap()
            }
        }

    }

    fun onPageChangeCurrentPos(pos: Int) {
        val nextMonth = dates.get(pos)
        // Finds where the selected month starts in the flat list, for example with months [Mar (3
        // items), Feb], pos 1 gives index 3.
        val index = flatTransactions.indexOf(transactions[nextMonth]?.first())
        viewState.onShowPagePos(pos, dates.get(pos), index)
    }

    fun onScrolled(visibleItemPos: Int) {
        val nowItem = flatTransactions[visibleItemPos]
        // This scans every month and relies on Transaction equality to find the one that holds the
        // visible item.
        val findMonth =
            transactions.filterValues { it.contains(nowItem) }.keys.first()
        viewState.onScrollMonthBar(dates.indexOf(findMonth))
    }

}
