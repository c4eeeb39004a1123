/*
 * Moxy binder for EditProfileAmcFragment. It declares one LOCAL presenter field, creates the
 * presenter through the fragment's providePresenter and assigns it back to editProfilePresenter.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.edit_profile.EditProfilePresenter

class `EditProfileAmcFragment$$PresentersBinder` : PresenterBinder<EditProfileAmcFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<EditProfileAmcFragment>> {
        val presenters = ArrayList<PresenterField<EditProfileAmcFragment>>(1)

        presenters.add(editProfilePresenterBinder())

        return presenters
    }

    /**
     * The field name string and the EditProfilePresenter class must match the fragment's injected
     * field.
     */
    inner class editProfilePresenterBinder : PresenterField<EditProfileAmcFragment>("editProfilePresenter", PresenterType.LOCAL, null, EditProfilePresenter::class.java) {
        override fun bind(target: EditProfileAmcFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter always returns an EditProfilePresenter.
            target.editProfilePresenter = presenter as EditProfilePresenter
        }

        override fun providePresenter(delegated: EditProfileAmcFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
