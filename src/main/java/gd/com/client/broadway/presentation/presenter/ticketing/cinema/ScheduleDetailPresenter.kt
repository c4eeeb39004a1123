/*
 * Loads the queue status for a show and reports it to a ScheduleQueueView. getQueue shows
 * progress, then fetches the current member inside the presenter's coroutine scope. The member's
 * organisation picks the request: MM, BC and FREE members go through the member endpoint with
 * their membership type, and GUEST goes through the plain one. The outcome becomes either a
 * checkQueue or a showMessage call on viewState, and progress is hidden once the branch finishes.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.cinema

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.more.AppInteractor
import gd.com.client.broadway.presentation.view.ticketing.cinema.ScheduleQueueView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Moxy supplies viewState through the generated provider below, so view commands go through that
 * view-state object, not straight to a view.
 */
@InjectViewState
class ScheduleDetailPresenter : BaseMvpPresenter<ScheduleQueueView>(), KoinComponent {

    /**
     * Both interactors are resolved lazily from Koin the first time they are used.
     */
    private val interactor: AppInteractor by inject()
    private val memberInteractor: MemberInteractor by inject()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

    }

    /**
     * showid and lang are passed unchanged to whichever interactor call the member's organisation
     * selects.
     */
    fun getQueue(showid: String, lang: String) {
        viewState.showProgress()
        scope.launch {
            val member = memberInteractor.getMember()
            withContext(Dispatchers.Main) {
                // For example, a FREE member calls getQueueMemberResp(showid, membershipType,
                // lang) and a GUEST calls getQueueResp(showid, lang). Any other organisation sends
                // nothing to the view except the final hideProgress.
                when(member!!.memberOrgId) {
                    OrgId.MM, OrgId.BC -> {
                        val queueResp = interactor.getQueueMemberResp(showid, member.membershipType, lang)
                        withContext(Dispatchers.Main) {
                            // A Success whose inner data is null updates nothing, and any Result
                            // that is neither Success nor Failure is ignored.
                            when(queueResp) {
                                is Result.Success->{queueResp.data.data?.let { viewState.checkQueue(it) }}
                                is Result.Failure->{viewState.showMessage(queueResp.error.message)}
                                else -> {}
                            }
                        }
                    }
                    OrgId.FREE -> {
                        val queueResp = interactor.getQueueMemberResp(showid, member.membershipType, lang)
                        withContext(Dispatchers.Main) {
                            when(queueResp) {
                                is Result.Success->{queueResp.data.data?.let { viewState.checkQueue(it) }}
                                is Result.Failure->{viewState.showMessage(queueResp.error.message)}
                                else -> {}
                            }
                        }
                    }
                    OrgId.GUEST -> {
                        val queueResp = interactor.getQueueResp(showid, lang)
                        withContext(Dispatchers.Main) {
                            when(queueResp) {
                                is Result.Success->{queueResp.data.data?.let { viewState.checkQueue(it) }}
                                is Result.Failure->{viewState.showMessage(queueResp.error.message)}
                                else -> {}
                            }
                        }
                    }
                    else->{}
                }

            }
            // This runs after the whole organisation branch has returned, whatever that branch
            // produced.
            hideProgress()
        }

    }
}
