/*
 * Serializable holder for a special event's movie group, whose colour getters turn stored colour
 * codes into hash-prefixed strings.
 */
package gd.com.client.broadway.entity.ticketing.special.feature

import gd.com.client.broadway.entity.ticketing.common.Movie

import java.io.Serializable

class SpecialEvent (name: String,
                    movieGroupBgColor: String,
                    movieGroupFontColor: String,
                    pictureLink: String,
                    movies: ArrayList<Movie>): Serializable {
    var name: String = name
    var movieGroupBgColor: String = movieGroupBgColor
        get() {
            // A stored "FF0000" reads back as "#FF0000", while an empty value stays empty rather
            // than becoming a lone hash.
            return if (field.isNotEmpty()) {
                "#$field"
            } else {
                field
            }
        }
    var movieGroupFontColor: String = movieGroupFontColor
        get() {
            return if (field.isNotEmpty()) {
                "#$field"
            } else {
                field
            }
        }

    var pictureLink: String = pictureLink

    var movies: ArrayList<Movie> = movies
}
