/*
 * Fetches the year's movie transaction history from BroadwayApi through the inherited apiCall,
 * taking no parameters and holding no state besides the API.
 */
package gd.com.client.broadway.model.repository

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.MovieTransactionHistory
import gd.com.client.broadway.model.data.server.BroadwayApi

class HistoryRepository(
    private val broadwayApi: BroadwayApi
) : BaseRepository() {

    /**
     * Get the year's movie transactions.
     */
    suspend fun getYearMovieTransactions(): Result<MovieTransactionHistory> =
        apiCall { broadwayApi.getYearTransactions() }
}
