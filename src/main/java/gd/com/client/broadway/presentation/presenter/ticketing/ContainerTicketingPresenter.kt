/*
 * Loads member, popup, special-event and movie data through three interactors inside scope.launch
 * and passes each result to the view state. Every view-state update except the progress calls is
 * switched to Dispatchers.Main. The member's org is pushed once on first attach, and the other
 * loads run when the view calls them. The two id-based loads show progress before launching and
 * hide it after handling the result and the failure.
 */
package gd.com.client.broadway.presentation.presenter.ticketing

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.interactor.common.CommonInteractor
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.ticketing.purchase.ContainerTicketingView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent

@InjectViewState
class ContainerTicketingPresenter(private val memberInteractor: MemberInteractor,
                                  private val commonInteractor: CommonInteractor,
                                  private val eventsPromotionsInteractor: EventsPromotionsInteractor) : BaseMvpPresenter<ContainerTicketingView>(), KoinComponent {

    /**
     * Runs once for the first attached view; a null member leaves the view without any onMember
     * call.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        scope.launch {
            memberInteractor.getMember()?.let {
                withContext(Dispatchers.Main) {
                    // onMember is skipped when orgId is null or does not match an OrgId
                    // constant name.
                    OrgId.byName(it.orgId)?.let { org -> viewState.onMember(org) }
                }
            }
        }
    }

    fun getPopup(cinemaId: String) {
        scope.launch {
            // The second component of the pair is dropped, so a failed popup fetch still ends in
            // onShowPopups.
            val (popups, _) = commonInteractor.getPopups(cinemaId)
            withContext(Dispatchers.Main) {
                // A null list becomes an empty mutable list, so the view gets a list in every
                // case.
                viewState.onShowPopups(popups?.toMutableList() ?: mutableListOf())
            }
        }
    }

    fun getSpecialData(id: String?) {
        viewState.showProgress()
        scope.launch {
            // A null id is sent as an empty string instead of skipping the request.
            val (specialEvent, fail) = eventsPromotionsInteractor.getSpecialData(id ?: "")
            specialEvent?.let {
                withContext(Dispatchers.Main) {
                    viewState.onSpecialEvent(it)
                }
            }
            // The result and the failure are checked separately, so both, either or neither may
            // reach the view; hideProgress follows either way unless a call throws.
            fail?.let {
                showMessage(it)
            }
            hideProgress()
        }
    }

    fun getMovie(id: String?) {
        viewState.showProgress()
        scope.launch {
            // Same flow as getSpecialData: a null id becomes an empty string, the movie goes to
            // onMovie on Main, and a failure goes to showMessage.
            val (movie, fail) = eventsPromotionsInteractor.getMovie(id ?: "")
            movie?.let {
                withContext(Dispatchers.Main) {
                    viewState.onMovie(it)
                }
            }
            fail?.let {
                showMessage(it)
            }
            hideProgress()
        }
    }
}
