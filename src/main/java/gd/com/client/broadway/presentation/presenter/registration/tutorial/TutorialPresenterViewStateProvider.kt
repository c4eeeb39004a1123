/*
 * Gives Moxy the view state for TutorialPresenter: each getViewState call builds a new
 * TutorialView$$State object, which stands between the presenter and TutorialView.
 */
package gd.com.client.broadway.presentation.presenter.registration.tutorial

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.registration.tutorial.`TutorialView$$State`

class `TutorialPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TutorialView$$State`()

}
