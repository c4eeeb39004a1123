/*
 * Tells Moxy how to fill CinemaFragment's cinemaPresenter field. getPresenterFields returns one
 * PresenterField, which describes that field as a LOCAL presenter with no tag. When Moxy needs an
 * instance, providePresenter builds a new CinemaPresenter and bind writes it into the fragment.
 * The field name string and the cast must match the declaration in CinemaFragment.
 */
package gd.com.client.broadway.ui.fragment.cinema

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.cinema.CinemaPresenter

class `CinemaFragment$$PresentersBinder` : PresenterBinder<CinemaFragment>() {

    override fun getPresenterFields(): List<PresenterField<CinemaFragment>> {
        return listOf(cinemaPresenterBinder())
    }



    inner class cinemaPresenterBinder : PresenterField<CinemaFragment>(
        "cinemaPresenter",
        PresenterType.LOCAL,
        null,
        CinemaPresenter::class.java
    ) {
        override fun bind(target: CinemaFragment, presenter: MvpPresenter<*>) {
            target.cinemaPresenter = presenter as CinemaPresenter
        }

        override fun providePresenter(delegated: CinemaFragment): MvpPresenter<*> {
            return CinemaPresenter()
        }
    }

}
