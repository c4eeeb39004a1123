/*
 * Tells Moxy which MainActivity field receives a presenter. There is one LOCAL MainPresenter field
 * named "presenter", created through the activity's providePresenter and assigned in bind.
 */
package gd.com.client.broadway.ui.activity.main

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.main.MainPresenter

class `MainActivity$$PresentersBinder`: PresenterBinder<MainActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<MainActivity>> {
        // A capacity of 1 matches the single presenter field added below.
        val presenters: MutableList<PresenterField<MainActivity>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<MainActivity>("presenter", PresenterType.LOCAL, null, MainPresenter::class.java) {
        override fun bind(target: MainActivity, presenter: MvpPresenter<*>) {
            // The presenter is cast to MainPresenter, the class given to PresenterField above,
            // before it is assigned to the activity's field.
            target.presenter = presenter as MainPresenter
        }
        override fun providePresenter(delegated: MainActivity): MvpPresenter<*> {
            // Creation goes through the @ProvidePresenter method so the launch extras reach the
            // presenter's constructor.
            return delegated.providePresenter()
        }
    }
}
