/*
 * Gives the view-state provider for PriviledgesPresenter, which builds a new
 * PriviledgesView$$State object on each getViewState call.
 */
package gd.com.client.broadway.presentation.presenter.registration.priviledges

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.registration.priviledges.`PriviledgesView$$State`

class `PriviledgesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PriviledgesView$$State`()
    }

}
