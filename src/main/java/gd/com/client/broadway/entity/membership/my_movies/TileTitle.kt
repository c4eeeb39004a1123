/*
 * Holds a mutable title with its count kept as text.
 */
package gd.com.client.broadway.entity.membership.my_movies

class TileTitle(
        var title: String,
        var count: String
)
