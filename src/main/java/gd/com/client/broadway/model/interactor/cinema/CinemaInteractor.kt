/*
 * Turns the ticketing repository's cinema responses into a pair of (value, error message) for
 * callers. Both methods follow the same path. A Success with a success code of 200 maps the DTO
 * data to CinemaItem. Any other Success gives null plus the error content. A Failure gives null
 * plus the exception message. Any other Result gives two nulls.
 */
package gd.com.client.broadway.model.interactor.cinema

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.ticketing.cinema.CinemaItem
import gd.com.client.broadway.entity.ticketing.cinema.dto.toCinemaItem
import gd.com.client.broadway.model.repository.TicketingRepository

class CinemaInteractor(private val ticketingRepository: TicketingRepository) {

    suspend fun getCinemas(): Pair<List<CinemaItem>?, String?> {
        return when (val result = ticketingRepository.getCinemas()) {
            is Result.Success -> {
                // A missing success block is treated like a non-200 code, so both count as an
                // error.
                if (result.data.success == null || result.data.success?.code != 200) {
                    Pair(null, (result.data.error?.content as String?))
                } else {
                    // Null data becomes an empty list, so a successful call never returns a null
                    // list.
                    Pair(result.data.data?.map { it.toCinemaItem() } ?: ArrayList(), null)
                }
            }
            is Result.Failure -> {
                Pair(null, result.error.message)
            }
            else -> {
                Pair(null, null)
            }
        }
    }

    suspend fun getCinema(id: String): Pair<CinemaItem?, String?> {
        return when (val result = ticketingRepository.getCinema(id)) {
            is Result.Success -> {
                if (result.data.success == null || result.data.success?.code != 200) {
                    Pair(null, result.data.error?.content as String?)
                } else {
                    // When data is null, both elements of the pair come back null, just like the
                    // fallback branch.
                    Pair(result.data.data?.toCinemaItem(), null)
                }
            }
            is Result.Failure -> {
                Pair(null, result.error.message)
            }
            else -> {
                Pair(null, null)
            }
        }
    }

}
