/*
 * Moshi model that wraps the list of Plan objects under the JSON data key.
 */
package gd.com.client.broadway.entity.membership

import com.squareup.moshi.Json

class PlansResponse(
    @Json(name = "data")
    val data: List<Plan>? = null
)
