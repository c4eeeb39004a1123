/*
 * Connects PrivilegesFragment's memberPrivilegePresenter field to the Moxy MVP library.
 * getPresenterFields returns a single PresenterField describing that field as LOCAL with a null
 * tag. The library calls its providePresenter to get an instance and then passes it to bind, which
 * assigns it into the fragment.
 */
package gd.com.client.broadway.ui.fragment.member.privileges

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.member.privileges.MemberPrivilegePresenter

class `PrivilegesFragment$$PresentersBinder` : PresenterBinder<PrivilegesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PrivilegesFragment>> {
        val fields = java.util.ArrayList<PresenterField<PrivilegesFragment>>(1)
        fields.add(memberPrivilegePresenterBinder())
        return fields
    }

    inner class memberPrivilegePresenterBinder : PresenterField<PrivilegesFragment>("memberPrivilegePresenter", PresenterType.LOCAL, null, MemberPrivilegePresenter::class.java) {
        override fun bind(target: PrivilegesFragment, presenter: MvpPresenter<*>) {
            // The cast holds as long as providePresenter returns a MemberPrivilegePresenter, which
            // matches the class declared for this field.
            target.memberPrivilegePresenter = (presenter as MemberPrivilegePresenter)
        }

        override fun providePresenter(delegated: PrivilegesFragment): MvpPresenter<*> {
            // Construction is left to the fragment, so Koin supplies the MemberInteractor.
            return delegated.providePresenter()
        }
    }
}
