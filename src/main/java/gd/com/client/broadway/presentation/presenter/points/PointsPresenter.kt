/*
 * Loads the member's points balance and the list of offers each time a view attaches, running both
 * in the presenter's coroutine scope and sending results to the view state on the main thread.
 * Offers arrive as a pair whose first value holds the list and whose second holds an error
 * message. The balance arrives as a Result that is either a success or a failure.
 */
package gd.com.client.broadway.presentation.presenter.points

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.points.PointsInteractor
import gd.com.client.broadway.presentation.view.points.PointsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class PointsPresenter(val interactor: PointsInteractor, val memberInteractor: MemberInteractor) : BaseMvpPresenter<PointsView>() {
    override fun attachView(view: PointsView?) {
        super.attachView(view)
        // Both loads are launched without waiting on each other, so their results may reach the
        // view in either order.
        getBalance()
        getOffers()
    }

    fun getOffers() {
        // A progress indicator is shown only for the offers load. The balance load shows none.
        viewState.showProgress()
        scope.launch {
            interactor.getOffers().run {
                withContext(Dispatchers.Main) {
                    first?.apply {
                        // The emptiness check runs before filtering. A list whose offers are all
                        // filtered out therefore reaches showOffers as an empty list, not as the
                        // "No offer found" message.
                        if (isNotEmpty()) {
                            // Offers whose method is REDEMPTION_CODE or whose status is
                            // "not-eligible" are dropped. For example, three offers with one
                            // not-eligible show two.
                            viewState.showOffers(filter { !(it.method == REDEMPTION_CODE || it.status == "not-eligible") })
                        } else {
                            viewState.showMessage("No offer found")
                        }
                        hideProgress()
                    }
                    // This runs independently of the branch above, so if both values are set, the
                    // offers and the message are both shown.
                    second?.let { message ->
                        showMessage(message)
                        hideProgress()
                    }
                }
            }
        }
    }

    private fun getBalance() {
        scope.launch {
            // The member is fetched before the balance so that showBalance receives both together.
            val member = memberInteractor.getMember()
            when (val results = interactor.getBalance()) {
                is Result.Success -> {
                    withContext(Dispatchers.Main) {
                        viewState.showBalance(member, results.data)
                    }
                }
                is Result.Failure -> {
                    showMessage(results.error.message)
                }
                else -> {}
            }
        }
    }

    companion object {
        const val REDEMPTION_CODE = "redemption-code"
    }
}
