/*
 * Fetches web content by path and popups for a cinema from BroadwayApi, each through the inherited
 * apiCall so callers receive a Result.
 */
package gd.com.client.broadway.model.repository

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.membership.Popup
import gd.com.client.broadway.entity.membership.WebContent
import gd.com.client.broadway.model.data.server.BroadwayApi

class CommonRepository(val api: BroadwayApi) : BaseRepository() {

    suspend fun getWebContent(path: String): Result<WebContent> = apiCall {
        api.getWebContent(path)
    }

    /**
     * Unlike getWebContent, this result arrives wrapped in a GenericResponse, and cinemaId is
     * passed on unchanged.
     */
    suspend fun getPopups(cinemaId:String): Result<GenericResponse<List<Popup>>> = apiCall {
        api.getPopups(cinemaId)
    }
}
