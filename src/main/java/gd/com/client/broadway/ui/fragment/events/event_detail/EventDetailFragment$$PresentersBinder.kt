/*
 * Supplies the MVP library with the single presenter field of EventDetailFragment: an
 * EventDetailPresenter made by the fragment's providePresenter and stored by bind in its presenter
 * property.
 */
package gd.com.client.broadway.ui.fragment.events.event_detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.events.event_detail.EventDetailPresenter

class `EventDetailFragment$$PresentersBinder` : PresenterBinder<EventDetailFragment>() {
    override fun getPresenterFields() = arrayListOf(
            presenterBinder()
    )

    inner class presenterBinder : PresenterField<EventDetailFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            EventDetailPresenter::class.java
    ) {
        override fun bind(target: EventDetailFragment, presenter: MvpPresenter<*>) {
            // The cast throws when the presenter handed in is not an EventDetailPresenter.
            target.presenter = presenter as EventDetailPresenter
        }

        // The upward cast only fixes the declared return type.
        override fun providePresenter(delegated: EventDetailFragment) =
                delegated.providePresenter() as MvpPresenter<*>
    }
}
