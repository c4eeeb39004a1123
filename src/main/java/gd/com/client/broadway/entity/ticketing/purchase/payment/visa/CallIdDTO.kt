/*
 * Moshi-mapped holder for a single required JSON "callId" string.
 */
package gd.com.client.broadway.entity.ticketing.purchase.payment.visa

import com.squareup.moshi.Json

class CallIdDTO(
    @Json(name = "callId") val callId: String
)
