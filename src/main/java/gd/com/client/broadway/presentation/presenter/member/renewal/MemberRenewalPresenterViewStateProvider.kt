/*
 * Returns a fresh MemberRenewalView$$State on each getViewState call, giving
 * MemberRenewalPresenter the object through which its viewState commands reach the view.
 */
package gd.com.client.broadway.presentation.presenter.member.renewal

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.member.renewal.`MemberRenewalView$$State`

open class `MemberRenewalPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MemberRenewalView$$State`()
    }
}
