package gd.com.client.broadway.entity.membership.my_movies

/**
 * A section title row in the my-movies lists, such as a year.
 */
class ListTitle(
        var title: String
)
