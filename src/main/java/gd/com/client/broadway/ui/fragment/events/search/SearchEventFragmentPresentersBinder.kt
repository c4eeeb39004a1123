/*
 * Lets Moxy fill SearchEventFragment's presenter field. getPresenterFields returns a one-entry
 * list describing that field as a LOCAL presenter with no tag. Moxy then calls providePresenter to
 * obtain an instance from the fragment and bind to assign it.
 */
package gd.com.client.broadway.ui.fragment.events.search

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.events.search.SearchEventPresenter

class `SearchEventFragment$$PresentersBinder` : PresenterBinder<SearchEventFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SearchEventFragment>> {
        val presenterFields = java.util.ArrayList<PresenterField<SearchEventFragment>>(1)

        val presenterField = this.presenterBinder()
        presenterFields.add(presenterField)

        return presenterFields
    }

    inner class presenterBinder : PresenterField<SearchEventFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SearchEventPresenter::class.java) {
        /**
         * The cast throws if a presenter of another type is ever supplied for this field.
         */
        override fun bind(target: SearchEventFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SearchEventPresenter
        }

        /**
         * Creation is handed to the fragment's own providePresenter, so the Koin dependency lookup
         * happens there.
         */
        override fun providePresenter(delegated: SearchEventFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
