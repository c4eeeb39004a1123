/*
 * Lets Moxy fill PurchaseHistoryFragment.presenter. getPresenterFields lists one field
 * description, whose providePresenter asks the fragment to build the presenter and whose bind
 * stores the result back into the fragment.
 */
package gd.com.client.broadway.ui.fragment.more.history

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.more.history.MoreHistoryPresenter

/**
 * Binds the fragment's injected presenter field for Moxy.
 */
class `PurchaseHistoryFragment$$PresentersBinder` : PresenterBinder<PurchaseHistoryFragment>() {
    override fun getPresenterFields() = listOf(
        presenterBinder(),
    )

    inner class presenterBinder : PresenterField<PurchaseHistoryFragment>(
        "presenter", PresenterType.LOCAL, null, MoreHistoryPresenter::class.java
    ) {
        override fun bind(target: PurchaseHistoryFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter only builds a
            // MoreHistoryPresenter.
            target.presenter = presenter as MoreHistoryPresenter
        }

        override fun providePresenter(delegated: PurchaseHistoryFragment) =
            delegated.providePresenter()
    }
}
