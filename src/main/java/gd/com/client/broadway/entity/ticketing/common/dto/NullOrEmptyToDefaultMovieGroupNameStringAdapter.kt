/*
 * A Moshi adapter for strings tagged with @MovieGroupDefaultName: reading swaps a null or empty
 * value for the default name given to the constructor, and writing passes values through
 * unchanged.
 */
package gd.com.client.broadway.entity.ticketing.common.dto

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class NullOrEmptyToDefaultMovieGroupNameStringAdapter
constructor(private val movieGroupName: String) {
    @FromJson
    @MovieGroupDefaultName
    fun fromJson(data: String?): String? {
        return when {
            data.isNullOrEmpty() -> movieGroupName
            else -> data
        }
    }
    @ToJson
    fun toJson(@MovieGroupDefaultName value: String?): String? {
        return value
    }
}
