/*
 * Contract for a points screen: show a member with its balance and a list of offers, either
 * possibly null, beside BaseMvpView's calls.
 */
package gd.com.client.broadway.presentation.view.points

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.coupon.Offer
import gd.com.client.broadway.entity.membership.Member

interface PointsView : BaseMvpView {
    fun showBalance(member: Member?, balance: BalanceResponse?)
    fun showOffers(offers: List<Offer>?)
}
