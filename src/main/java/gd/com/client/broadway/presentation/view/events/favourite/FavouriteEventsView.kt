/*
 * Declares the calls a favourite-events screen takes: a bookmark list, a delete notice and an item
 * refresh.
 */
package gd.com.client.broadway.presentation.view.events.favourite

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.events.EventBookmark

interface FavouriteEventsView : BaseMvpView {

    fun onEvents(list: List<EventBookmark>)

    fun onDelete()

    fun notifyItems()
}
