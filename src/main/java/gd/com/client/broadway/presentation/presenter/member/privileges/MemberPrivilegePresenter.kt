/*
 * On the first view attach, loads the current member in the presenter's coroutine scope, then on
 * the main dispatcher turns its orgId into an OrgId and passes it to the view state.
 */
package gd.com.client.broadway.presentation.presenter.member.privileges

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.member.privileges.MemberPrivilegeView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class MemberPrivilegePresenter(
    private val memberInteractor: MemberInteractor
) : BaseMvpPresenter<MemberPrivilegeView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        scope.launch {
            // A null member skips the whole block, so the view gets no onOrgId call at all.
            memberInteractor.getMember()?.let { member ->
                withContext(Dispatchers.Main) {
                    // The view receives onOrgId only when orgId matches an OrgId constant name exactly, including case.
                    OrgId.byName(member.orgId)?.let { viewState.onOrgId(it) }
                }
            }
        }
    }

}
