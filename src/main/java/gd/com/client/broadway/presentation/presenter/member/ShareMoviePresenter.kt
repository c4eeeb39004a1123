/*
 * Drives a share-movie screen. On first attach it loads the member in a coroutine and, on the main
 * dispatcher, passes it to the view only if it is not null. A share click asks the view for a
 * screenshot, and the view hands the bitmap back for saving and sharing.
 */
package gd.com.client.broadway.presentation.presenter.member

import android.graphics.Bitmap

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.member.ShareMovieInteractor
import gd.com.client.broadway.presentation.view.member.ShareMovieView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class ShareMoviePresenter : BaseMvpPresenter<ShareMovieView>(), KoinComponent {

    val memberInteractor: MemberInteractor by inject()
    val shareInteractor: ShareMovieInteractor by inject()

    override fun onFirstViewAttach() {
        scope.launch {
            val member = memberInteractor.getMember()

            withContext(Dispatchers.Main) {
                member?.let { viewState.onSetMember(it) }
            }
        }
    }

    fun onShareBtnClick() {
        viewState.onTakeScreenShoot()
    }

    fun onScreenShotTook(screenShot: Bitmap) {
        // This is a plain call outside `scope`, so the save runs on the caller's thread and must
        // finish before the uri reaches the view.
        val uri = shareInteractor.saveShareBitmap(screenShot)
        viewState.onShowShare(uri)
    }
}
