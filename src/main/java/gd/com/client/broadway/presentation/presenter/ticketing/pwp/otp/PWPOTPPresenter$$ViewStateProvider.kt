/*
 * Supplies the view state for PWPOTPPresenter: each getViewState call builds a new
 * PWPOTPView$$State, which holds the commands sent to the view.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.pwp.otp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.ticketing.pwp.otp.`PWPOTPView$$State`

open class `PWPOTPPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `PWPOTPView$$State`()
    }
}
