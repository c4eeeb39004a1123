/*
 * Supplies the view state for PWPEnrollPresenter: each getViewState call builds a new
 * PWPEnrollView$$State, which the MVP library uses to hold commands sent to the view.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.pwp.enroll

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.ticketing.pwp.enroll.`PWPEnrollView$$State`

open class `PWPEnrollPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PWPEnrollView$$State`()
    }
}
