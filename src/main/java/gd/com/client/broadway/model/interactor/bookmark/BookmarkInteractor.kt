/*
 * Manages movie and event bookmarks. It picks between the remote bookmark service and the local
 * databases depending on whether the current member is a guest. For signed-in members, add and
 * delete calls go to the repository and turn its Result into a Pair of a success value and an
 * error message. The local table update or bookmark-status broadcast happens only when that first
 * value is non-null. Guests never reach the network: movies are stored under the guest org name,
 * and events are written to or removed from the event table directly. Movie paths test the guest
 * case with memberOrgId against the enum, while event paths compare orgId with the enum's name.
 */
package gd.com.client.broadway.model.interactor.bookmark

import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.entity.events.EventBookmark
import gd.com.client.broadway.entity.events.toEventBookmark
import gd.com.client.broadway.entity.favorites.BookMarkDTO
import gd.com.client.broadway.entity.favorites.toMovie
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.special.SpecialType
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.repository.BookmarkRepository
import gd.com.client.broadway.model.repository.storage.EventDataRepository
import gd.com.client.broadway.model.repository.storage.MovieDataRepository

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Guest detection needs memberInteractor to resolve the current member on every call, so bookmark
 * state follows whoever is signed in at that moment.
 */
class BookmarkInteractor(private val bookmarkRepository: BookmarkRepository,
                         private val eventDataRepository: EventDataRepository,
                         private val shareInteractor: ShareInteractor,
                         private val memberInteractor: MemberInteractor): KoinComponent {

    /**
     * Injected lazily through Koin rather than passed in the constructor, so it resolves on first
     * use and needs a Koin definition.
     */
    private val movieDataRepository: MovieDataRepository by inject()

    /**
     * Returns either the movie list with a null message, or null with an error text. Both values
     * are null when the Result is neither Success nor Failure.
     */
    suspend fun getMovieBookmarks(): Pair<MutableList<Movie>?, String?> {

        var member: Member? = memberInteractor.getMember()
        // A null member does not equal GUEST, so it takes the remote path.
        return if (member?.memberOrgId != OrgId.GUEST) {
            val result = bookmarkRepository.getMovieBookmarks()
            if (result is gd.com.client.broadway.entity.Result.Success) {
                // Only a success block whose code is exactly 200 counts. Any other code falls back
                // to the error content.
                if (result.data.success?.code != null && result.data.success?.code == 200) {
                    // The content is cast to a BookMarkDTO list without a check. mapNotNull drops
                    // every DTO whose conversion yields null.
                    var returnValue = (result.data.success?.content as MutableList<BookMarkDTO>?)?.mapNotNull {
                        // A member without mId is stamped with an empty string. isMovieBookMarked
                        // then has to look up that same empty string.
                        it.bookmarkInfo.toMovie(it.bookmarkId, member?.mId?:"")
                    }?.toMutableList()

                    returnValue?.let {
                        // Mirrors the fetched list into the local movie table so later local
                        // lookups can find these movies.
                        movieDataRepository.insertMovies(it)
                    }

                    Pair(returnValue, null)
                }  else {
                    Pair(null, result.data.error?.content as String?)
                }
            } else if (result is gd.com.client.broadway.entity.Result.Failure) {
                Pair(null, result.error.message)
            } else {
                Pair(null, null)
            }
        } else {
            // Guests read back only the movies previously saved with memberId set to the guest
            // name.
            val returnValue = movieDataRepository.getAllMoviesDb(OrgId.GUEST.name).toMutableList()
            Pair(returnValue, null)
        }
    }

    /**
     * Has no guest branch, so it always queries the remote service, even for guests.
     */
    suspend fun getEventBookmarks(): Pair<MutableList<EventBookmark>?, String?> {
        val result = bookmarkRepository.getEventBookmarks()
        if (result is gd.com.client.broadway.entity.Result.Success) {
            return if (result.data.success?.code != null && result.data.success?.code == 200) {
                Pair(result.data.success?.content?.toMutableList(), null)
            } else {
                Pair(null, result.data.error?.content as String?)
            }
        } else if (result is gd.com.client.broadway.entity.Result.Failure) {
            return Pair(null, result.error.message)
        } else {
            return Pair(null, null)
        }
    }

    /**
     * Reads events from the local table and converts each one. This is the list that guest event
     * bookmarks populate.
     */
    suspend fun getLocaleEventBookmarks(): List<EventBookmark> {
        return eventDataRepository.getEvents().map {
            it.toEventBookmark()
        }
    }

    /**
     * Here the guest test compares the string orgId with GUEST.name, not memberOrgId as the movie
     * methods do.
     */
    suspend fun addEventBookmark(event: Event): Pair<Boolean?, String?> {
        var member: Member? = memberInteractor.getMember()
        if (member?.orgId != OrgId.GUEST.name) {
            val result = addBookmark(event.id, SpecialType.EVENT)
            // The first value is non-null only for a 200 response, so failed requests leave the
            // shared status untouched.
            if (result.first != null) {
                shareInteractor.bookmarkStatus(event.id, true)
            }
            return result
        } else {
            // Sets the bookmark flag to 1 before inserting, so the stored event reads as
            // bookmarked.
            event.isBookmarked = 1
            eventDataRepository.insert(event)
            shareInteractor.bookmarkStatus(event.id, true)
            return Pair(true, null)
        }
    }

    suspend fun addMovieBookmark(movie: Movie): Pair<Boolean?, String?> {
        var member: Member? = memberInteractor.getMember()
        if (member?.memberOrgId != OrgId.GUEST) {
            val result = addBookmark(movie.id, SpecialType.MOVIE)
            if (result.first != null) {
                // Stamping the member id ties the cached movie to this member, which lets
                // isMovieBookMarked find it.
                movie.memberId = member?.mId
                movieDataRepository.insertMovieDb(movie)
            }
            return result
        } else {
            // Guest movies share the single guest-name key, so every guest session sees the same
            // set.
            movie.memberId = OrgId.GUEST.name
            movieDataRepository.insertMovieDb(movie)
            return Pair(true, null)
        }
    }

    /**
     * Example: Success with code 200 gives (true, null). Success with code 404 gives (null, error
     * content). Failure gives (null, its message).
     */
    suspend fun addBookmark(id: String, specialType: SpecialType): Pair<Boolean?, String?> {

        val result = bookmarkRepository.addBookmark(id, specialType)
        if (result is gd.com.client.broadway.entity.Result.Success) {
            return if (result.data.success?.code != null && result.data.success?.code == 200) {
                Pair(true, null)
            } else {
                Pair(null, result.data.error?.content as String?)
            }
        } else if (result is gd.com.client.broadway.entity.Result.Failure) {
            return Pair(null, result.error.message)
        } else {
            return Pair(null, null)
        }
    }

    /**
     * Deletes remotely for members and locally for guests. Either way it broadcasts false through
     * the share interactor, but for members only after a 200 response.
     */
    suspend fun deleteEventBookmark(id: String): Pair<Boolean?, String?> {
        var member: Member? = memberInteractor.getMember()
        if (member?.orgId != OrgId.GUEST.name) {
            val result = deleteBookmark(id, SpecialType.EVENT)
            if (result.first != null) {
                shareInteractor.bookmarkStatus(id, false)
            }
            return result
        } else {
            eventDataRepository.delete(id)
            shareInteractor.bookmarkStatus(id, false)
            return Pair(true, null)
        }
    }

    /**
     * For members, the local row is removed only after the server confirms, so a failed request
     * keeps the cached bookmark.
     */
    suspend fun deleteMovieBookmark(id: String): Pair<Boolean?, String?> {
        var member: Member? = memberInteractor.getMember()
        if (member?.memberOrgId != OrgId.GUEST) {
            val result = deleteBookmark(id, SpecialType.MOVIE)
            if (result.first != null) {
                movieDataRepository.deleteMovieDb(id)
            }
            return result
        } else {
            movieDataRepository.deleteMovieDb(id)
            return Pair(true, null)
        }
    }

    /**
     * Uses the same code-200 rule and Pair mapping as addBookmark.
     */
    suspend fun deleteBookmark(id: String, specialType: SpecialType): Pair<Boolean?, String?> {
        val result = bookmarkRepository.deleteBookmark(id, specialType)
        if (result is gd.com.client.broadway.entity.Result.Success) {
            return if (result.data.success?.code != null && result.data.success?.code == 200) {
                Pair(true, null)
            } else {
                Pair(null, result.data.error?.content as String?)
            }
        } else if (result is gd.com.client.broadway.entity.Result.Failure) {
            return Pair(null, result.error.message)
        } else {
            return Pair(null, null)
        }
    }

    /**
     * List overload: the whole id list goes to the repository in one request, then setStatus
     * clears each id.
     */
    suspend fun deleteEventBookmark(ids: List<String>): Pair<Boolean?, String?> {
        var member: Member? = memberInteractor.getMember()
        if (member?.orgId != OrgId.GUEST.name) {
            val result = deleteBookmark(ids, SpecialType.EVENT)
            if (result.first != null) {
                setStatus(ids)
            }
            return result
        } else {
            eventDataRepository.delete(ids)
            setStatus(ids)
            return Pair(true, null)
        }
    }

    /**
     * Removes all given ids from the local movie table. For members this happens only once the
     * remote delete succeeded.
     */
    suspend fun deleteMovieBookmark(ids: List<String>): Pair<Boolean?, String?> {
        var member: Member? = memberInteractor.getMember()
        if (member?.memberOrgId != OrgId.GUEST) {
            val result = deleteBookmark(ids, SpecialType.MOVIE)
            if (result.first != null) {
                movieDataRepository.delete(ids)
            }
            return result
        } else {
            movieDataRepository.delete(ids)
            return Pair(true, null)
        }
    }

    /**
     * List form of deleteBookmark: one repository call for all ids, mapped like the single-id
     * version.
     */
    suspend fun deleteBookmark(ids: List<String>, specialType: SpecialType): Pair<Boolean?, String?> {

        val result = bookmarkRepository.deleteBookmark(ids, specialType)
        if (result is gd.com.client.broadway.entity.Result.Success) {
            return if (result.data.success?.code != null && result.data.success?.code == 200) {
                Pair(true, null)
            } else {
                Pair(null, result.data.error?.content as String?)
            }
        } else if (result is gd.com.client.broadway.entity.Result.Failure) {
            return Pair(null, result.error.message)
        } else {
            return Pair(null, null)
        }
    }

    /**
     * Broadcasts false once per id in list order. An empty list sends nothing.
     */
    private fun setStatus(ids: List<String>){
        for (id in ids) {
            shareInteractor.bookmarkStatus(id, false)
        }
    }

    /**
     * A movie counts as bookmarked only if a local row exists under this member's id, or under the
     * guest name for guests. A member without mId looks up an empty string.
     */
    suspend fun isMovieBookMarked(movieId: String): Boolean {
        var member: Member? = memberInteractor.getMember()
        return movieDataRepository.getMovie(
            movieId,
            if (member?.memberOrgId != OrgId.GUEST) member?.mId ?: ""
            else OrgId.GUEST.name
        ) != null
    }
}
