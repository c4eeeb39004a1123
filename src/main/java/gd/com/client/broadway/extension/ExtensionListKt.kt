package gd.com.client.broadway.extension

import android.content.Context

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.ticketing.cinema.CinemaScheduleItem
import gd.com.client.broadway.entity.ticketing.cinema.MovieSchedulerShowItem
import gd.com.client.broadway.entity.ticketing.cinema.ScheduleGroup
import gd.com.client.broadway.entity.ticketing.special.dto.ChipItem

/**
 * Returns the indexes whose element is a T; null elements never match.
 */
inline fun <reified T> List<Any?>.getPositions() = withIndex().filter { it.value is T }.map { it.index }.toList()

/**
 * Filter out the unique 'movieType' attribute from the list of [CinemaScheduleItem]s.
 * Finally, add an item with the name "All" to the beginning of the list.
 *
 * @receiver List of [CinemaScheduleItem] containing various genre of movies.
 * @param context Used to extract localized text for the "All" option.
 */
fun List<CinemaScheduleItem>.getAttrs(context: Context) = flatMapTo(mutableSetOf<ChipItem>()) { it.movieType.split(",").filter { s -> s.isNotBlank() }.map { ChipItem(it) } }
    .toMutableList()
    .also { if (it.size > 1) it.sortBy { item -> item.movieType } }
    .apply { if (isNotEmpty()) add(0, ChipItem(context.getString(R.string.all), true)) }

/**
 * Filter out the unique 'movieAttrs' attribute from the [ScheduleGroup]s in the list.
 * Finally, add an item with the name "All" to the beginning of the list.
 *
 * @receiver List of [MovieSchedulerShowItem]s.
 * @param context Used to extract localized text for the "All" option.
 */
fun List<MovieSchedulerShowItem>.getAttrsByDate(context: Context) = flatMapTo(mutableSetOf<ChipItem>()) {
    // Only ScheduleGroup rows contribute; other row kinds add nothing. Pieces are trimmed here so
    // " 3D" and "3D" merge into one chip.
    when(it) {
        is ScheduleGroup -> { it.movieSchedulers
            .flatMap { scheduler -> scheduler.scheduleGroupByMovieType
                .flatMap { grouped -> grouped.movieAttrs.split(",").filter { s -> s.isNotBlank() }.map { s -> ChipItem(s.trim()) } } }
        }
        else -> emptyList()
    }
}.toMutableList()
    .also { if (it.size > 1) it.sortBy { item -> item.movieType } }
    .apply { if (isNotEmpty()) add(0, ChipItem(context.getString(R.string.all), true)) }
