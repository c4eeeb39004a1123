/*
 * Describes one cinema as Moshi reads it from JSON, with its houses nested as a HouseInfo list.
 */
package gd.com.client.broadway.entity.ticketing.cinema.dto

import com.squareup.moshi.Json

data class CinemaDTO(
        @Json(name = "cinema_id") val cinemaId: String,
        val address: String,
        val group: Int,
        val houseInfo: List<HouseInfo>,
        val image: String,
        val map_image: String,
        @Json(name = "map_info") val mapInfo: String,
        val name: String,
        val notification: String,
        @Json(name = "fullname") val fullname: String? = null,
        @Json(name = "parking_info") val parkingInfo: String,
        @Json(name = "ticketing_info") val ticketingInfo: String,
        @Json(name = "total_house") val totalHouse: String?,
        @Json(name = "totalSeat") val totalSeat: String?,
        @Json(name = "facility_info") val facilityInfo: String)
