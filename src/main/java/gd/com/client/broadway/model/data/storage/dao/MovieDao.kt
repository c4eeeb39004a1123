package gd.com.client.broadway.model.data.storage.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import gd.com.client.broadway.entity.ticketing.common.Movie

@Dao
interface MovieDao {
    /**
     * Movies are scoped per member; the same movie id may exist for several members.
     */
    @Query("SELECT * FROM movie WHERE memberId = :memberId ORDER BY id asc")
    suspend fun getAllMoviesDb(memberId: String): List<Movie>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovies(movie: List<Movie>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMovieDb(movie: Movie)

    /**
     * Deletes that movie id for every member, as a bookmark removal does.
     */
    @Query("DELETE FROM movie where id = :id")
    suspend fun deleteMovieDb(id: String)

    @Query("DELETE FROM movie WHERE id IN(:ids)")
    suspend fun delete(ids: List<String>)

    /**
     * Needs both id and memberId, because a movie id alone is not unique across members.
     */
    @Query("SELECT * FROM movie WHERE id = :id AND memberId = :memberId ")
    suspend fun getMovie(id: String, memberId: String): Movie

}
