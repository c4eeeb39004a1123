/*
 * Turns a parsed ShareMovieDTO into the ShareMovie model, using the Chinese name only for
 * Language.Chinese and the English name otherwise. Dates default to 0, and transactions are copied
 * into a new mutable list sorted descending by their showDate strings.
 */
package gd.com.client.broadway.entity.membership.my_movies.dto

import gd.com.client.broadway.entity.Language
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie

fun ShareMovieDTO.toShareMovie(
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
            // most recent show date first
            shareMovieTransList = if(transList.isEmpty()) mutableListOf() else transList.sortedByDescending { it.showDate }.toMutableList(),
            pictureLink = moviePoster
    )
