/*
 * Tells the MVP library which presenter the fragment holds: one field, tagged
 * changePasswordPresenter, of LOCAL type. The library obtains the presenter through
 * providePresenter and stores it with bind.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.edit_profile.ChangePasswordPresenter

class `ChangePasswordFragment$$PresentersBinder` : PresenterBinder<ChangePasswordFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ChangePasswordFragment>> {
        val presenters = ArrayList<PresenterField<ChangePasswordFragment>>(1)
        presenters.add(changePasswordPresenterBinder())
        return presenters
    }

    inner class changePasswordPresenterBinder :
        PresenterField<ChangePasswordFragment>(
            "changePasswordPresenter",
            PresenterType.LOCAL,
            null,
            ChangePasswordPresenter::class.java
        ) {
        override fun bind(target: ChangePasswordFragment, presenter: MvpPresenter<*>) {
            // Until this runs, the lateinit field is unset, and reading it throws
            // UninitializedPropertyAccessException.
            target.changePasswordPresenter = presenter as ChangePasswordPresenter
        }

        override fun providePresenter(delegated: ChangePasswordFragment): MvpPresenter<*> {
            // Delegates to the fragment, so the presenter's dependencies are chosen there.
            return delegated.providePresenter()
        }
    }
}
