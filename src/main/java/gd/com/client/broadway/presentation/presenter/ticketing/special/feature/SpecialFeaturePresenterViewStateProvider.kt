/*
 * Gives SpecialFeaturePresenter the base `MvpView$$State`, which matches its plain MvpView type.
 * Each call returns a new instance.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.special.feature

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.`MvpView$$State`
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `SpecialFeaturePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MvpView$$State`()
    }
}
