/*
 * Supplies the register-as-member presenter's view state, creating a new
 * RegisterAsMemberView$$State on each getViewState call rather than sharing one.
 */
package gd.com.client.broadway.presentation.presenter.registration

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.registration.`RegisterAsMemberView$$State`

open class `RegisterAsMemberPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>
    {
        return `RegisterAsMemberView$$State`()
    }
}
