/*
 * Supplies the view state for SetupPasswordPresenter, returning a new SetupPasswordView$$State
 * instance on every getViewState call.
 */
package gd.com.client.broadway.presentation.presenter.more.gift_card

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.more.gift_card.`SetupPasswordView$$State`

open class `SetupPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SetupPasswordView$$State`()
}
