/*
 * Connects TicketingFragment's two presenter fields to the MVP library. Each field has its own
 * binder that creates the presenter and casts it into the field. Both binders use the LOCAL type
 * with a null tag.
 */
package gd.com.client.broadway.ui.fragment.ticketing.ticketing

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.login.LoginGuestPresenter
import gd.com.client.broadway.presentation.presenter.ticketing.TicketingPresenter

class `TicketingFragment$$PresentersBinder` :
    PresenterBinder<TicketingFragment>() {
    /**
     * The loginPresenter binder is listed ahead of the main presenter's binder.
     */
    override fun getPresenterFields(): List<PresenterField<TicketingFragment>> = arrayListOf(loginPresenterBinder(), presenterBinder())

    inner class presenterBinder : PresenterField<TicketingFragment>("presenter", PresenterType.LOCAL, null, TicketingPresenter::class.java) {
        override fun bind(target: TicketingFragment, presenter: MvpPresenter<*>) {
            // The cast relies on this binder's providePresenter having created a
            // TicketingPresenter.
            target.presenter = presenter as TicketingPresenter
        }

        override fun providePresenter(delegated: TicketingFragment): MvpPresenter<*> = TicketingPresenter()
    }

    inner class loginPresenterBinder : PresenterField<TicketingFragment>("loginPresenter", PresenterType.LOCAL, null, LoginGuestPresenter::class.java) {
        override fun bind(target: TicketingFragment, presenter: MvpPresenter<*>) {
            target.loginPresenter = presenter as LoginGuestPresenter
        }

        /**
         * This hands creation to the fragment's providePresenter, which builds the presenter with
         * interactors from Koin.
         */
        override fun providePresenter(delegated: TicketingFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
