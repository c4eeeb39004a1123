/*
 * Connects the fragment's presenter field to the MVP library. The library asks this binder for its
 * presenter fields and gets one. It builds the presenter through the fragment's providePresenter
 * and then stores it with bind. The field is registered as LOCAL with a null tag and is keyed to
 * the FavouriteEventsPresenter class.
 */
package gd.com.client.broadway.ui.fragment.events.favourite

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.events.favourite.FavouriteEventsPresenter

class `FavouriteEventsFragment$$PresentersBinder` : PresenterBinder<FavouriteEventsFragment>() {

    inner class presenterBinder : PresenterField<FavouriteEventsFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        FavouriteEventsPresenter::class.java
    ) {
        override fun bind(target: FavouriteEventsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field declares FavouriteEventsPresenter, and its
            // provider returns that type.
            target.presenter = presenter as FavouriteEventsPresenter
        }

        override fun providePresenter(delegated: FavouriteEventsFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    @Suppress("DEPRECATION")
    override fun getPresenterFields(): MutableList<PresenterField<FavouriteEventsFragment>> {
        val presenterFields = ArrayList<PresenterField<FavouriteEventsFragment>>(1)
        presenterFields.add(
            presenterBinder()
        )
        return presenterFields
    }
}
