/*
 * Presenter for MyWalletDetailView, built with a CouponInteractor; its body is empty, so its view
 * state and lifecycle come entirely from BaseMvpPresenter.
 */
package gd.com.client.broadway.presentation.presenter.member.my_wallet.detail

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.coupon.CouponInteractor
import gd.com.client.broadway.presentation.view.member.my_wallet.detail.MyWalletDetailView

@InjectViewState
class MyWalletDetailPresenter(private val interactor: CouponInteractor) :
    BaseMvpPresenter<MyWalletDetailView>()  {

}
