/*
 * Moshi maps a payment-init response. orderID and clientID read through success and then content,
 * and are null if any level is missing.
 */
package gd.com.client.broadway.entity.membership

import com.squareup.moshi.Json

class InitPayment(
    @Json(name = "success") val success: Success? = null,
    @Json(name = "error") val error: ResultObject<String, Any>? = null
) {
    val orderID get() = success?.content?.orderID
    val clientID get() = success?.content?.clientID

    data class Success(
        @Json(name = "code") val code: Int? = null,
        @Json(name = "content") val content: Content? = null
    )

    /**
     * The Json names must match the response keys exactly, case included.
     */
    data class Content(
        @Json(name = "orderID") val orderID: String? = null,
        @Json(name = "clientID") val clientID: String? = null
    )
}
