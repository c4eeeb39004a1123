/*
 * Connects FingerPrintEnabledFragment's presenter field to the MVP library. The library asks for
 * the field list and calls providePresenter on the fragment when it needs a presenter. It then
 * calls bind to store that presenter in the fragment.
 */
package gd.com.client.broadway.ui.fragment.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.login.FingerPrintEnabledPresenter
import java.util.ArrayList

class `FingerPrintEnabledFragment$$PresentersBinder` :
    PresenterBinder<FingerPrintEnabledFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<FingerPrintEnabledFragment>> {
        val binders: MutableList<PresenterField<FingerPrintEnabledFragment>> = ArrayList(1)
        binders.add(presenterBinder())
        return binders
    }

    /**
     * Registers the field named presenter as LOCAL with a null tag. The unchecked cast in bind
     * throws ClassCastException if a presenter of another type arrives.
     */
    inner class presenterBinder : PresenterField<FingerPrintEnabledFragment>(
        "presenter", PresenterType.LOCAL, null, FingerPrintEnabledPresenter::class.java
    ) {
        override fun bind(
            target: FingerPrintEnabledFragment,
            presenter: MvpPresenter<*>
        ) {
            target.presenter = presenter as FingerPrintEnabledPresenter
        }

        override fun providePresenter(delegated: FingerPrintEnabledFragment): MvpPresenter<*>  = delegated.providePresenter()
    }
}
