/*
 * Gives the member privilege presenter its view state: each getViewState call builds a new
 * MemberPrivilegeView$$State, through which onOrgId reaches attached views.
 */
package gd.com.client.broadway.presentation.presenter.member.privileges

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.member.privileges.`MemberPrivilegeView$$State`

open class `MemberPrivilegePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MemberPrivilegeView$$State`()

}
