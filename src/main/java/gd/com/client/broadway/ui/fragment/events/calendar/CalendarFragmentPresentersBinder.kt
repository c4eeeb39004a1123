/*
 * Tells the MVP library how to create and attach the fragment's presenter. getPresenterFields
 * returns one field descriptor for calendarPresenter. That descriptor's providePresenter delegates
 * to the fragment's own factory, and its bind stores the created instance in the fragment's
 * lateinit field.
 */
package gd.com.client.broadway.ui.fragment.events.calendar

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.events.calendar.CalendarPresenter

class `CalendarFragment$$PresentersBinder` : PresenterBinder<CalendarFragment>() {

    inner class calendarPresenterBinder : PresenterField<CalendarFragment>(
        "calendarPresenter",
        PresenterType.LOCAL, null, CalendarPresenter::class.java
    ) {

        override fun bind(target: CalendarFragment, presenter: MvpPresenter<*>) {
            target.calendarPresenter = presenter as CalendarPresenter
        }

        override fun providePresenter(delegated: CalendarFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }

    /**
     * A new list and a new descriptor are built on every call.
     */
    override fun getPresenterFields(): MutableList<PresenterField<CalendarFragment>> {
        val presenters: MutableList<PresenterField<CalendarFragment>> =
            mutableListOf()
        presenters.add(calendarPresenterBinder())
        return presenters
    }
}
