/*
 * Declares an empty interactor class with no members.
 */
package gd.com.client.broadway.model.interactor.member

class MyMoviesInteractor
