/*
 * Connects MyWalletDetailFragment to its MyWalletDetailPresenter for the MVP library; the library
 * takes the single field from getPresenterFields, uses providePresenter to get an instance from
 * the fragment when needed, and hands that instance to bind for the fragment's presenter property.
 */
package gd.com.client.broadway.ui.fragment.member.my_wallet.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.member.my_wallet.detail.MyWalletDetailPresenter

class `MyWalletDetailFragment$$PresentersBinder` : PresenterBinder<MyWalletDetailFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MyWalletDetailFragment>> {
        // Room for the one field added next.
        val presenters = ArrayList<PresenterField<MyWalletDetailFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<MyWalletDetailFragment>("presenter", PresenterType.LOCAL, null, MyWalletDetailPresenter::class.java) {
        override fun bind(target: MyWalletDetailFragment, presenter: MvpPresenter<*>) {
            // The cast throws if another presenter type arrives.
            target.presenter = presenter as MyWalletDetailPresenter
        }

        override fun providePresenter(delegated: MyWalletDetailFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
