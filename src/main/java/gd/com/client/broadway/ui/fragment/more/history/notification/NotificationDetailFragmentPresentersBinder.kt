/*
 * Lets Moxy fill NotificationDetailFragment.presenter. The single field description returned by
 * getPresenterFields creates the presenter through the fragment's providePresenter and then stores
 * it with bind.
 */
package gd.com.client.broadway.ui.fragment.more.history.notification

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.more.history.notification.NotificationDetailPresenter

/**
 * Binds the fragment's injected presenter field for Moxy.
 */
class `NotificationDetailFragment$$PresentersBinder` : PresenterBinder<NotificationDetailFragment>() {
    override fun getPresenterFields() = listOf(
        presenterBinder(),
    )

    inner class presenterBinder : PresenterField<NotificationDetailFragment>(
        "presenter", PresenterType.LOCAL, null, NotificationDetailPresenter::class.java
    ) {
        override fun bind(target: NotificationDetailFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter only builds a
            // NotificationDetailPresenter.
            target.presenter = presenter as NotificationDetailPresenter
        }

        override fun providePresenter(delegated: NotificationDetailFragment) =
            delegated.providePresenter()
    }
}
