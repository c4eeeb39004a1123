/*
 * Callbacks for a balance check: success with card details, wrong password, or card not found.
 */
package gd.com.client.broadway.presentation.view.more.gift_card

import com.arellomobile.mvp.BaseMvpView

interface CheckBalanceView : BaseMvpView {

    fun onSuccess(cardNo: String, expiryDate: String, status: String, amount: String)

    fun onWrongPassword()

    fun onCardNotFound(message: String)

}
