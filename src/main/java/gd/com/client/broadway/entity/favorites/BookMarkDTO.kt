/*
 * Bookmark entry with non-null id, type and movie-style info from this package.
 */
package gd.com.client.broadway.entity.favorites

import com.squareup.moshi.Json

data class BookMarkDTO(

	@Json(name = "bookmark_id")
	val bookmarkId: String,

	@Json(name = "bookmark_info")
	val bookmarkInfo: BookmarkInfo,

	@Json(name = "bookmark_type")
	val bookmarkType: String
)
