/*
 * Parses a payment-init reply that carries a success block with a nested reference, an error
 * object, or both as nullable fields, and getRef pulls the reference out of the success block.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init

import com.squareup.moshi.Json

import gd.com.client.broadway.entity.membership.ResultObject

class PayDollarResponse(

    @Json(name = "success")
    val success: Success? = null,

    @Json(name = "error")
    val error: ResultObject<String, Any>? = null

) {
    /**
     * Null-safe chain that yields null if success, its content or the ref is missing from the
     * reply.
     */
    fun getRef(): String? {
        return success?.content?.ref
    }

    data class Success(
        @Json(name = "code")
        val code: Int? = null,

        @Json(name = "content")
        val content: Content? = null
    )

    /**
     * The JSON key here is capitalised "Ref", unlike every other key in these replies.
     */
    data class Content(
        @Json(name = "Ref")
        var ref: String? = null
    )
}
