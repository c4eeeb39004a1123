/*
 * Holds one fixed property, maxShareMovies, set to 10.
 */
package gd.com.client.broadway.model.interactor.member

class MyMoviesYearInteractor {
    val maxShareMovies = 10
}
