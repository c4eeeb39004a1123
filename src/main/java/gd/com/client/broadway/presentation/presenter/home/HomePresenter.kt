package gd.com.client.broadway.presentation.presenter.home

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.presentation.view.home.HomeView

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class HomePresenter(
    private val isStartMemberPage: Boolean,
    private val isFromEventDetailPage: Boolean
) : BaseMvpPresenter<HomeView>(), KoinComponent {

    /**
     * Resolved from Koin on first use, not passed in through the constructor.
     */
    private val shareInteractor: ShareInteractor by inject()

    /**
     * The start page comes from the navigation arguments; the member page wins when both are set.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        if (isStartMemberPage) {
            viewState.showMemberPage()
        } else if (isFromEventDetailPage) {
            viewState.showEventPage()
        }
    }

    /**
     * Reads the flag MorePresenter saved without clearing it; removeMoreScreenState clears it.
     */
    fun needToOpenMore(): Boolean = shareInteractor.readBoolean(ShareInteractor.Key.NEED_TO_OPEN_MORE, false)

    fun removeMoreScreenState() {
        // Writes false rather than removing the key, so needToOpenMore reads false afterwards.
        shareInteractor.putBoolean(ShareInteractor.Key.NEED_TO_OPEN_MORE, false)
    }
}
