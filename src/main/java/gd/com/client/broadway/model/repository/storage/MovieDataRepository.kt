/*
 * Implements the movie DAO interface by forwarding each call unchanged to the movie DAO taken from
 * the app database, adding no transaction, caching or mapping. Both reads take a member id
 * alongside the movie filter and pass it straight through to the DAO query.
 */
package gd.com.client.broadway.model.repository.storage

import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.model.data.storage.AppDatabase
import gd.com.client.broadway.model.data.storage.dao.MovieDao

class MovieDataRepository(private val database: AppDatabase) : MovieDao {
    override suspend fun getAllMoviesDb(memberId: String) = database.movieDao().getAllMoviesDb(memberId)
    override suspend fun insertMovieDb(movie: Movie) = database.movieDao().insertMovieDb(movie)
    override suspend fun insertMovies(movie: List<Movie>) = database.movieDao().insertMovies(movie)
    override suspend fun deleteMovieDb(id: String) = database.movieDao().deleteMovieDb(id)
    override suspend fun delete(ids: List<String>) = database.movieDao().delete(ids)
    override suspend fun getMovie(id: String, memberId: String) = database.movieDao().getMovie(id, memberId)
}
