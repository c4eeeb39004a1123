/*
 * Gives the Moxy framework a new LoginPurchaseView$$State on each getViewState call, the object
 * that records commands sent to LoginPurchaseView.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.login

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.ticketing.login.`LoginPurchaseView$$State`

class `LoginPurchasePresenter$$ViewStateProvider` : ViewStateProvider()
{
	override fun getViewState(): MvpViewState<out MvpView>
		= `LoginPurchaseView$$State`()
}
