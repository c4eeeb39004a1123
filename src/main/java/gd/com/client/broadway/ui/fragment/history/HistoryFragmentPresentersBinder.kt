/*
 * Lets the MVP library create HistoryFragment's presenter and inject it into the fragment.
 */
package gd.com.client.broadway.ui.fragment.history

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.history.HistoryPresenter

class `HistoryFragment$$PresentersBinder` : PresenterBinder<HistoryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<HistoryFragment>> {
        // There is one entry, because the fragment declares one injected presenter.
        return mutableListOf(
            historyPresenterBinder()
        )
    }

    /**
     * Describes the presenter field by name, local scope, no tag and class. Creation goes through
     * the fragment's own providePresenter, and bind writes the result into historyPresenter.
     */
    inner class historyPresenterBinder : PresenterField<HistoryFragment>(
        "historyPresenter",
        PresenterType.LOCAL,
        null,
        HistoryPresenter::class.java
    ) {
        override fun bind(target: HistoryFragment, presenter: MvpPresenter<*>) {
            target.historyPresenter = presenter as HistoryPresenter
        }

        override fun providePresenter(delegated: HistoryFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
