/*
 * Extends the base MVP view contract with a single logoutSuccess callback carrying an OrgId.
 */
package gd.com.client.broadway.presentation.view.member.renewal

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.membership.enums.OrgId

interface SuccessRenewalView: BaseMvpView{

    fun logoutSuccess(orgId: OrgId)
}
