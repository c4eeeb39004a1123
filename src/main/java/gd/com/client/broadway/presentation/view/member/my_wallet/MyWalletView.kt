/*
 * Wallet screen view contract: base view calls plus a nullable-member callback.
 */
package gd.com.client.broadway.presentation.view.member.my_wallet

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.membership.Member

interface MyWalletView : BaseMvpView {
    fun onMember(member: Member?)
}
