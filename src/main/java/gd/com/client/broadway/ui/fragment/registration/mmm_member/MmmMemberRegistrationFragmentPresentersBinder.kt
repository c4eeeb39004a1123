/*
 * Tells Moxy how to create and inject the presenter of MmmMemberRegistrationFragment.
 * getPresenterFields reports one field named presenter, bound as a LOCAL presenter with no tag.
 * Moxy obtains the instance through providePresenter and then assigns it to the fragment through
 * bind.
 */
package gd.com.client.broadway.ui.fragment.registration.mmm_member

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.registration.mmm_member.MmmMemberRegistrationPresenter

class `MmmMemberRegistrationFragment$$PresentersBinder` :
    PresenterBinder<MmmMemberRegistrationFragment>() {
    override fun getPresenterFields(): List<PresenterField<MmmMemberRegistrationFragment>> {
        return listOf(
            presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<MmmMemberRegistrationFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MmmMemberRegistrationPresenter::class.java
    ) {
        override fun bind(
            target: MmmMemberRegistrationFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast expects the instance that providePresenter below created for this field.
            target.presenter = presenter as MmmMemberRegistrationPresenter
        }

        override fun providePresenter(delegated: MmmMemberRegistrationFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
