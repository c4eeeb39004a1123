/*
 * Turns stored movie bookmark info into a Movie, replacing a null id, duration or category with an
 * empty string and passing movieTitleChi then movieTitle to Names.
 */
package gd.com.client.broadway.entity.favorites

import gd.com.client.broadway.entity.membership.Names
import gd.com.client.broadway.entity.ticketing.common.Movie

fun BookmarkInfo.toMovie(bookmarkId: String = "", memberId: String): Movie? {
    return Movie(
        id = id ?: "",
        duration = duration ?: "",
        pictureLink = movieImg,
        name = Names(movieTitleChi, movieTitle),
        category = category ?: "",
        story = story
    ).apply {
        // Set after construction through apply; bookmarkId is an empty string when the caller
        // omits it.
        this.bookmarkId = bookmarkId
        this.memberId = memberId
    }
}
