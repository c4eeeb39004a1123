/*
 * Extends BaseMvpView with the single onSuccessfullySend callback for this screen.
 */
package gd.com.client.broadway.presentation.view.registration.email_confirmation

import com.arellomobile.mvp.BaseMvpView

interface EmailConfirmationView : BaseMvpView {

    fun onSuccessfullySend()
}
