/*
 * Tells the Moxy MVP library how to fill LoginPurchaseFragment's presenter field.
 * getPresenterFields lists a single field descriptor, whose providePresenter asks the fragment for
 * the instance and whose bind writes that instance back into the fragment with a cast.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.ticketing.purchase.login.LoginPurchasePresenter

class `LoginPurchaseFragment$$PresentersBinder` : PresenterBinder<LoginPurchaseFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LoginPurchaseFragment>> {
        val presenters = ArrayList<PresenterField<LoginPurchaseFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Describes the field named "presenter" as a LOCAL presenter with no tag, of type
     * LoginPurchasePresenter.
     */
    inner class presenterBinder :
        PresenterField<LoginPurchaseFragment>("presenter", PresenterType.LOCAL, null, LoginPurchasePresenter::class.java) {
        override fun bind(target: LoginPurchaseFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as LoginPurchasePresenter
        }

        override fun providePresenter(delegated: LoginPurchaseFragment): MvpPresenter<*> {
            // The fragment's own providePresenter builds the instance, so any constructor
            // arguments come from the fragment.
            return delegated.providePresenter()
        }
    }
}
