/*
 * Tells Moxy how to create and attach the photo editor's presenter. It declares one LOCAL
 * presenter field named "presenter" with no tag. Creation delegates to the fragment's
 * providePresenter, and bind casts the instance into the fragment's property.
 */
package gd.com.client.broadway.ui.fragment.member.edit_profile.photo_editor

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.edit_profile.ProfilePhotoEditorPresenter
import java.util.ArrayList

class `ProfilePhotoEditorFragment$$PresentersBinder` :
    PresenterBinder<ProfilePhotoEditorFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<ProfilePhotoEditorFragment>> {
    // Capacity 1 matches the single presenter field.
    val presenters = ArrayList<PresenterField<ProfilePhotoEditorFragment>>(1)
    presenters.add(presenterBinder())
    return presenters
  }

  inner class presenterBinder :
      PresenterField<ProfilePhotoEditorFragment>(
          "presenter",
          PresenterType.LOCAL,
          null,
          ProfilePhotoEditorPresenter::class.java
      ) {
    override fun bind(target: ProfilePhotoEditorFragment, presenter: MvpPresenter<*>) {
      // The cast fails with ClassCastException if the instance is not a
      // ProfilePhotoEditorPresenter.
      target.presenter = presenter as ProfilePhotoEditorPresenter
    }

    override fun providePresenter(delegated: ProfilePhotoEditorFragment): MvpPresenter<*> =
      delegated.providePresenter()
  }
}
