/*
 * Links CinemaByMoviesFragment with a TicketingPresenter through the MVP library:
 * getPresenterFields gives the library one field, whose providePresenter asks the fragment's own
 * providePresenter for an instance and whose bind writes the instance the library hands back into
 * the fragment's presenter property.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail.movie

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.ticketing.TicketingPresenter

class `CinemaByMoviesFragment$$PresentersBinder` : PresenterBinder<CinemaByMoviesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<CinemaByMoviesFragment>> {
        val presenters = ArrayList<PresenterField<CinemaByMoviesFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * Registered under the tag "presenter" as a LOCAL presenter, with no presenter id given.
     */
    inner class presenterBinder :
        PresenterField<CinemaByMoviesFragment>("presenter", PresenterType.LOCAL, null, TicketingPresenter::class.java) {
        override fun bind(target: CinemaByMoviesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as TicketingPresenter
        }

        override fun providePresenter(delegated: CinemaByMoviesFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
