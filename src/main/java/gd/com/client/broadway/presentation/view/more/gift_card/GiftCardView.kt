/*
 * Gift card view contract, adding no methods of its own to BaseMvpView.
 */
package gd.com.client.broadway.presentation.view.more.gift_card

import com.arellomobile.mvp.BaseMvpView

interface GiftCardView : BaseMvpView
