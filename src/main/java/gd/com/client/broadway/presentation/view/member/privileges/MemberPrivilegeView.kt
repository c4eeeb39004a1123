/*
 * View contract that receives an OrgId through onOrgId, on top of BaseMvpView's calls.
 */
package gd.com.client.broadway.presentation.view.member.privileges

import com.arellomobile.mvp.BaseMvpView

import gd.com.client.broadway.entity.membership.enums.OrgId

interface MemberPrivilegeView : BaseMvpView {

    fun onOrgId(orgId: OrgId)
}
