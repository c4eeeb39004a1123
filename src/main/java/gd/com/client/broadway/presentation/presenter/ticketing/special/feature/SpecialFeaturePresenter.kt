/*
 * Declares a presenter for a plain MvpView that has an empty body.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.special.feature

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView

@InjectViewState
class SpecialFeaturePresenter : MvpPresenter<MvpView>() {

}
