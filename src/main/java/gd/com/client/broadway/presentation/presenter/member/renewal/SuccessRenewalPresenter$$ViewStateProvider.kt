/*
 * getViewState builds a new SuccessRenewalView$$State on each call, giving SuccessRenewalPresenter
 * its MvpViewState through the ViewStateProvider hook.
 */
package gd.com.client.broadway.presentation.presenter.member.renewal

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.member.renewal.`SuccessRenewalView$$State`

class `SuccessRenewalPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `SuccessRenewalView$$State`()
}
