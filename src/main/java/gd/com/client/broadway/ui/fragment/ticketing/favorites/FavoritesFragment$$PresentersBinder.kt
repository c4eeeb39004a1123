/*
 * Gives the MVP library FavoritesFragment's single presenter field, through which a
 * FavoritesPresenter is made and bound to the fragment's presenter property.
 */
package gd.com.client.broadway.ui.fragment.ticketing.favorites

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.ticketing.favorites.FavoritesPresenter

class `FavoritesFragment$$PresentersBinder` : PresenterBinder<FavoritesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<FavoritesFragment>> {
        val presenters = ArrayList<PresenterField<FavoritesFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * LOCAL, tagged "presenter", with no presenter id.
     */
    inner class presenterBinder :
        PresenterField<FavoritesFragment>("presenter", PresenterType.LOCAL, null, FavoritesPresenter::class.java) {
        override fun bind(target: FavoritesFragment, presenter: MvpPresenter<*>) {
            // Throws if the presenter is of another type.
            target.presenter = presenter as FavoritesPresenter
        }

        override fun providePresenter(delegated: FavoritesFragment): MvpPresenter<*> {
            // Creates the presenter with no arguments and ignores the fragment passed in.
            return FavoritesPresenter()
        }
    }
}
