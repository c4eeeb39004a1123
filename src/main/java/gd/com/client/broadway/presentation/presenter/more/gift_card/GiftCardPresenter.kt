/*
 * Presenter for GiftCardView that adds no behaviour beyond what BaseMvpPresenter provides.
 */
package gd.com.client.broadway.presentation.presenter.more.gift_card

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.presentation.view.more.gift_card.GiftCardView

@InjectViewState
class GiftCardPresenter : BaseMvpPresenter<GiftCardView>()
