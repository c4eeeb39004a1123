/*
 * Tells Moxy how to create and inject the single presenter field of NotificationFragment. Moxy
 * asks getPresenterFields for the field list, uses providePresenter to create the presenter, then
 * calls bind to assign it to the fragment.
 */
package gd.com.client.broadway.ui.fragment.more.history

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.more.history.NotificationPresenter

// Moxy resolves the binder for NotificationFragment by this exact class name.
open class `NotificationFragment$$PresentersBinder` : PresenterBinder<NotificationFragment>() {
    /**
     * The list is sized for exactly one entry, because the fragment declares one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<NotificationFragment>> {
        val presenters = ArrayList<PresenterField<NotificationFragment>>(1)
        presenters += presenterBinder()
        return presenters
    }

    /**
     * Describes the field named "presenter" as a LOCAL presenter with a null tag, created as a
     * NotificationPresenter.
     */
    inner class presenterBinder : PresenterField<NotificationFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        NotificationPresenter::class.java
    ) {
        override fun bind(target: NotificationFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy hands over a presenter of another type.
            target.presenter = presenter as NotificationPresenter
        }

        override fun providePresenter(delegated: NotificationFragment): MvpPresenter<*> {
            // Creation goes through the fragment's @ProvidePresenter method, so its Koin
            // dependencies are used.
            return delegated.providePresenter()
        }
    }
}
