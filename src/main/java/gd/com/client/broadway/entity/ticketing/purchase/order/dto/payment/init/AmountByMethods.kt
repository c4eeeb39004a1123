/*
 * Serializable Moshi-mapped pair of a payment method name and its amount, both kept as nullable
 * strings.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init

import com.squareup.moshi.Json

import java.io.Serializable

class AmountByMethods(

    @Json(name = "method")
    var method: String? = null,

    @Json(name = "amount")
    var amount: String? = null


) : Serializable
