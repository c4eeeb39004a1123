/*
 * Registers the fragment's single Moxy presenter field with the library. The field named
 * pwpOTPPresenter is local-scoped, is created through the fragment's providePresenter, and is
 * injected back into the fragment's lateinit property.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.otp

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.pwp.otp.PWPOTPPresenter

class `PWPEnrollOTPFragment$$PresentersBinder` :
    PresenterBinder<PWPEnrollOTPFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PWPEnrollOTPFragment>> {
        return mutableListOf<PresenterField<PWPEnrollOTPFragment>>().also {
            it.add(pwpOTPPresenterBinder())
        }
    }


    inner open class pwpOTPPresenterBinder : PresenterField<PWPEnrollOTPFragment>(
        "pwpOTPPresenter", PresenterType.LOCAL, null, PWPOTPPresenter::class.java
    ) {
        override fun bind(target: PWPEnrollOTPFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with PWPOTPPresenter as its presenter
            // class.
            target.pwpOTPPresenter = presenter as PWPOTPPresenter
        }

        override fun providePresenter(delegated: PWPEnrollOTPFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
