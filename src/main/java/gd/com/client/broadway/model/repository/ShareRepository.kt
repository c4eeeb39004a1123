/*
 * Groups the shared-movie requests to BroadwayApi with the saving of share images. All three fetch
 * methods run their call through apiCall from BaseRepository and return a Result. saveShareBitmap
 * writes straight to InternalStorage instead, always under the one file name given at
 * construction.
 */
package gd.com.client.broadway.model.repository

import android.graphics.Bitmap

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.membership.my_movies.ShareMovieDetailBody
import gd.com.client.broadway.entity.membership.my_movies.dto.ShareMovieDTO
import gd.com.client.broadway.entity.membership.my_movies.dto.ShareMovieListDTO
import gd.com.client.broadway.model.data.filesystem.InternalStorage
import gd.com.client.broadway.model.data.server.BroadwayApi

class ShareRepository(
    private val broadwayApi: BroadwayApi,
    private val internalStorage: InternalStorage,
    private val shareNameFile: String
) : BaseRepository() {

    suspend fun getShareMovies(year: String?): Result<GenericResponse<List<ShareMovieListDTO>>> {
        return apiCall {
            broadwayApi.getShareMovies()
        }
    }

    /**
     * The nullable body is handed to the API as it is.
     */
    suspend fun getShareMovieDetail(movieIdBody: ShareMovieDetailBody?): Result<GenericResponse<List<ShareMovieDTO>>> {
        return apiCall {
            broadwayApi.getShareMovieDetail(movieIdBody)
        }
    }

    suspend fun getSearchShareMovies(keyword: String?): Result<GenericResponse<List<ShareMovieListDTO>>> {
        return apiCall {
            broadwayApi.getSearchShareMovies(keyword)
        }
    }

    /**
     * This call does not suspend, so the write runs on the caller's thread. Its String result
     * comes unchanged from InternalStorage.saveBitmap.
     */
    fun saveShareBitmap(bitmap: Bitmap): String {
        return internalStorage.saveBitmap(bitmap, shareNameFile)
    }
}
