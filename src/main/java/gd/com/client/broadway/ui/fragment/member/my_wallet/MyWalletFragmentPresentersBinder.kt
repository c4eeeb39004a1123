/*
 * Connects MyWalletFragment to its single local presenter for the MVP library. The field binder
 * creates the presenter by calling the fragment's providePresenter and, through bind, stores the
 * instance in the fragment's myWalletPresenter property. getPresenterFields returns a new list
 * with that one binder on every call.
 */
package gd.com.client.broadway.ui.fragment.member.my_wallet

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.my_wallet.MyWalletPresenter

class `MyWalletFragment$$PresentersBinder` : PresenterBinder<MyWalletFragment>() {

    inner class myWalletPresenterBinder : PresenterField<MyWalletFragment>(
        "myWalletPresenter",
        PresenterType.LOCAL,
        null,
        MyWalletPresenter::class.java
    ) {

        override fun bind(target: MyWalletFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the library passes back the same presenter type that
            // providePresenter created.
            target.myWalletPresenter = presenter as MyWalletPresenter
        }

        override fun providePresenter(delegated: MyWalletFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

    override fun getPresenterFields(): MutableList<PresenterField<MyWalletFragment>> {
        val presenters = ArrayList<PresenterField<MyWalletFragment>>(1)
        presenters.add(myWalletPresenterBinder())
        return presenters
    }

}
