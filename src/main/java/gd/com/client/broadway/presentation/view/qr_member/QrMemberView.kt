/*
 * Declares what a member QR screen must render beyond the base view calls: member data, a QR
 * bitmap, and a member's balance.
 */
package gd.com.client.broadway.presentation.view.qr_member

import android.graphics.Bitmap

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.membership.Member

interface QrMemberView : BaseMvpView {

    fun showMemberData(member: Member)

    fun showQrCode(bitmap: Bitmap)

    fun showBalance(member: Member, balanceResponse: BalanceResponse)

}
