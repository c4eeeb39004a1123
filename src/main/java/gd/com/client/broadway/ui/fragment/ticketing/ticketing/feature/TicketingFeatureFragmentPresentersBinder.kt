/*
 * Connects the fragment's presenter field to Moxy. getPresenterFields returns a single field
 * descriptor. That descriptor is a local presenter with no tag, which builds the presenter through
 * the fragment's providePresenter and writes it into the fragment's presenter property.
 */
package gd.com.client.broadway.ui.fragment.ticketing.ticketing.feature

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.feature.FeaturePresenter

class `TicketingFeatureFragment$$PresentersBinder` : PresenterBinder<TicketingFeatureFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<TicketingFeatureFragment>> =
        mutableListOf<PresenterField<TicketingFeatureFragment>>().apply {
            add(presenterBinder())
        }

    inner class presenterBinder : PresenterField<TicketingFeatureFragment>(
        "presenter", PresenterType.LOCAL, null, FeaturePresenter::class.java
    ) {
        override fun bind(delegated: TicketingFeatureFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy supplies a presenter of any other type.
            delegated.presenter = presenter as FeaturePresenter
        }

        override fun providePresenter(delegated: TicketingFeatureFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
