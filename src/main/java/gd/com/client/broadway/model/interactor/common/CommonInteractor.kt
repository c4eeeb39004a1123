/*
 * Wraps CommonRepository calls in the same (value, error message) pair used by the other
 * interactors. Success, Failure and any other Result are each handled in the same way.
 */
package gd.com.client.broadway.model.interactor.common

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.common.Source
import gd.com.client.broadway.entity.membership.Popup
import gd.com.client.broadway.entity.membership.WebContent
import gd.com.client.broadway.model.repository.CommonRepository

class CommonInteractor(private val commonRepository: CommonRepository) {

    suspend fun getWebContent(path: Source): Pair<WebContent?, String?> {
        // The repository gets the Source's value property, not the Source itself.
        return when (val result = commonRepository.getWebContent(path.value)) {
            is Result.Success -> {
                if (result.data.success == null || result.data.success?.code != 200) {
                    Pair(null, result.data.error?.content as String?)
                } else {
                    // On code 200 the whole response object is returned as the WebContent, not a
                    // nested data field.
                    Pair(result.data, null)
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

    suspend fun getPopups(cinemaId: String): Pair<List<Popup>?, String?> {
        return when (val result = commonRepository.getPopups(cinemaId)) {
            is Result.Success -> {
                // Unlike getWebContent, this branch does not check the success code, so the list
                // may be null even on Success.
                Pair(result.data.data, null)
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
