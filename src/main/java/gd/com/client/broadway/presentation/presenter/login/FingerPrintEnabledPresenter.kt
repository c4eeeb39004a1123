/*
 * Picks the screen that follows a confirmed fingerprint setup for one organisation. It shows the
 * tutorial when that organisation's Tutorial flag asks for it, and home otherwise. Preferences is
 * only read here.
 */
package gd.com.client.broadway.presentation.presenter.login

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.presentation.view.login.FingerPrintEnabledView

@InjectViewState
class FingerPrintEnabledPresenter(val preferences: Preferences) : BaseMvpPresenter<FingerPrintEnabledView>() {
    fun goNext(orgId: OrgId) {
        if (preferences.Tutorial(orgId).isShowTutorial) {
            viewState.onShowTutorial()
        } else {
            viewState.onShowHome()
        }
    }
}
