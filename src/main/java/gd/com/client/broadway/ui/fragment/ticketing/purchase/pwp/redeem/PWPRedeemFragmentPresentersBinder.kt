/*
 * Connects PWPRedeemFragment's single presenter field to the MVP library. getPresenterFields lists
 * one entry describing that field by name, as a LOCAL presenter with a null tag and the
 * PWPRedeemPresenter class. The library then calls providePresenter to create an instance and bind
 * to assign it.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.redeem

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.pwp.redemption.PWPRedeemPresenter

class `PWPRedeemFragment$$PresentersBinder` : PresenterBinder<PWPRedeemFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PWPRedeemFragment>> {
        val presenters = ArrayList<PresenterField<PWPRedeemFragment>>(1)
        presenters.add(pwpRedeemPresenterBinder())
        return presenters
    }

    inner class pwpRedeemPresenterBinder : PresenterField<PWPRedeemFragment>(
        "pwpRedeemPresenter",
        PresenterType.LOCAL,
        null,
        PWPRedeemPresenter::class.java
    ) {
        override fun bind(delegated: PWPRedeemFragment, presenter: MvpPresenter<*>) {
            delegated.pwpRedeemPresenter = presenter as PWPRedeemPresenter
        }

        override fun providePresenter(delegated: PWPRedeemFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
