/*
 * Adds three on-show calls to BaseMvpView; their state commands use AddToEndStrategy.
 */
package gd.com.client.broadway.presentation.view.login

import com.arellomobile.mvp.BaseMvpView

interface EnableFingerprintView : BaseMvpView {

    fun onShowSuccess()
    fun onShowTutorial()
    fun onShowHome()
}
