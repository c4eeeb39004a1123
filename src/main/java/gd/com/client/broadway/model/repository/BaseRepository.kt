/*
 * Turns a suspend Retrofit call into a Result. Successful bodies become Success with their
 * headers, while some error codes inside a GenericResponse body, connection failures and HTTP
 * errors become Failure. Some of these outcomes also publish an RxBus event so the UI can react.
 * Error bodies of failed HTTP responses are parsed with a lazily built Moshi adapter.
 */
package gd.com.client.broadway.model.repository

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import gd.com.client.broadway.entity.BodyError
import gd.com.client.broadway.entity.Error
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.ui.common.RxBus
import gd.com.client.broadway.ui.common.RxEvent

import java.net.ConnectException

import retrofit2.Response

open class BaseRepository {

    // custom error type parser, initialized when first accessed
    private val errorAdapter: JsonAdapter<BodyError> by lazy {
        Moshi.Builder()
            .addLast(KotlinJsonAdapterFactory())                // allow kotlin classes support
            .build().adapter(BodyError::class.java)
    }

    // wrapper to easily do an api call and returns a Result with Failure or Success

    suspend fun <T : Any> apiCall(call: suspend () -> Response<T>): Result<T> {
        return try {
            val response = call()
            if (response.isSuccessful) {
                // A 204 response has no body, so it returns early; otherwise body()!! below would
                // throw and end up as a 500 Failure.
                if (response.code() == 204)
                    return Result.SuccessEmptyBody(null)
                // Code 701 in an otherwise successful body publishes a login-page event carrying
                // the error content, or an empty string when that content is null, and fails with
                // 701.
                if (response.body() is GenericResponse<*> && (response.body() as GenericResponse<*>).error?.code == 701) {
                    RxBus.publish(RxEvent.EventLoginPage((response.body() as GenericResponse<*>).error!!.content as String? ?: "", ""))
                    return Result.Failure(Error("", 701))
                }
                if (response.body() is GenericResponse<*> && (response.body() as GenericResponse<*>).error?.code == 700) {
                    RxBus.publish(RxEvent.EventSystemMaintenance())
                    return Result.Failure(Error("", 700))
                }
                // A 504 counts as maintenance only when its content contains "reach", ignoring
                // case; any other 504 body falls through to Success.
                if (response.body() is GenericResponse<*> && ((response.body() as GenericResponse<*>).error?.code == 504
                            && ((response.body() as GenericResponse<*>).error?.content as String?)?.contains("reach", true) == true)) {
                    RxBus.publish(RxEvent.EventSystemMaintenance())
                    return Result.Failure(Error("", 504))
                }

                return Result.Success(response.body()!!,response.headers())
            } else {
                Result.Failure(Error(response.message(), response.code(), parseError(response)))
            }
        } catch (e: Exception) {
            // Only a ConnectException publishes a no-connection event, but every exception,
            // including a failed body read, maps to a Failure with code 500.
            when(e){
                is ConnectException->{
                    RxBus.publish(RxEvent.EventNoConnection(e.message))
                    Result.Failure(Error("", 500))
                }
                else-> Result.Failure(Error(e.message ?: "", 500))
            }
        }
    }

    // Parse a response body as a BodyError object, falling back to an empty one.
    private fun parseError(response: Response<*>): BodyError {
        return try {
            // A null or unparsable error body ends as an empty BodyError, whether the adapter
            // returns null or throws.
            errorAdapter.fromJson(response.errorBody()?.string()) ?: BodyError()
        } catch (e: Exception) {
            BodyError()
        }
    }
}
