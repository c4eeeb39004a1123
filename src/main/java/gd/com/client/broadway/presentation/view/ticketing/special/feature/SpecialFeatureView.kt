/*
 * Declares an MvpView contract with no methods; its class-level AddToEndSingleStrategy would apply
 * to any command declared on it.
 */
package gd.com.client.broadway.presentation.view.ticketing.special.feature

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface SpecialFeatureView : MvpView {

}
