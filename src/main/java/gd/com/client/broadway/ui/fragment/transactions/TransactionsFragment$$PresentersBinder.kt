/*
 * Tells the Moxy MVP library how to fill TransactionsFragment's transactionsPresenter field. A
 * single LOCAL, untagged field descriptor is listed, its instance comes from the fragment's
 * providePresenter, and bind casts it into the field.
 */
package gd.com.client.broadway.ui.fragment.transactions

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.transactions.TransactionsPresenter

class `TransactionsFragment$$PresentersBinder` : PresenterBinder<TransactionsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<TransactionsFragment>> {
        val presenters = ArrayList<PresenterField<TransactionsFragment>>(1)
        presenters.add(transactionsPresenterBinder())
        return presenters
    }

    /**
     * The string passed below must match the fragment's field name, transactionsPresenter.
     */
    inner class transactionsPresenterBinder :
        PresenterField<TransactionsFragment>("transactionsPresenter", PresenterType.LOCAL, null, TransactionsPresenter::class.java) {
        override fun bind(target: TransactionsFragment, presenter: MvpPresenter<*>) {
            target.transactionsPresenter = presenter as TransactionsPresenter
        }

        override fun providePresenter(delegated: TransactionsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
