/*
 * Declares the gift card password screen's calls: status, hint resource, card error, success and a
 * rejected PIN or old password, on top of BaseMvpView.
 */
package gd.com.client.broadway.presentation.view.more.gift_card

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.gift.GiftStatus

interface SetupPasswordView : BaseMvpView {

    fun setStatus(status: GiftStatus)

    fun setHint(resId: Int)

    fun onCardErrorMessage(message: String)

    fun onSuccess(message: String)

    fun onInvalidPinOrOldPassword()

}
