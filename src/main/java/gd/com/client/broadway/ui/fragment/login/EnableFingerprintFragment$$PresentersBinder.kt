/*
 * Ties EnableFingerprintFragment to an EnableFingerprintPresenter for the MVP library, which reads
 * the one field from getPresenterFields, gets an instance from the fragment's providePresenter
 * when one is needed, and puts it into the fragment's presenter property through bind.
 */
package gd.com.client.broadway.ui.fragment.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.login.EnableFingerprintPresenter

class `EnableFingerprintFragment$$PresentersBinder` : PresenterBinder<EnableFingerprintFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EnableFingerprintFragment>> {
        // Sized for exactly the one field added below.
        val presenters = ArrayList<PresenterField<EnableFingerprintFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<EnableFingerprintFragment>("presenter", PresenterType.LOCAL, null, EnableFingerprintPresenter::class.java) {
        override fun bind(target: EnableFingerprintFragment, presenter: MvpPresenter<*>) {
            // Any other presenter type makes the cast throw.
            target.presenter = presenter as EnableFingerprintPresenter
        }

        override fun providePresenter(delegated: EnableFingerprintFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
