/*
 * Immutable movie row with id, English and Chinese names and poster, all strings.
 */
package gd.com.client.broadway.entity.membership.my_movies

data class ShareMovieListItem(val movieId: String,
                              val movieEngName: String,
                              val movieChiName: String,
                              val moviePoster: String)
