/*
 * Turns inbox reads, marks and deletes into (value, error message) pairs. On Success the body is
 * cast to GenericResponse, and its error content, if any, becomes the second element. So a success
 * can carry both a value and a message. Failure gives (null, message), and other Result kinds give
 * (null, null).
 */
package gd.com.client.broadway.model.interactor.member

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.special.Inbox
import gd.com.client.broadway.entity.special.Mark
import gd.com.client.broadway.model.repository.SpecialRepository

class InboxInteractor(private val specialRepository: SpecialRepository) {

    /**
     * The list and the error content come from the same response, and either one may be null.
     */
    suspend fun getInbox(): Pair<List<Inbox>?, String?> {
        return when (val res = specialRepository.getInbox()) {
            is Result.Success -> {
                val data = (res.data as GenericResponse)
                Pair(data.data, data.error?.content)
            }
            is Result.Failure -> Pair(null, res.error.message)
            else -> Pair(null, null)
        }
    }

    /**
     * The first element is true on every Success, even when the response carries error content.
     * Callers must also check the second element.
     */
    suspend fun mark(mark: Mark, inboxId: String?): Pair<Any?, String?> {
        return when (val res = specialRepository.markInbox(mark, inboxId)) {
            is Result.Success -> Pair(true, (res.data as GenericResponse).error?.content)
            is Result.Failure -> Pair(null, res.error.message)
            else -> Pair(null, null)
        }
    }

    suspend fun delete(ids: List<String>): Pair<Any?, String?> {
        return when (val res = specialRepository.deleteInbox(ids)) {
            is Result.Success -> Pair(true, (res.data as GenericResponse).error?.content)
            is Result.Failure -> Pair(null, res.error.message)
            else -> Pair(null, null)
        }
    }
}
