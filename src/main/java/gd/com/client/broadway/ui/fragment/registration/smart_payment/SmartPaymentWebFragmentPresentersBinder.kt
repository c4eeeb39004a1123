/*
 * Connects SmartPaymentWebFragment to its SmartPaymentWebPresenter for the MVP library: the binder
 * lists one presenter field, which has the fragment create the presenter and then stores the
 * presenter it receives in the fragment.
 */
package gd.com.client.broadway.ui.fragment.registration.smart_payment

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.registration.smart_payment.SmartPaymentWebPresenter

/** Presenter binder for [gd.com.client.broadway.ui.fragment.registration.smart_payment.SmartPaymentWebFragment] */
class `SmartPaymentWebFragment$$PresentersBinder` : PresenterBinder<SmartPaymentWebFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SmartPaymentWebFragment>> {
        return mutableListOf<PresenterField<SmartPaymentWebFragment>>().apply {
            // The field class is inner, so each call builds a new instance tied to this binder.
            add((this@`SmartPaymentWebFragment$$PresentersBinder`).smartPaymentWebPresenterBinder())
        }
    }

    inner class smartPaymentWebPresenterBinder : PresenterField<SmartPaymentWebFragment>(
        "smartPaymentWebPresenter",
        PresenterType.LOCAL,
        null,
        SmartPaymentWebPresenter::class.java
    ) {
        override fun bind(target: SmartPaymentWebFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException for a presenter of any other class, so it must
            // match the class declared above.
            target.smartPaymentWebPresenter = presenter as SmartPaymentWebPresenter
        }

        override fun providePresenter(delegated: SmartPaymentWebFragment): SmartPaymentWebPresenter {
            // The fragment's own providePresenter method creates the presenter.
            return delegated.providePresenter()
        }

    }

}
