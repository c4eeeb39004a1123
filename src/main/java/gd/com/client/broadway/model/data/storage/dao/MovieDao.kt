/*
 * Room access to movies stored per member: every query and delete filters on memberId, and inserts
 * replace rows whose primary key already exists.
 */
package gd.com.client.broadway.model.data.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import gd.com.client.broadway.entity.ticketing.common.Movie

@Dao
interface MovieDao {
    @Query("SELECT * FROM movies WHERE memberId = :memberId")
    suspend fun getAllMoviesDb(memberId: String): List<Movie>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovies(movie: List<Movie>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovieDb(movie: Movie)

    /**
     * Takes a member id, not a movie id, so it clears all movies of that member.
     */
    @Query("DELETE FROM movies WHERE memberId = :id")
    suspend fun deleteMovieDb(id: String)

    @Query("DELETE FROM movies WHERE memberId in (:ids)")
    suspend fun delete(ids: List<String>)

    /**
     * Finds a movie only when both its id and the owning memberId match.
     */
    @Query("SELECT * FROM movies WHERE id = :id AND memberId = :memberId ")
    suspend fun getMovie(id: String, memberId: String): Movie

}
