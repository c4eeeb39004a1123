/*
 * Reads the JSON key "isPWPEnabled" into the Kotlin property isEligible, so the two names differ.
 */
package gd.com.client.broadway.entity.ticketing.purchase.pwp

import com.squareup.moshi.Json

data class PWPEligibility(
    @Json(name = "isPWPEnabled") val isEligible: Boolean
)
