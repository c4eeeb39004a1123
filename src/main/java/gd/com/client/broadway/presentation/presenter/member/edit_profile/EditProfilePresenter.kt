/*
 * Runs the edit-profile screen: when a view attaches, it loads the member in `scope` and passes it
 * to the view on the main dispatcher. `onUpdateMember` shows progress and sends the member's id,
 * profile and survey through the interactor. On success it also stores the member locally and
 * refreshes the view; on failure it shows the error message. Touch ID settings are kept as two
 * `Preferences` flags, and the member's `orgId` picks which one is read or toggled.
 */
package gd.com.client.broadway.presentation.presenter.member.edit_profile

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.Contacts
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.member.edit_profile.EditProfileView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class EditProfilePresenter(
    private val memberInteractor: MemberInteractor,
    private val preferences: Preferences
) : BaseMvpPresenter<EditProfileView>() {

    override fun attachView(view: EditProfileView?) {
        super.attachView(view)

        scope.launch {
            // If `getMember` returns null, the view gets no data.
            memberInteractor.getMember()?.let {
                withContext(Dispatchers.Main) {
                    viewState.setMemberData(it)
                }
            }
        }
    }

    // Fills in empty survey, contacts and addresses where the member has none
    fun checkNotNull(member: Member) {
        // The member is changed in place; if `profile` is null, the safe calls skip every contacts
        // and address assignment, so they stay null.
        if (member.survey == null) {
            member.survey = Survey()
        }

        if (member.profile?.contacts == null) {
            member.profile?.contacts = Contacts()
        }

        // This check comes after `contacts` is created, so the address assignments reach the new
        // `Contacts` object.
        if (member.profile?.contacts?.address == null) {
            member.profile?.contacts?.address = Contacts.Address()
        }

        if (member.profile?.contacts?.homeAddress == null) {
            member.profile?.contacts?.homeAddress = Contacts.Address()
        }

        if (member.profile?.contacts?.workAddress == null) {
            member.profile?.contacts?.workAddress = Contacts.Address()
        }
    }

    fun onUpdateMember(member: Member) {
        viewState.showProgress()

        scope.launch {
            val res = memberInteractor.updateMember(member.mId, member.profile, member.survey)
            if (res is Result.Success) {
                // The local copy is updated only after the remote update returns `Success`.
                memberInteractor.updateMember(member)
                withContext(Dispatchers.Main) {
                    viewState.setMemberData(member)
                    viewState.hideProgress()
                }
            } else if (res is Result.Failure) {
                withContext(Dispatchers.Main) {
                    viewState.hideProgress()
                    viewState.showMessage(res.error.message)
                }
            }
        }
    }

    fun changeTouchId(member: Member){
        // A null orgId, or any name that is not an OrgId constant, gives a null org.
        val org = OrgId.byName(member.orgId)
        when(org) {
            // Each call flips the flag, so two calls restore it; orgs other than BC and MM are
            // left untouched.
            OrgId.BC -> preferences.useTouchIdBC = !preferences.useTouchIdBC
            OrgId.MM -> preferences.useTouchIdMMM = !preferences.useTouchIdMMM
            else -> {}
        }
    }

    fun isEnabledTouchId(member: Member):Boolean{
        val org = OrgId.byName(member.orgId)
        // Members whose org is not BC or MM always report Touch ID as disabled.
        return when(org) {
            OrgId.BC -> preferences.useTouchIdBC
            OrgId.MM -> preferences.useTouchIdMMM
            else -> false
        }
    }
}
