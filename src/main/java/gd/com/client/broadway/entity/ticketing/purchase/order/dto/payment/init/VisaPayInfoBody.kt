/*
 * Carries a single optional callId, sent under the JSON key callId.
 */
package gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init

import com.squareup.moshi.Json

class VisaPayInfoBody(
        @Json(name = "callId")
        var callId: String? = null
)
