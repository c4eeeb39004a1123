/*
 * Connects MovieSchedulerFragment to the MVP library's presenter handling. It reports one
 * presenter field, named presenter and typed MovieSchedulerPresenter, creates the instance through
 * the fragment's providePresenter, and assigns it back to the fragment in bind.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail.date.item

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.cinema.MovieSchedulerPresenter

class `MovieSchedulerFragment$$PresentersBinder` : PresenterBinder<MovieSchedulerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MovieSchedulerFragment>> {
        val presenterFields: MutableList<PresenterField<MovieSchedulerFragment>> = java.util.ArrayList<PresenterField<MovieSchedulerFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * LOCAL with a null tag keeps one presenter per fragment, and the name "presenter" must match
     * the fragment's property that bind assigns.
     */
    inner class presenterBinder : PresenterField<MovieSchedulerFragment>(
        "presenter",
        PresenterType.LOCAL,
        null as String?,
        MovieSchedulerPresenter::class.java
    ) {
        override fun bind(target: MovieSchedulerFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as MovieSchedulerPresenter
        }

        override fun providePresenter(delegated: MovieSchedulerFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
