/*
 * Hands Moxy the view state for the search presenter, which buffers commands sent to
 * SearchEventView.
 */
package gd.com.client.broadway.presentation.presenter.events.search

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.events.search.`SearchEventView$$State`

// Moxy resolves this provider by its generated class name.
class `SearchEventPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        // Builds a new state on each call, so no two callers share one.
        return `SearchEventView$$State`()
    }
}
