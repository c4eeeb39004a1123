/*
 * Adds two reset-request outcomes to the callbacks inherited from BaseMvpView.
 */
package gd.com.client.broadway.presentation.view.login.reset_password

import com.arellomobile.mvp.BaseMvpView

interface ResetPasswordView : BaseMvpView {

    fun onSuccessSend()

    fun onEmailNotFound()

}
