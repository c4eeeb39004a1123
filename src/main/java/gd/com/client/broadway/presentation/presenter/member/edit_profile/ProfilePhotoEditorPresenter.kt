/*
 * Drives the screen for editing a member's profile photo. On first attach it reads the stored
 * member and passes its photo URL to the view. Upload and delete both show progress and call the
 * interactor inside a coroutine. On success they write the new photo reference back into the
 * member, save it through updateMember, then switch to the main dispatcher to update the view.
 */
package gd.com.client.broadway.presentation.presenter.member.edit_profile

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.enums.PhotoType
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.member.edit_profile.ProfilePhotoEditorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

@InjectViewState
class ProfilePhotoEditorPresenter(private val memberInteractor: MemberInteractor): BaseMvpPresenter<ProfilePhotoEditorView>() {

    //region Lifecycle

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        scope.launch {
            val member = memberInteractor.getMember()
            // Falls back to an empty string when the member, profile or URL is missing, so the
            // view is always given a value to load.
            val imageUrl = member?.profile?.photoUrl ?: ""
            withContext(Dispatchers.Main) { viewState.loadImage(imageUrl) }
        }
    }

    //endregion

    //region Business logic

    fun uploadPhoto(path: String) {
        viewState.showProgress()
        scope.launch {
            // When no member is stored, the coroutine ends here and nothing further is sent to the
            // view.
            val member = memberInteractor.getMember() ?: return@launch

            val photoFile = File(path)
            when (val networkResult = memberInteractor.uploadPhoto(member.mId, PhotoType.photo, photoFile)) {
                is Result.Success -> {
                    // The uploaded photo's address comes from the response's Location header; it
                    // is null if the headers or that header are absent.
                    val uri = networkResult.headers?.get("Location")

                    // If an Images object already exists, only its photo is replaced; otherwise a
                    // new Images is built with null as its first argument and the URI as its
                    // second.
                    if (member.profile?.images != null) {
                        member.profile?.images?.photo = uri
                    } else {
                        member.profile?.images = Profile.Images(null, uri)
                    }

                    // Saves the changed member so that later getMember calls see the new photo.
                    memberInteractor.updateMember(member)

                    withContext(Dispatchers.Main) {
                        viewState.hideProgress()
                        viewState.onSuccess()
                    }
                }

                is Result.Failure -> {
                    hideProgress()
                    showMessage(networkResult.error.message)
                }
                else -> {}
            }
        }
    }

    fun deletePhoto() {
        viewState.showProgress()
        scope.launch {
            val member = memberInteractor.getMember() ?: return@launch

            when(val networkResult = memberInteractor.deletePhoto(member.mId, PhotoType.photo)) {

                is Result.Success -> {
                    // The local photo reference is cleared only after the server reports that the
                    // deletion succeeded.
                    member.profile?.images?.photo = null
                    memberInteractor.updateMember(member)

                    withContext(Dispatchers.Main) {
                        viewState.hideProgress()
                        viewState.onSuccess()
                    }
                }

                is Result.Failure -> {
                    hideProgress()
                    showMessage(networkResult.error.message)
                }
                else -> {}
            }

        }
    }
    //endregion
}
