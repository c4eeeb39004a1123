/*
 * Passes movie transaction history requests straight to the repository, either for a given year
 * and month or for the year-wide listing, and returns the repository's Result unchanged.
 */
package gd.com.client.broadway.model.interactor.transactions

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.MovieTransactionHistory
import gd.com.client.broadway.model.repository.TransactionRepository

class TransactionsInteractor(private val transactionRepository: TransactionRepository) {
    suspend fun getMovieTransactions(year: Int, month: Int):
            Result<MovieTransactionHistory> =
        transactionRepository.getMovieTransactions(year, month)

    suspend fun getYearMovieTransactions(): Result<MovieTransactionHistory> =
        transactionRepository.getYearMovieTransactions()

}
