/*
 * Tells the Moxy MVP library how to fill SpecialContainerFragment's presenter field.
 * getPresenterFields returns a single LOCAL, untagged field descriptor; when one is needed, it
 * creates a SpecialContainerPresenter and bind casts it into the fragment.
 */
package gd.com.client.broadway.ui.fragment.ticketing.specials

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.ticketing.special.SpecialContainerPresenter

class `SpecialContainerFragment$$PresentersBinder` : PresenterBinder<SpecialContainerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SpecialContainerFragment>> {
        val presenters = ArrayList<PresenterField<SpecialContainerFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<SpecialContainerFragment>("presenter", PresenterType.LOCAL, null, SpecialContainerPresenter::class.java) {
        override fun bind(target: SpecialContainerFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SpecialContainerPresenter
        }

        override fun providePresenter(delegated: SpecialContainerFragment): MvpPresenter<*> {
            // Built with its no-argument constructor here rather than by the fragment, so the
            // fragment cannot pass anything to it.
            return SpecialContainerPresenter()
        }
    }
}
