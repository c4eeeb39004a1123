/*
 * Adds a single onNavUp callback to the BaseMvpView contract.
 */
package gd.com.client.broadway.presentation.view.ticketing.login

import com.arellomobile.mvp.BaseMvpView

interface LoginPurchaseView : BaseMvpView {
    fun onNavUp()
}
