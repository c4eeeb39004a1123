/*
 * Supplies the view state for FeaturePresenter by creating a new FeatureView$$State each time
 * getViewState is called.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.feature

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.ticketing.feature.`FeatureView$$State`

class `FeaturePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FeatureView$$State`()
    }
}
