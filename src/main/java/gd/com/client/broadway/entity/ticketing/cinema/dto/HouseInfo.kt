/*
 * Describes one house of a cinema as read from JSON.
 */
package gd.com.client.broadway.entity.ticketing.cinema.dto

import com.squareup.moshi.Json
import java.io.Serializable

/**
 * house_id and name use their property names as JSON keys; totalSeat stays a String.
 */
data class HouseInfo(
        val house_id: String,
        val name: String,
        @Json(name = "sound_system") val soundSystem: String?,
        @Json(name = "total_seat") val totalSeat: String) : Serializable
