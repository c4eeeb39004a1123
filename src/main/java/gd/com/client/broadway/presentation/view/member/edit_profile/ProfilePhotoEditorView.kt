/*
 * Adds image loading and a success callback to BaseMvpView.
 */
package gd.com.client.broadway.presentation.view.member.edit_profile

import com.arellomobile.mvp.BaseMvpView

interface ProfilePhotoEditorView : BaseMvpView {
    fun loadImage(url: String)

    fun onSuccess()
}
