/*
 * Special categories, each carrying its lowercase string form in value.
 */
package gd.com.client.broadway.entity.special

enum class SpecialType(val value: String) {
    EVENT("event"),
    PROMOTION("promotion"),
    MOVIE("movie"),
    ALL("all")
}
