/*
 * Share kinds, each carrying a path segment that ends in a slash.
 */
package gd.com.client.broadway.entity.events

enum class ShareType(val typeName: String) {
    SPECIAL("special/"),
    MOVIE("movie/"),
    RESERVE("event/")
}
