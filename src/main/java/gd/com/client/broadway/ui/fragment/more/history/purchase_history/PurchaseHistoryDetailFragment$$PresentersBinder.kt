/*
 * Makes PurchaseHistoryDetailFragment's presenter known to the MVP library: getPresenterFields
 * returns a list with one field, that field's providePresenter calls the fragment's
 * providePresenter for a PurchaseHistoryDetailPresenter, and bind assigns the presenter it
 * receives to the fragment's presenter property.
 */
package gd.com.client.broadway.ui.fragment.more.history.purchase_history

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.more.history.purchase_history.PurchaseHistoryDetailPresenter

class `PurchaseHistoryDetailFragment$$PresentersBinder` : PresenterBinder<PurchaseHistoryDetailFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PurchaseHistoryDetailFragment>> {
        val presenters = ArrayList<PresenterField<PurchaseHistoryDetailFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Tagged "presenter", LOCAL, with no presenter id.
     */
    inner class presenterBinder :
        PresenterField<PurchaseHistoryDetailFragment>("presenter", PresenterType.LOCAL, null, PurchaseHistoryDetailPresenter::class.java) {
        override fun bind(target: PurchaseHistoryDetailFragment, presenter: MvpPresenter<*>) {
            // The cast throws for a presenter of any other type.
            target.presenter = presenter as PurchaseHistoryDetailPresenter
        }

        override fun providePresenter(delegated: PurchaseHistoryDetailFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
