/*
 * Connects the fragment's presenter field to the MVP library: getPresenterFields reports a single
 * field, and that field's binder creates the presenter through the fragment's providePresenter and
 * assigns it into the lateinit property. The library must call bind before the fragment touches
 * redeemSuccessPresenter.
 */
package gd.com.client.broadway.ui.fragment.redeem_success

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.redeem_success.RedeemSuccessPresenter

class `RedeemSuccessFragment$$PresentersBinder` : PresenterBinder<RedeemSuccessFragment>() {
    /**
     * The name string must match the property; LOCAL type with a null tag scopes the presenter to
     * this fragment.
     */
    inner class redeemSuccessPresenterBinder : PresenterField<RedeemSuccessFragment>(
        "redeemSuccessPresenter",
        PresenterType.LOCAL,
        null,
        RedeemSuccessPresenter::class.java
    ) {
        public override fun bind(target: RedeemSuccessFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of another type is supplied.
            target.redeemSuccessPresenter = presenter as RedeemSuccessPresenter
        }

        public override fun providePresenter(delegated: RedeemSuccessFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<RedeemSuccessFragment>> {
        val presenters = java.util.ArrayList<PresenterField<RedeemSuccessFragment>>(1)
        presenters.add(redeemSuccessPresenterBinder())
        return presenters
    }
}
