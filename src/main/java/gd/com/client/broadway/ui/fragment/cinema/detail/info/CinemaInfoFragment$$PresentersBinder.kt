/*
 * Tells the MVP library how to fill CinemaInfoFragment's presenter property. getPresenterFields
 * returns one PresenterField for "presenter", typed as a LOCAL CinemaInfoPresenter with a null
 * tag. The library gets the instance from providePresenter, which defers to the fragment's own
 * factory, and then calls bind to store it in the fragment.
 */
package gd.com.client.broadway.ui.fragment.cinema.detail.info

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.cinema.CinemaInfoPresenter

class `CinemaInfoFragment$$PresentersBinder` : PresenterBinder<CinemaInfoFragment>() {

    inner class presenterBinder : PresenterField<CinemaInfoFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        CinemaInfoPresenter::class.java
    ) {
        public override fun bind(target: CinemaInfoFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the presenter passed in is the one built by providePresenter
            // for this field.
            target.presenter = presenter as CinemaInfoPresenter
        }

        override fun providePresenter(delegated: CinemaInfoFragment): MvpPresenter<*> =
           delegated.providePresenter()
    }

    public override fun getPresenterFields(): MutableList<PresenterField<CinemaInfoFragment>> =
        mutableListOf(
            presenterBinder()
        )
}
