/*
 * Supplies the view state for FeaturePresenter: each getViewState call returns a new
 * FeatureView$$State, which the MVP library uses to hold commands for FeatureView.
 */
package gd.com.client.broadway.presentation.presenter.events.feature

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.events.feature.`FeatureView$$State`

class `FeaturePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FeatureView$$State`()
}
