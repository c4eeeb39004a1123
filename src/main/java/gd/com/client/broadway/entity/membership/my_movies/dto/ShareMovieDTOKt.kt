package gd.com.client.broadway.entity.membership.my_movies.dto

import gd.com.client.broadway.entity.Language
import gd.com.client.broadway.entity.membership.my_movies.ShareMovie

/**
 * Builds a ShareMovie with the name in the requested language, any language other than Chinese
 * falling back to the English name. Date parts left out default to 0.
 */
fun ShareMovieDTO.toShareMovie(
    dayOfMonth: Int = 0,
    month: Int = 0,
    year: Int = 0,
    language: Language
) =
    ShareMovie(
            createYear = year,
            movieId = movieId,
            movieName = if (language == Language.Chinese) movieName.chiName else movieName.engName,
            month = month,
            day = dayOfMonth,
            // most recent show date first
            transList = if(transList.isEmpty()) mutableListOf() else transList.sortedByDescending { it.showDate }.toMutableList(),
            moviePoster = moviePoster
    )
