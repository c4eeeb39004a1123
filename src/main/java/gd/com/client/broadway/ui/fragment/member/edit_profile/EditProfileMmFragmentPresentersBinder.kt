/*
 * Links EditProfileMmFragment to Moxy's presenter handling. It reports one presenter field,
 * declared as a LOCAL EditProfilePresenter with no tag. The fragment's providePresenter creates
 * that presenter, and the result is stored in the fragment's editProfilePresenter property.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.edit_profile.EditProfilePresenter

class `EditProfileMmFragment$$PresentersBinder` : PresenterBinder<EditProfileMmFragment>() {

    override fun getPresenterFields(): List<PresenterField<EditProfileMmFragment>> {

        // Capacity 1 matches the single presenter field declared on the fragment.
        val presenters = ArrayList<PresenterField<EditProfileMmFragment>>(1)
        presenters.add(editProfilePresenterBinder())

        return presenters
    }

    inner class editProfilePresenterBinder :
        PresenterField<EditProfileMmFragment>("editProfilePresenter", PresenterType.LOCAL, null, EditProfilePresenter::class.java) {

        override fun bind(target: EditProfileMmFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field is declared with EditProfilePresenter::class.java.
            target.editProfilePresenter = presenter as EditProfilePresenter
        }

        override fun providePresenter(delegated: EditProfileMmFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
