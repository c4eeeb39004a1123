/*
 * Fetches movie transaction history from the Broadway API, either per month or from the year
 * endpoint, with each request wrapped in the inherited apiCall.
 */
package gd.com.client.broadway.model.repository

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.MovieTransactionHistory
import gd.com.client.broadway.model.data.server.BroadwayApi

class TransactionRepository(private val broadwayApi: BroadwayApi) : BaseRepository() {
    suspend fun getMovieTransactions(year: Int, month: Int): Result<MovieTransactionHistory> =
        apiCall { broadwayApi.getTransactions(year, month) }

    /**
     * Its return type is inferred from apiCall, not declared.
     */
    suspend fun getYearMovieTransactions() = apiCall { broadwayApi.getYearTransactions() }
}
