/*
 * Wires RegisterAsMemberFragment to a RegisterAsMemberPresenter for the MVP library:
 * getPresenterFields returns the one field, providePresenter asks the fragment's providePresenter
 * for an instance, and bind assigns the instance it gets to registerAsMemberPresenter.
 */
package gd.com.client.broadway.ui.fragment.registration

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.registration.RegisterAsMemberPresenter

class `RegisterAsMemberFragment$$PresentersBinder` : PresenterBinder<RegisterAsMemberFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<RegisterAsMemberFragment>> {
        val presenters = ArrayList<PresenterField<RegisterAsMemberFragment>>(1)
        presenters.add(registerAsMemberPresenterBinder())
        return presenters
    }

    /**
     * The field's tag is the property name; it is LOCAL and names no presenter id.
     */
    inner class registerAsMemberPresenterBinder :
        PresenterField<RegisterAsMemberFragment>("registerAsMemberPresenter", PresenterType.LOCAL, null, RegisterAsMemberPresenter::class.java) {
        override fun bind(target: RegisterAsMemberFragment, presenter: MvpPresenter<*>) {
            // A presenter of another type makes the cast throw.
            target.registerAsMemberPresenter = presenter as RegisterAsMemberPresenter
        }

        override fun providePresenter(delegated: RegisterAsMemberFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
