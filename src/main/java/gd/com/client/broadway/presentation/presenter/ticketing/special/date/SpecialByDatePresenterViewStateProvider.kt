/*
 * Gives SpecialByDatePresenter its view state. Every getViewState call builds a new
 * `SpecialByDateView$$State`, which takes the onShowData and onShowPagePos calls.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.special.date

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.ticketing.special.date.`SpecialByDateView$$State`

class `SpecialByDatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpecialByDateView$$State`()
    }
}
