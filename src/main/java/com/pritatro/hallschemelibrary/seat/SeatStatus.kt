/*
 * Three seat states, of which the helpers treat only CLICKED and NOT_CLICKED as clickable.
 */
package com.pritatro.hallschemelibrary.seat

enum class SeatStatus {
    CLICKED,
    NOT_CLICKED,
    NOT_CLICKABLE,
}
