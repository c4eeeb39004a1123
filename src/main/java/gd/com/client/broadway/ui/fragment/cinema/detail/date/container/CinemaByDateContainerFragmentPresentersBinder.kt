/*
 * Lets the MVP library create, keep and inject CinemaByDateContainerFragment's single presenter,
 * registered as a local field with no tag. New instances come from the fragment's
 * providePresenter, so the cinema id in its arguments is used.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail.date.container

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.cinema.CinemaByDatePresenter

// Generated code
class `CinemaByDateContainerFragment$$PresentersBinder` : PresenterBinder<CinemaByDateContainerFragment>() {
    override fun getPresenterFields() = ArrayList<PresenterField<CinemaByDateContainerFragment>>(1).apply {
        add(cinemaByDatePresenterBinder())
    }

    inner class cinemaByDatePresenterBinder : PresenterField<CinemaByDateContainerFragment>(
        "cinemaByDatePresenter",
        PresenterType.LOCAL,
        null,
        CinemaByDatePresenter::class.java
    ) {
        override fun bind(target: CinemaByDateContainerFragment, presenter: MvpPresenter<*>) {
            // This assignment fills the lateinit field, and reading cinemaByDatePresenter before
            // it runs throws.
            target.cinemaByDatePresenter = presenter as CinemaByDatePresenter
        }

        override fun providePresenter(delegated: CinemaByDateContainerFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
