/*
 * Supplies the view state for EnableFingerprintPresenter. Every getViewState call builds a new
 * EnableFingerprintView$$State, so each call yields its own instance.
 */
package gd.com.client.broadway.presentation.presenter.login

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.login.`EnableFingerprintView$$State`

open class `EnableFingerprintPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EnableFingerprintView$$State`()
    }
}
