/*
 * Empty marker class; an instance in the my-movies item list selects the
 * MyMoviesLineDelegateAdapter row.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies

class MyMoviesLine
