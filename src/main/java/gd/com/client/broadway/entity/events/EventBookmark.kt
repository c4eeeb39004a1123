/*
 * Moshi model of a bookmarked event: an id, a type string and a nested info object with dates,
 * time, title and image URLs, all nullable so missing keys decode as null.
 */
package gd.com.client.broadway.entity.events

import com.squareup.moshi.Json

data class EventBookmark(
    @Json(name = "bookmark_id") val bookmarkId: String?,
    @Json(name = "bookmark_info") val bookmarkInfo: BookmarkInfo?,
    @Json(name = "bookmark_type") val bookmarkType: String?
) {

    /**
     * Declared outside the primary constructor, so equals, hashCode, toString and copy ignore it,
     * and a copy starts at false again.
     */
    var isChecked: Boolean = false

    data class BookmarkInfo(
        @Json(name = "event_end_date")
        val eventEndDate: String?,
        @Json(name = "event_start_date")
        val eventStartDate: String?,
        @Json(name = "event_time")
        val eventTime: String?,
        @Json(name = "event_title")
        val eventTitle: String?,
        @Json(name = "featured_img_url")
        val featuredImgUrl: String?,
        @Json(name = "id")
        val id: String?,
        @Json(name = "portrait_img_url")
        val portraitImgUrl: String?
    )
}
