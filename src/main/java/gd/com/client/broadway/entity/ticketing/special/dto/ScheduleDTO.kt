/*
 * Holds one show schedule entry decoded by Moshi from the service's JSON, where each @Json
 * annotation maps a snake_case key onto a property. Most values, flags and price included, arrive
 * as strings, soldPercent is the only numeric field, and the nullable fields may arrive as null.
 */
package gd.com.client.broadway.entity.ticketing.special.dto

import com.squareup.moshi.Json
import gd.com.client.broadway.entity.membership.Names

data class ScheduleDTO(
        @Json(name = "cin_name") val cinName: Names?,
        @Json(name = "cin_seq") val cin_seq: String,
        @Json(name = "cinema_id") val cinema_id: String,
        @Json(name = "free_seating") val free_seating: String,
        @Json(name = "house_id") val house_id: String,
        @Json(name = "house_name") val houseName: Names?,
        val is3D: String?,
        val isCGS: String?,
        val isIMAX: String?,
        val isVIP: String?,
        @Json(name = "movie_id") val movie_id: String,
        val price: String,
        @Json(name = "show_time") val showTime: String?,
        @Json(name = "show_date") val showDate: String,
        @Json(name = "show_id") val showId: String,
        @Json(name = "sold_percent") val soldPercent: Float,
        @Json(name = "movie_eng_name") val engName: String,
        @Json(name = "movie_chi_name") val chiName: String,
        // The service may leave this field out
        @Json(name = "seatindicatorcolor") val seatIndicatorColor: String? = null,
        @Json(name = "moviegroup_name") val moviegroupName: String,
        @Json(name = "movie_attr") var movieType: String,
        @Json(name = "mvg_id") val movieGroupId: String? = "",
        @Json(name = "main_movie_name") val movieGroupName: String? = null,
        @Json(name = "show_attribute") val showAttribute: String? = "")
