/*
 * Maps one ShareMovieInfo to a ShareMovie, using the Chinese name for Language.Chinese and the
 * English name otherwise. Unlike the ShareMovieDTO version, it passes no transaction list, and the
 * dates default to 0.
 */
package gd.com.client.broadway.entity.membership.my_movies.dto

import gd.com.client.broadway.entity.Language
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie

fun ShareMovieInfo.toShareMovie(
        dayOfMonth: Int = 0,
        month: Int = 0,
        year: Int = 0,
        language: Language
) =
        ShareMovie(
                year = year,
                movieId = movieId,
                name = if (language == Language.Chinese) movieName.chiName else movieName.engName,
                month = month,
                dayOfMonth = dayOfMonth,
                pictureLink = moviePoster
        )
