/*
 * Connects UpcomingMoviesFragment to the Moxy presenter machinery. Moxy asks getPresenterFields
 * for the fragment's presenter slots. It calls providePresenter to build a presenter when one is
 * needed, then calls bind to assign it to the fragment's presenter property.
 */
package gd.com.client.broadway.ui.fragment.ticketing.upcoming.movies

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.upcoming.movies.UpcomingMoviesPresenter
import java.util.ArrayList

class `UpcomingMoviesFragment$$PresentersBinder` :
    PresenterBinder<UpcomingMoviesFragment>() {

    /**
     * Field for presenter binding
     */
    inner class presenterBinder : PresenterField<UpcomingMoviesFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        UpcomingMoviesPresenter::class.java
    ) {

        /**
         * The cast holds because this field declares UpcomingMoviesPresenter::class.java as its
         * presenter class.
         */
        override fun bind(target: UpcomingMoviesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as UpcomingMoviesPresenter
        }

        override fun providePresenter(delegated: UpcomingMoviesFragment) =
            delegated.providePresenter()
    }

    /**
     * Get all presenter binding fields
     */
    override fun getPresenterFields(): MutableList<PresenterField<UpcomingMoviesFragment>> {
        // A capacity of 1 matches the single presenter field this fragment declares.
        val presenters: MutableList<PresenterField<UpcomingMoviesFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }
}
