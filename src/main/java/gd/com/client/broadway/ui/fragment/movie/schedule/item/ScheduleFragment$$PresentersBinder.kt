/*
 * Lets the MVP library fill ScheduleFragment's presenter property with a ScheduleDetailPresenter
 * that the fragment's providePresenter makes, via a single field returned by getPresenterFields.
 */
package gd.com.client.broadway.ui.fragment.movie.schedule.item

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.cinema.ScheduleDetailPresenter

class `ScheduleFragment$$PresentersBinder` : PresenterBinder<ScheduleFragment>() {

    /**
     * LOCAL, tagged "presenter", with no presenter id.
     */
    inner class presenterBinder : PresenterField<ScheduleFragment>("presenter", PresenterType.LOCAL, null, ScheduleDetailPresenter::class.java) {
        override fun bind(target: ScheduleFragment, presenter: MvpPresenter<*>) {
            // Any other presenter type makes this cast throw.
            target.presenter = presenter as ScheduleDetailPresenter
        }

        override fun providePresenter(delegated: ScheduleFragment): MvpPresenter<*> = delegated.providePresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<ScheduleFragment>> {
        // One field, so a capacity of one.
        val list = ArrayList<PresenterField<ScheduleFragment>>(1)
        list.add(presenterBinder())
        return list
    }
}
