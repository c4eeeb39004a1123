/*
 * Fetches cinema attributes through TicketingRepository and unwraps the result into a pair of
 * attribute list and error message. Both methods unwrap the same way: a 200 success code gives the
 * content, any other code gives the error content, a Failure gives its exception message, and any
 * other Result kind gives two nulls. getCinemaAttr differs by querying one cinema and dropping the
 * attribute whose id is "feat".
 */
package gd.com.client.broadway.model.interactor.cinema

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.ticketing.common.dto.AttributeDTO
import gd.com.client.broadway.model.repository.TicketingRepository

class CinemaDetailsContainerInteractor(
    private val ticketingRepository: TicketingRepository
) {

    suspend fun getCinemaAttribute(): Pair<List<AttributeDTO>?, String?> {
        return when (val responsePair = ticketingRepository.getCinemaAttribute()) {
            is Result.Success -> {
                val response = responsePair.data
                if (response.success?.code == 200) {
                    // success is known non-null here because its code matched 200; content may
                    // still be null, which returns a null list with no error.
                    val data = response.success.content
                    Pair(data, null)
                } else {
                    Pair(null, response.error?.content)
                }
            }

            is Result.Failure -> {
                Pair(null, responsePair.error.message)
            }

            else -> {
                Pair(null, null)
            }
        }
    }

    suspend fun getCinemaAttr(cinemaId: String): Pair<List<AttributeDTO>?, String?> {
        return when (val responsePair = ticketingRepository.getCinemaAttribute(cinemaId)) {
            is Result.Success -> {
                val response = responsePair.data
                if (response.success?.code == 200) {
                    // A null content list stays null, since the safe call skips the filter.
                    val data = response.success.content?.filter {
                        it.id != "feat"
                    }
                    Pair(data, null)
                } else {
                    Pair(null, response.error?.content)
                }
            }

            is Result.Failure -> {
                Pair(null, responsePair.error.message)
            }

            else -> {
                Pair(null, null)
            }
        }
    }
}
