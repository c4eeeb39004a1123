package gd.com.client.broadway.entity

import okhttp3.Headers

/**
 * A generic class that holds the outcome of a call.
 */
sealed class Result<out T : Any> {

    /**
     * A data instance.
     *
     * @property data result data.
     * @property headers response header.
     */
    data class Success<out T : Any>(val data: T, val headers: Headers?) : Result<T>()

    /**
     * Empty Success call class
     *
     * @property nothing always null.
     */
    data class SuccessEmptyBody(val nothing: Nothing?) : Result<Nothing>()

    /**
     * An exception has been occurred
     *
     * @property error [Error] containing the details of the operation.
     */
    data class Failure(val error: gd.com.client.broadway.entity.Error) : Result<Nothing>()
}
