/*
 * Keeps meals chosen per seat class for the seats being bought, shows them with the purchase info
 * on first attach, and on buy passes only the non-empty selections to the order view.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.meal

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.entity.ticketing.purchase.meal.Meal
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.seats.DrawableClickableSeat
import gd.com.client.broadway.presentation.view.purchase.ChooseMealView

import java.util.HashMap

@InjectViewState
class ChooseMealPresenter(val purchaseInfo: PurchaseInfo, val seats: List<DrawableClickableSeat>, val showId: String) :
	BaseMvpPresenter<ChooseMealView>()
{
	/**
	 * The same map instance goes to the view on first attach and is read again at buy time.
	 */
	private var selectedMeals: HashMap<String, HashMap<String, Meal>>? = hashMapOf() // seatCls : (prdId : info)
	
	override fun onFirstViewAttach()
	{
		super.onFirstViewAttach()
		
		selectedMeals?.let { viewState.onShowMealInfo(purchaseInfo, seats, it) }
	}
	
	fun onBtnBuyClick()
	{
		selectedMeals?.entries?.removeAll { (_, value) -> value.isNullOrEmpty() }
		// Once null, later removals and the first-attach display are skipped, and buy sends a
		// fresh empty map.
		if (selectedMeals.isNullOrEmpty()) selectedMeals = null
		viewState.onShowOrderInfo(purchaseInfo, showId, seats, selectedMeals ?: hashMapOf())
	}
}
