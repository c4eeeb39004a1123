/*
 * Holds one mutable title string, empty unless set.
 */
package gd.com.client.broadway.entity.membership.my_movies

class SearchTitle(
        var title: String = ""
)
