/*
 * Supplies the presenter's view state: each call to getViewState builds a new `SpecialView$$State`
 * for the MVP library to use with SpecialView.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.special

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.ticketing.special.`SpecialView$$State`

open class `SpecialContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SpecialView$$State`()
    }
}
