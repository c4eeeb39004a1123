/*
 * Saves the user's fingerprint answer for one organisation in Preferences, then moves the view on.
 * Enabling leads to the success screen. Declining leads to the tutorial or to home, depending on
 * that organisation's tutorial flag.
 */
package gd.com.client.broadway.presentation.presenter.login

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.presentation.view.login.EnableFingerprintView

@InjectViewState
class EnableFingerprintPresenter(val preferences: Preferences) : BaseMvpPresenter<EnableFingerprintView>() {
    fun setFingerprintStatus(orgId: OrgId, enabled: Boolean) {
        // MM and BC each store the answer and mark the prompt as shown, whatever the answer. Any
        // other OrgId stores nothing but still navigates below.
        when (orgId) {
            OrgId.MM -> {
                preferences.useTouchIdMMM = enabled
                preferences.isShowedEnableFingerprintMM = true
            }

            OrgId.BC -> {
                preferences.useTouchIdBC = enabled
                preferences.isShowedEnableFingerprintBC = true
            }

            else -> {
            }
        }

        if (enabled) {
            viewState.onShowSuccess()
        } else {
            if (preferences.Tutorial(orgId).isShowTutorial) {
                viewState.onShowTutorial()
            } else {
                viewState.onShowHome()
            }
        }
    }
}
