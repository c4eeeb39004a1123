/*
 * Tells Moxy how to create and inject SeatPlanFragment's presenter. It declares one LOCAL field
 * with no tag. The presenter is made by the fragment's own providePresenter and written back into
 * seatPlanPresenter.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.seatplan

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.seatplan.SeatPlanPresenter

class `SeatPlanFragment$$PresentersBinder` :
    PresenterBinder<SeatPlanFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SeatPlanFragment>> {
        val presenters = ArrayList<PresenterField<SeatPlanFragment>>(1)
        presenters.add(seatPlanPresenterBinder())
        return presenters
    }

    /**
     * The field name given here must match the property that bind assigns.
     */
    inner class seatPlanPresenterBinder: PresenterField<SeatPlanFragment>(
        "seatPlanPresenter", PresenterType.LOCAL, null,
        SeatPlanPresenter::class.java
    ) {
        /**
         * The cast assumes Moxy passes back a SeatPlanPresenter, such as the one from
         * providePresenter.
         */
        override fun bind(
            target: SeatPlanFragment,
            presenter: MvpPresenter<*>?
        ) { target.seatPlanPresenter = presenter as SeatPlanPresenter }

        override fun providePresenter(delegated: SeatPlanFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
