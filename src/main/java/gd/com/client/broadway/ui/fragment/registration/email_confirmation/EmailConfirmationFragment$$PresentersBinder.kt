/*
 * Tells the Moxy MVP framework about the fragment's single presenter field, `presenter`, so the
 * framework can supply and attach it. `getPresenterFields` returns one `PresenterField` of LOCAL
 * type with no tag. Through that field, the framework obtains an instance from the fragment's
 * `providePresenter` and then hands it to `bind`, which assigns it.
 */
package gd.com.client.broadway.ui.fragment.registration.email_confirmation

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.registration.email_confirmation.EmailConfirmationPresenter

class `EmailConfirmationFragment$$PresentersBinder` : PresenterBinder<EmailConfirmationFragment>() {
    override fun getPresenterFields(): List<PresenterField<EmailConfirmationFragment>> {
        val list = ArrayList<PresenterField<EmailConfirmationFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    inner class presenterBinder : PresenterField<EmailConfirmationFragment>(
        "presenter", PresenterType.LOCAL, null, EmailConfirmationPresenter::class.java) {
        override fun bind(fragment: EmailConfirmationFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if a presenter of any other type arrives; the
            // field's declared class keeps the two matched.
            fragment.presenter = presenter as EmailConfirmationPresenter
        }
        override fun providePresenter(fragment: EmailConfirmationFragment): MvpPresenter<*> = fragment.providePresenter()
    }
}
