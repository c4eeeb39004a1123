/*
 * Movie details stored inside a bookmark; every field is a nullable string defaulting to an empty
 * string, so an absent key and an explicit JSON null decode differently. The 3D, CGS and IMAX
 * flags arrive as strings.
 */
package gd.com.client.broadway.entity.favorites

import com.squareup.moshi.Json

data class BookmarkInfo(

	@Json(name = "category")
	val category: String? = "",

	@Json(name = "duration")
	val duration: String? = "",

	@Json(name = "id")
	val id: String? = "",

	@Json(name = "is3D")
	val is3D: String? = "",

	@Json(name = "isCGS")
	val isCGS: String? = "",

	@Json(name = "isIMAX")
	val isIMAX: String? = "",

	@Json(name = "movie_img")
	val movieImg: String? = "",

	@Json(name = "movie_title")
	val movieTitle: String? = "",

	@Json(name = "movie_title_chi")
	val movieTitleChi: String? = "",

	@Json(name = "story")
	val story: String? = ""
)
