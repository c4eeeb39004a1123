/*
 * Wallet detail view contract: base view calls plus a redeem-success callback.
 */
package gd.com.client.broadway.presentation.view.member.my_wallet.detail

import com.arellomobile.mvp.BaseMvpView

interface MyWalletDetailView : BaseMvpView {
    fun onRedeemSuccessful()
}
