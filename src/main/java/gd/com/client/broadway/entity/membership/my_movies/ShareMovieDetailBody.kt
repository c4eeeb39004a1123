/*
 * Request body whose id list serializes under the JSON key list.
 */
package gd.com.client.broadway.entity.membership.my_movies

import com.squareup.moshi.Json

class ShareMovieDetailBody(@Json(name = "list") var movieId: List<Int>)
