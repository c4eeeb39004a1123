/*
 * Tells Moxy how to fill the fragment's presenter field. getPresenterFields returns a one-element
 * list whose entry describes a local OtpVerificationPresenter field named "presenter". Through
 * that entry, the library calls providePresenter to build the instance with the fragment's own
 * factory. It then calls bind to assign the instance to the lateinit field, which has to happen
 * before the fragment touches presenter.
 */
package gd.com.client.broadway.ui.fragment.registration.otp

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.registration.otp.OtpVerificationPresenter

class `OtpVerificationFragment$$PresentersBinder` :
    PresenterBinder<OtpVerificationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<OtpVerificationFragment>> {
        val presenterFields: MutableList<PresenterField<OtpVerificationFragment>> =
            ArrayList(1)
        val presenterBinder: PresenterField<OtpVerificationFragment> = presenterBinder()
        presenterFields.add(presenterBinder)
        return presenterFields
    }

    inner class presenterBinder :
        PresenterField<OtpVerificationFragment>(
            "presenter", PresenterType.LOCAL, null, OtpVerificationPresenter::class.java
        ) {
        override fun bind(
            target: OtpVerificationFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as OtpVerificationPresenter
        }

        override fun providePresenter(delegated: OtpVerificationFragment): MvpPresenter<*>? {
            return delegated.providePresenter()
        }
    }
}
