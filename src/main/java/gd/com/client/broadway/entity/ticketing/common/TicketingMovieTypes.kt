/*
 * The fixed ticketing categories, each pairing an id string with an attr string; the attr is empty
 * for SHOWING and CINEMA.
 */
package gd.com.client.broadway.entity.ticketing.common

enum class TicketingMovieTypes(val id: String, val attr: String) {
    SHOWING("showing", ""),
    UPCOMING("upcoming", "all"),
    SPECIAL("special","all"),
    CINEMA("cinema", ""),
}
