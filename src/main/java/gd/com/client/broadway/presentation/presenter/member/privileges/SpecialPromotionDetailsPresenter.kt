/*
 * Drives a promotion's details screen. The reserve and load actions show progress, run an
 * interactor call in the presenter's coroutine scope, then hand the data or the error to the view
 * state and hide progress. Each result is a tuple whose first slot carries data and whose second
 * carries an error, and both are checked, so one call can deliver data and a message.
 */
package gd.com.client.broadway.presentation.presenter.member.privileges

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.special.SpecialType
import gd.com.client.broadway.model.interactor.events.EventsPromotionsInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.view.member.privileges.SpecialPromotionDetailsView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class SpecialPromotionDetailsPresenter(
    private val interactor: EventsPromotionsInteractor,
    private val memberInteractor: MemberInteractor
) : BaseMvpPresenter<SpecialPromotionDetailsView>() {

    /**
     * Reserves the promotion by id. A returned status is delivered before any error; code 327
     * becomes an invalid-member-type callback, and any other code shows the message from the third
     * slot, which must then be non-null.
     */
    fun onReserve(id: String) {
        viewState.showProgress()
        scope.launch {
            val result = interactor.onReserve(id, SpecialType.PROMOTION)
            // Status and error handling share one switch to Main.
            withContext(Dispatchers.Main) {
                result.first?.let {
                    viewState.onSpecialStatus(it)
                }
                if (result.second != null) {
                    // Error code 327 is reported as an invalid member type
                    if (result.second == 327) {
                        viewState.onInvalidMemberType()
                    } else {
                        viewState.showMessage(result.third!!)
                    }
                }
            }
            // Progress is hidden after the Main block completes, on every outcome.
            hideProgress()
        }
    }

    fun getMovie(id: String?) {
        viewState.showProgress()
        scope.launch {
            // A null id is passed on as an empty string.
            val result = interactor.getMovie(id ?: "")
            result.first?.let {
                withContext(Dispatchers.Main) {
                    viewState.onMovie(it)
                }
            }
            // The error text is shown even when a movie was also delivered.
            result.second?.let { showMessage(it) }
            hideProgress()
        }
    }

    fun getSpecialData(id: String?) {
        viewState.showProgress()
        scope.launch {
            val result = interactor.getSpecialData(id ?: "")
            result.first?.let { event ->
                withContext(Dispatchers.Main) {
                    viewState.onSpecialEvent(event)
                }
            }
            if (result.second != null) {
                showMessage(result.second!!)
            }
            hideProgress()
        }
    }

    /**
     * Shares only when a member is found, with the title and id falling back to empty strings and
     * the member's org id attached; no progress is shown.
     */
    fun onShare(title: String?, id: String?) {
        scope.launch {
            memberInteractor.getMember()?.let {
                viewState.onShare(
                    title ?: "",
                    id ?: "",
                    true,
                    it.memberOrgId
                )
            }
        }
    }
}
