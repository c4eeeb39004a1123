/*
 * Connects EventsListFragment's presenter field to the MVP library: getPresenterFields describes
 * one field named "presenter" of LOCAL type for EventListPresenter, the library creates the
 * instance through providePresenter, which defers to the fragment's own providePresenter, and bind
 * writes it into the fragment's field.
 */
package gd.com.client.broadway.ui.fragment.ticketing.specials.feature.events

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.special.feature.events.EventListPresenter

class `EventsListFragment$$PresentersBinder` : PresenterBinder<EventsListFragment>() {

    override fun getPresenterFields(): List<PresenterField<EventsListFragment>> {
        return java.util.ArrayList<PresenterField<EventsListFragment>>(1).apply {
            add(
                presenterBinder()
            )
        }
    }

    inner class presenterBinder : PresenterField<EventsListFragment>(
        "presenter",
        PresenterType.LOCAL, null, EventListPresenter::class.java
    )  {
        override fun bind(target: EventsListFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the instance having come from providePresenter, which builds an
            // EventListPresenter.
            target.presenter = presenter as EventListPresenter
        }
        override fun providePresenter(delegated: EventsListFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
