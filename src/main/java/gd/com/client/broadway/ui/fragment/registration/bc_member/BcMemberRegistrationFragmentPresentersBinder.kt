/*
 * Connects the fragment's presenter property to the MVP library. It declares one presenter field,
 * creates the presenter by delegating to the fragment's providePresenter, and writes the result
 * back into bcMemberRegistrationPresenter.
 */
package gd.com.client.broadway.ui.fragment.registration.bc_member

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.registration.bc_member.BcMemberRegistrationPresenter

class `BcMemberRegistrationFragment$$PresentersBinder` :
    PresenterBinder<BcMemberRegistrationFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<BcMemberRegistrationFragment>> {
        return ArrayList<PresenterField<BcMemberRegistrationFragment>>(1).apply {
            add(bcMemberRegistrationPresenterBinder())
        }
    }

    /**
     * The string must match the fragment property it fills. The presenter is LOCAL, with a null
     * tag, and its type is BcMemberRegistrationPresenter.
     */
    inner class bcMemberRegistrationPresenterBinder :
        PresenterField<BcMemberRegistrationFragment>(
            "bcMemberRegistrationPresenter",
            PresenterType.LOCAL,
            null,
            BcMemberRegistrationPresenter::class.java
        ) {

        override fun bind(target: BcMemberRegistrationFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter having come from providePresenter below.
            target.bcMemberRegistrationPresenter = presenter as BcMemberRegistrationPresenter
        }

        override fun providePresenter(delegated: BcMemberRegistrationFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
