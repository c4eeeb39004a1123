/*
 * Links the presenter field of ConfirmRegistrationFragment to the MVP library. getPresenterFields
 * returns a one-element list describing that field. The inner binder creates the presenter through
 * the fragment's providePresenter and stores it through bind. The field is registered as LOCAL
 * with a null tag.
 */
package gd.com.client.broadway.ui.fragment.registration.confirm

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.registration.confirm.ConfirmRegistrationPresenter

class `ConfirmRegistrationFragment$$PresentersBinder` : PresenterBinder<ConfirmRegistrationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ConfirmRegistrationFragment>> {
        val presenterBinders: MutableList<PresenterField<ConfirmRegistrationFragment>> =
            ArrayList(1)
        presenterBinders.add(confirmRegistrationPresenterBinder())
        return presenterBinders
    }

    inner class confirmRegistrationPresenterBinder :
        PresenterField<ConfirmRegistrationFragment>("confirmRegistrationPresenter",
            PresenterType.LOCAL,
            null,
            ConfirmRegistrationPresenter::class.java) {
        override fun bind(target: ConfirmRegistrationFragment?, presenter: MvpPresenter<*>?) {
            // Both methods use !!, so a null fragment throws; the cast expects the presenter
            // passed in to be a ConfirmRegistrationPresenter.
            target!!.confirmRegistrationPresenter = presenter as ConfirmRegistrationPresenter
        }

        override fun providePresenter(delegated: ConfirmRegistrationFragment?): MvpPresenter<*>? {
            return delegated!!.providePresenter()
        }
    }
}
