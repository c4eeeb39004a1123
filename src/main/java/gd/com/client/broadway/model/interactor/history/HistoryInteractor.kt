/*
 * Forwards the yearly movie-transaction request to the history repository without mapping the
 * result.
 */
package gd.com.client.broadway.model.interactor.history

import gd.com.client.broadway.model.repository.HistoryRepository

class HistoryInteractor(private val historyRepository: HistoryRepository) {
    suspend fun getYearMovieTransactions() = historyRepository.getYearMovieTransactions()
}
