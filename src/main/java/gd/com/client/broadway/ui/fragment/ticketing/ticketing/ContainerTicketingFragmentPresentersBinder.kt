/*
 * Connects ContainerTicketingFragment to Moxy. getPresenterFields lists one field: a LOCAL
 * presenter with no tag, of class ContainerTicketingPresenter. For a new instance, Moxy's
 * providePresenter defers to the fragment's own providePresenter, and bind then casts the result
 * into the fragment's presenter field.
 */
package gd.com.client.broadway.ui.fragment.ticketing.ticketing

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.ticketing.ContainerTicketingPresenter

import java.util.ArrayList

class `ContainerTicketingFragment$$PresentersBinder` : PresenterBinder<ContainerTicketingFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ContainerTicketingFragment>> {
        val presenterFields = ArrayList<PresenterField<ContainerTicketingFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }
    inner class presenterBinder : PresenterField<ContainerTicketingFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ContainerTicketingPresenter::class.java
    ) {
        override fun bind(
            target: ContainerTicketingFragment,
            presenter: MvpPresenter<*>?
        ) {
            // The cast throws if Moxy hands over a presenter of another type.
            target.presenter = presenter as ContainerTicketingPresenter
        }
        override fun providePresenter(delegated: ContainerTicketingFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
