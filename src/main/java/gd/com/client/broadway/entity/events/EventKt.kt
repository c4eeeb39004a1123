/*
 * Wraps an Event as an EventBookmark; the event id fills both bookmarkId and the info id, the type
 * is the EVENT constant's name, and title becomes eventTitle.
 */
package gd.com.client.broadway.entity.events

import gd.com.client.broadway.entity.special.SpecialType

fun Event.toEventBookmark() = EventBookmark(
    bookmarkId = this.id,
    bookmarkType = SpecialType.EVENT.name,
    bookmarkInfo = EventBookmark.BookmarkInfo(
        id = this.id,
        eventEndDate = this.eventEndDate,
        eventStartDate = this.eventStartDate,
        eventTime = this.eventTime,
        featuredImgUrl = this.featuredImgUrl,
        eventTitle = this.title,
        portraitImgUrl = this.portraitImgUrl)
)
