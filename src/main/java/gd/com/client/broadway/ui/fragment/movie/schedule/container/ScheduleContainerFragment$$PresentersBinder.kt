/*
 * Declares the one presenter field of ScheduleContainerFragment to the MVP library: a
 * SchedulePresenter built by the fragment's providePresenter and set by bind in the fragment's
 * presenter property.
 */
package gd.com.client.broadway.ui.fragment.movie.schedule.container

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.cinema.SchedulePresenter

class `ScheduleContainerFragment$$PresentersBinder` : PresenterBinder<ScheduleContainerFragment>() {

/**
 * Declared ahead of getPresenterFields, which creates an instance of it; the order inside the
 * class does not matter.
 */
inner class presenterBinder : PresenterField<ScheduleContainerFragment>(
    "presenter",
    PresenterType.LOCAL,
    null,
    SchedulePresenter::class.java
) {

    override fun bind(target: ScheduleContainerFragment, presenter: MvpPresenter<*>) {
        // Throws if the presenter is not a SchedulePresenter.
        target.presenter = presenter as SchedulePresenter
    }

    override fun providePresenter(delegated: ScheduleContainerFragment): MvpPresenter<*> {
        return delegated.providePresenter()
    }
}
    override fun getPresenterFields(): MutableList<PresenterField<ScheduleContainerFragment>> {
        val presenters = ArrayList<PresenterField<ScheduleContainerFragment>>(1)
        presenters.add(presenterBinder())
    return presenters
}
}
