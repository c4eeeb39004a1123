/*
 * Binds EditProfilePresenter to EditProfileBcFragment for the Moxy MVP library. It declares one
 * presenter field that is created by the fragment's providePresenter and assigned back to the
 * fragment's editProfilePresenter.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.edit_profile.EditProfilePresenter

class `EditProfileBcFragment$$PresentersBinder` : PresenterBinder<EditProfileBcFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EditProfileBcFragment>> {
        // Exactly one presenter field is registered, so the list is sized to 1.
        return ArrayList<PresenterField<EditProfileBcFragment>>(1).apply { add(editProfilePresenterBinder()) }
    }

    /**
     * Describes a LOCAL presenter with no tag for the editProfilePresenter field.
     */
    inner class editProfilePresenterBinder : PresenterField<EditProfileBcFragment>(
        "editProfilePresenter",
        PresenterType.LOCAL,
        null,
        EditProfilePresenter::class.java
    ) {
        override fun bind(target: EditProfileBcFragment, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below always builds an EditProfilePresenter.
            target.editProfilePresenter = presenter as EditProfilePresenter
        }

        /**
         * Delegates creation to the fragment, which supplies MemberInteractor and Preferences
         * through Koin.
         */
        override fun providePresenter(delegated: EditProfileBcFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
