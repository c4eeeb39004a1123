/*
 * Wires the fragment's presenter property into the MVP library by describing it as a single
 * presenter field. The field is LOCAL with a null tag and has type
 * CinemaDetailsContainerPresenter. The library calls providePresenter to obtain a new instance and
 * then bind to assign it into the fragment's lateinit property.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.cinema.CinemaDetailsContainerPresenter

class `CinemaDetailsContainerFragment$$PresentersBinder` :
    PresenterBinder<CinemaDetailsContainerFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CinemaDetailsContainerFragment>> =
        mutableListOf<PresenterField<CinemaDetailsContainerFragment>>().apply {
            add(cinemaDetailsContainerPresenterBinder())
        }

    /**
     * The name string must match the fragment's property name.
     */
    inner class cinemaDetailsContainerPresenterBinder :
        PresenterField<CinemaDetailsContainerFragment>(
            "cinemaDetailsContainerPresenter",
            PresenterType.LOCAL,
            null,
            CinemaDetailsContainerPresenter::class.java
        ) {

        override fun bind(
            target: CinemaDetailsContainerFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast relies on providePresenter creating exactly this type.
            target.cinemaDetailsContainerPresenter = presenter as CinemaDetailsContainerPresenter
        }

        override fun providePresenter(delegated: CinemaDetailsContainerFragment): MvpPresenter<*> {
            return CinemaDetailsContainerPresenter()
        }
    }
}
