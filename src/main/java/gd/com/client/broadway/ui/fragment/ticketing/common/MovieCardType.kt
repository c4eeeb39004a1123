/*
 * Chooses whether a movie card shows full attributes or an opening date.
 */
package gd.com.client.broadway.ui.fragment.ticketing.common

enum class MovieCardType {
    GENERAL, UPCOMING
}
