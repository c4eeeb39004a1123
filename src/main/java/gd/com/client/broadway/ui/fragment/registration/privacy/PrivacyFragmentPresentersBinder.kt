/*
 * Connects PrivacyFragment's presenter field to the Moxy MVP library through one LOCAL
 * PresenterField named privacyPresenter of type PrivacyPresenter. When a presenter is needed, the
 * library calls providePresenter, which delegates to the fragment's @ProvidePresenter method. It
 * then calls bind to store the result in the fragment's lateinit field.
 */
package gd.com.client.broadway.ui.fragment.registration.privacy

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.registration.privacy.PrivacyPresenter

class `PrivacyFragment$$PresentersBinder` : PresenterBinder<PrivacyFragment>() {
    inner class privacyPresenterBinder() : PresenterField<PrivacyFragment>(
        "privacyPresenter", PresenterType.LOCAL, null, PrivacyPresenter::class.java
    ) {
        override fun bind(target: PrivacyFragment, presenter: MvpPresenter<*>) {
            target.privacyPresenter = presenter as PrivacyPresenter
        }

        /**
         * Delegates to the fragment's providePresenter, so the fragment's navigation arguments
         * must be present when the library creates the presenter.
         */
        override fun providePresenter(delegated: PrivacyFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
    override fun getPresenterFields(): MutableList<PresenterField<PrivacyFragment>> {
        // A capacity of one matches the single presenter field the fragment declares.
        val presenters = ArrayList<PresenterField<PrivacyFragment>>(1)
        presenters.add(privacyPresenterBinder())
        return presenters
    }
}
