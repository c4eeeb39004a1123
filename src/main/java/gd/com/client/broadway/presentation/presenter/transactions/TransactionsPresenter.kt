/*
 * Loads a year of movie transactions through the interactor on the presenter's scope and pushes
 * them to the view, with progress shown before the load and hidden after it. Each result item is
 * turned into a Transaction with toTransaction(context) and sorted newest first. On failure,
 * progress is hidden and the error message is shown, and an empty list still reaches the view. A
 * second loader fetches by year and month and can also cut the results to the last twelve months.
 */
package gd.com.client.broadway.presentation.presenter.transactions

import android.content.Context
import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.Transaction
import gd.com.client.broadway.model.interactor.transactions.TransactionsInteractor
import gd.com.client.broadway.presentation.view.transactions.TransactionsView
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class TransactionsPresenter(
    val transactionsInteractor: TransactionsInteractor
) : BaseMvpPresenter<TransactionsView>() {

    /**
     * Holds the last loaded list. It becomes null when a success result has no payload or content,
     * and then onShowData is skipped.
     */
    private var transactions: MutableList<Transaction>? = arrayListOf()

    fun getYearTransactions(context: Context) {
        scope.launch {
            // View calls are wrapped in Dispatchers.Main, so the fetch itself can run on whatever
            // dispatcher scope uses.
            withContext(Dispatchers.Main) { viewState.showProgress() }

            transactions = getYearMovieTransactions(context)

            withContext(Dispatchers.Main) {
                // After a failure the list is empty rather than null, so the view gets an empty
                // list, and hideProgress runs again after the failure branch already called it.
                transactions?.let { viewState.onShowData(it) }

                viewState.hideProgress()
            }
        }
    }

    private suspend fun getYearMovieTransactions(context: Context): MutableList<Transaction>? {
        return when (val result = transactionsInteractor.getYearMovieTransactions()) {
            is Result.Success -> {
                // Sorting is by date, newest first. For example, items dated Jan 5 and Mar 2 come
                // out as Mar 2, Jan 5.
                result.data.success?.content?.map { it.toTransaction(context) }
                    ?.sortedByDescending { it.date }
                    ?.toMutableList()
            }
            is Result.Failure -> {
                withContext(Dispatchers.Main) {
                    viewState.hideProgress()
                    showMessage(result.error.message)
                }
                mutableListOf<Transaction>()
            }
            else -> {
                // This branch covers any other Result subtype. It only stops the progress
                // indicator.
                withContext(Dispatchers.Main) { viewState.hideProgress() }
                mutableListOf<Transaction>()
            }
        }
    }

    private suspend fun getMovieTransactions(
        year: Int,
        month: Int,
        context: Context,
        isLast: Boolean = false
    ): MutableList<Transaction>? {
        return when (val result = transactionsInteractor.getMovieTransactions(year, month)) {
            is Result.Success -> {
                // Only the isLast call applies the twelve-month cut. Other months are returned
                // whole.
                if (isLast) {
                    // The cutoff is one year before the moment of the call. Because the filter
                    // uses strict after, an item dated exactly at the cutoff is dropped.
                    val aYearAgo = Calendar.getInstance().apply {
                        add(Calendar.YEAR, -1)
                    }

                    // keep only transactions from the last twelve months
                    result.data.success?.content?.asSequence()
                        ?.map { it.toTransaction(context) }
                        ?.sortedByDescending { it.date }
                        ?.filter { it.date.after(aYearAgo.time) }
                        ?.toMutableList()
                } else {
                    result.data.success?.content?.map { it.toTransaction(context) }
                        ?.sortedByDescending { it.date }
                        ?.toMutableList()
                }
            }
            is Result.Failure -> {
                withContext(Dispatchers.Main) {
                    viewState.hideProgress()
                    showMessage(result.error.message)
                }
                mutableListOf()
            }
            else -> {
                withContext(Dispatchers.Main) { viewState.hideProgress() }
                mutableListOf()
            }

        }
    }

}
