/*
 * Supplies view states by constructing a new QrMemberView$$State on every getViewState call
 * instead of returning a stored instance.
 */
package gd.com.client.broadway.presentation.presenter.qr_member

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.qr_member.`QrMemberView$$State`

open class `QrMemberPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `QrMemberView$$State`()
    }
}
