/*
 * Request body listing ids to delete, with movie ids kept separately.
 */
package gd.com.client.broadway.entity.events.body

import com.squareup.moshi.Json

class DeleteList(
    @Json(name = "list")
    var list: List<String>? = null,
    @Json(name = "movieList")
    var movieList: List<String>? = null
)
