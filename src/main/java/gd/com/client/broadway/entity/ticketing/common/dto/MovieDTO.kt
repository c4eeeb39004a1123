/*
 * Holds one movie parsed by Moshi, plus an optional schedule attached after parsing; toMovie reads
 * both to build the Movie model. Properties without @Json (lang, moviegroup, story) use their own
 * names as JSON keys.
 */
package gd.com.client.broadway.entity.ticketing.common.dto

import com.squareup.moshi.Json

import gd.com.client.broadway.entity.ticketing.special.dto.ScheduleDTO

/**
 * category and mc_category fall back to an empty string only when the key is absent, while an
 * explicit JSON null still gives null.
 */
data class MovieDTO(
    @Json(name = "artist") val artist: String,
    @Json(name = "bcsunday") val bcsunday: String,
    @Json(name = "category") val category: String? = "",
    @Json(name = "mc_category") val mc_category: String? = "",
    @Json(name = "movie_chi_name") val chiName: String,
    @Json(name = "dialect_id") val dialectId: String,
    @Json(name = "director") val director: String,
    @Json(name = "duration") val duration: String,
    @Json(name = "movie_eng_name") val engName: String,
    val lang: String,
    @Json(name = "lang_name") val langName: String,
    @Json(name = "movie_id") val movieId: String,
    val moviegroup: String,
    @Json(name = "moviegroup_bg_color") val moviegroupBgColor: String,
    @Json(name = "moviegroup_font_color") val moviegroupFontColor: String,
    @Json(name = "moviegroup_logo") val moviegroupLogo: String?,
    @Json(name = "moviegroup_name") @MovieGroupDefaultName val moviegroupName: String,
    @Json(name = "moviegroup_seq") val moviegroupSeq: String,
    @Json(name = "photo1") val photo: String?,
    val story: String?,
    @Json(name = "txt_subtitle") val txtSubtitle: String?,
    @Json(name = "sdate") val startDate: String,
    @Json(name = "movie_attr") val movieAttr: String,
    @Json(name = "trailer") val trailer: String,
) {
    /**
     * Sits in the class body, so the data class leaves it out of equals, hashCode, toString and
     * copy, and it stays null until assigned.
     */
    var scheduleDTO: ScheduleDTO? = null
}
