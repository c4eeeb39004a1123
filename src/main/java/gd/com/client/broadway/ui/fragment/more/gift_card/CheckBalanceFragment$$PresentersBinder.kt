/*
 * Connects the fragment's one presenter to the MVP framework. getPresenterFields returns a single
 * field entry, which builds the presenter through the fragment's providePresenter and then stores
 * it in checkBalancePresenter.
 */
package gd.com.client.broadway.ui.fragment.more.gift_card

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.more.gift_card.CheckBalancePresenter

class `CheckBalanceFragment$$PresentersBinder` : PresenterBinder<CheckBalanceFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CheckBalanceFragment>> {
        return mutableListOf<PresenterField<CheckBalanceFragment>>().apply { add(checkBalancePresenterBinder()) }
    }

    /**
     * Declared as a LOCAL presenter with a null tag, keyed by the name checkBalancePresenter and
     * the CheckBalancePresenter class.
     */
    inner class checkBalancePresenterBinder : PresenterField<CheckBalanceFragment>("checkBalancePresenter", PresenterType.LOCAL, null, CheckBalancePresenter::class.java) {
        override fun bind(target: CheckBalanceFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type is passed in.
            target.checkBalancePresenter = presenter as CheckBalancePresenter
        }

        override fun providePresenter(delegated: CheckBalanceFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
