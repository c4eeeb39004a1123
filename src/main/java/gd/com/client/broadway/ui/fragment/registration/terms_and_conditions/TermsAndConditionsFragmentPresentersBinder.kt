/*
 * Tells Moxy how to fill the fragment's presenter field: getPresenterFields returns one
 * PresenterField named "presenter", whose providePresenter defers to the fragment's own method and
 * whose bind stores the result in the lateinit field.
 */
package gd.com.client.broadway.ui.fragment.registration.terms_and_conditions

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.registration.privacy.PrivacyPresenter

class `TermsAndConditionsFragment$$PresentersBinder` :
    PresenterBinder<TermsAndConditionsFragment>() {
    /**
     * Declared as a LOCAL presenter with no tag, typed as PrivacyPresenter.
     */
    inner class presenterBinder : PresenterField<TermsAndConditionsFragment>(
        "presenter",
        PresenterType.LOCAL, null, PrivacyPresenter::class.java
    ) {
        override fun bind(
            target: TermsAndConditionsFragment,
            presenter: MvpPresenter<*>
        ) {
            // The unchecked cast holds because providePresenter always returns a PrivacyPresenter.
            target.presenter = presenter as PrivacyPresenter
        }

        override fun providePresenter(delegated: TermsAndConditionsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<TermsAndConditionsFragment>> {
        // Sized for exactly one field; each call builds a fresh binder instance.
        val presenters = ArrayList<PresenterField<TermsAndConditionsFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
