/*
 * Supplies the Moxy view state for ProfilePhotoEditorPresenter: each getViewState call builds a
 * new `ProfilePhotoEditorView$$State`, which records view commands and replays them to attached
 * views.
 */
package gd.com.client.broadway.presentation.presenter.member.edit_profile

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.member.edit_profile.`ProfilePhotoEditorView$$State`

class `ProfilePhotoEditorPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfilePhotoEditorView$$State`()
    }
}
