/*
 * Connects FreeMemberRegistrationFragment's presenter property to the MVP library. It reports one
 * LOCAL presenter field, creates that presenter by calling the fragment's providePresenter, and
 * stores it back on the fragment with bind. The name string must match the fragment's property
 * name.
 */
package gd.com.client.broadway.ui.fragment.registration.free_member

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.registration.free_member.FreeMemberRegistrationPresenter

class `FreeMemberRegistrationFragment$$PresentersBinder` :
    PresenterBinder<FreeMemberRegistrationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<FreeMemberRegistrationFragment>> {
        // Capacity 1, because the fragment declares a single injected presenter.
        val presenters = ArrayList<PresenterField<FreeMemberRegistrationFragment>>(1)
        presenters.add(freeMemberRegistrationPresenterBinder())
        return presenters
    }

    inner class freeMemberRegistrationPresenterBinder : PresenterField<FreeMemberRegistrationFragment>(
        "freeMemberRegistrationPresenter", PresenterType.LOCAL, null, FreeMemberRegistrationPresenter::class.java) {

        override fun bind(target: FreeMemberRegistrationFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes any other presenter type.
            target.freeMemberRegistrationPresenter = presenter as FreeMemberRegistrationPresenter
        }

        override fun providePresenter(delegated: FreeMemberRegistrationFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
