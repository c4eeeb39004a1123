/*
 * Presenter for the tutorial screen; its one action records, for a given organisation, that the
 * tutorial should no longer be shown.
 */
package gd.com.client.broadway.presentation.presenter.registration.tutorial

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.presentation.view.registration.tutorial.TutorialView

@InjectViewState
class TutorialPresenter(private val preferences: Preferences) : BaseMvpPresenter<TutorialView>() {

    /**
     * Clears the isShowTutorial flag on the Tutorial preferences built for orgId by setting it to
     * false.
     */
    fun setTutorialIsShown(orgId: OrgId) {
        preferences.Tutorial(orgId).isShowTutorial = false
    }

}
