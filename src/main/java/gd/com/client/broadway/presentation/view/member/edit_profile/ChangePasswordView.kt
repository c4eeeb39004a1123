/*
 * Adds onSuccess and onFailure to BaseMvpView; the AddToEndStrategy annotation keeps each of these
 * calls queued for replay to views that attach later.
 */
package gd.com.client.broadway.presentation.view.member.edit_profile

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndStrategy::class)
interface ChangePasswordView : BaseMvpView {

    fun onSuccess()

    fun onFailure()
}
