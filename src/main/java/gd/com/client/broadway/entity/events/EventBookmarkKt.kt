/*
 * Builds an Event from bookmark info; a null id becomes an empty string and viewType is fixed at
 * 1.
 */
package gd.com.client.broadway.entity.events

fun EventBookmark.BookmarkInfo.toEvent() = Event(
    eventEndDate = this.eventEndDate,
    eventStartDate = this.eventStartDate,
    eventTime = this.eventTime,
    featuredImgUrl = this.featuredImgUrl,
    id = this.id ?: "",
    portraitImgUrl = this.portraitImgUrl,
    viewType = 1
)
