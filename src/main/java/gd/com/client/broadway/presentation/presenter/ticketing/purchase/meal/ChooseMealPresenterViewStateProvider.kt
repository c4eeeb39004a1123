/*
 * Gives the Moxy framework a new ChooseMealView$$State on each getViewState call, the object that
 * records commands sent to ChooseMealView.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.meal

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

import gd.com.client.broadway.presentation.view.purchase.`ChooseMealView$$State`

class `ChooseMealPresenter$$ViewStateProvider` : ViewStateProvider()
{
	override fun getViewState(): MvpViewState<out MvpView> = `ChooseMealView$$State`()
}
