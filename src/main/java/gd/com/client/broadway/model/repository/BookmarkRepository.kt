/*
 * Adds, deletes and lists bookmarks through BroadwayApi, with each method running one API call
 * inside the inherited apiCall so the caller gets a Result. Add and single delete send the
 * SpecialType's value as the category along with the id. The list-based delete wraps its ids in a
 * DeleteList body.
 */
package gd.com.client.broadway.model.repository

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.events.EventBookmark
import gd.com.client.broadway.entity.events.body.DeleteList
import gd.com.client.broadway.entity.favorites.BookMarkDTO
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.special.SpecialType
import gd.com.client.broadway.model.data.server.BroadwayApi

class BookmarkRepository(private val broadwayApi: BroadwayApi) : BaseRepository() {

    suspend fun addBookmark(id: String, specialType: SpecialType): Result<GenericResponse<String>> {
        return apiCall {
            broadwayApi.addBookMarkAsync(specialType.value, id)
        }
    }

    suspend fun deleteBookmark(id: String, specialType: SpecialType): Result<GenericResponse<String>> {
        return apiCall {
            broadwayApi.deleteBookMarkAsync(specialType.value, id)
        }
    }

    /**
     * Sends every id in one request as a DeleteList rather than one call per id, and uses the same
     * endpoint name as the single-id overload.
     */
    suspend fun deleteBookmark(ids: List<String>, specialType: SpecialType): Result<GenericResponse<String>> {
        return apiCall {
            broadwayApi.deleteBookMarkAsync(specialType.value, DeleteList(ids))
        }
    }

    /**
     * Event and movie bookmarks come from separate endpoints with different element types,
     * EventBookmark here and BookMarkDTO below.
     */
    suspend fun getEventBookmarks(): Result<GenericResponse<List<EventBookmark>>> {
        return apiCall {
            broadwayApi.getEventBookmarks()
        }
    }

    suspend fun getMovieBookmarks(): Result<GenericResponse<List<BookMarkDTO>>> {
        return apiCall {
            broadwayApi.getMovieBookMarks()
        }
    }
}
