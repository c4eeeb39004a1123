/*
 * Adds to BaseMvpView a single callback that hands the view a list of Event objects.
 */
package gd.com.client.broadway.presentation.view.events.search

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.events.Event

interface SearchEventView : BaseMvpView {
    fun onEvent(list: List<Event>)
}
