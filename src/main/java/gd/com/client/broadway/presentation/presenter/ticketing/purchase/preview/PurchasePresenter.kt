/*
 * Presenter for the ticket purchase preview screen. It loads seat and hall info for one scheduled
 * show, pushes that info to the view, and sends a buy either to a login prompt for guests or to
 * the seat plan. On first attach it starts the seat-info load and shows popups. Every attach
 * refreshes the member and, if the NON_MEMBER flag is set, reloads seat info and opens the seat
 * plan once the data arrives. The purchaseInfo and member fields are filled by coroutines, and
 * onBuy does nothing until purchaseInfo and the show id are both present.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.preview

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.name
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.purchase.PurchaseInfo
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.model.interactor.ticketing.purchase.preview.PurchaseInteractor
import gd.com.client.broadway.presentation.view.purchase.PurchaseView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@InjectViewState
class PurchasePresenter(
    val movie: Movie,
    val schedulerItem: SchedulerItem,
    private val memberInteractor: MemberInteractor,
    private val shareInteractor: ShareInteractor
) :
    BaseMvpPresenter<PurchaseView>(), KoinComponent {

    /**
     * Holds the last seat-info result that had a first element, so a later load that returns none
     * leaves the earlier data in place.
     */
    var purchaseInfo: PurchaseInfo? = null
    val interactor: PurchaseInteractor by inject()

    /**
     * Filled asynchronously by attachView and null until then; a null member is not treated as a
     * guest by onBtnBuyClick.
     */
    var member: Member? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        getSeatInfo()
        viewState.onShowPopups(movie, schedulerItem)
    }

    override fun attachView(view: PurchaseView) {
        super.attachView(view)
        scope.launch {
            member = memberInteractor.getMember()
        }
        // A non-member goes straight on to the seat plan once the seat info is loaded
        val wasNonMember = shareInteractor.readBoolean(ShareInteractor.Key.NON_MEMBER)
        if (wasNonMember) {
            getSeatInfo(wasNonMember)
        }
    }

    private fun getSeatInfo(isNonMember: Boolean = false) {
        viewState.showProgress()
        scope.launch {
            // Fetched here instead of read from the member field, which may not be set yet; an
            // empty string is sent when there is no member.
            val member = memberInteractor.getMember()
            schedulerItem.showId?.let { showId ->
                val result = interactor.getSeatInfo(
                    schedulerItem,
                    showId,
                    member?.membershipType ?: ""
                )
                // The result's first element carries the purchase info and its third an optional
                // message, which is shown even when info is also present.
                result.first?.let { purchaseInfo = it }
                result.third?.let { showMessage(it) }
                purchaseInfo?.let { info ->
                    val basicInfo = info.basicPurchaseInfo
                    val hallModel = info.hallModel
                    basicInfo?.let { basic ->
                        hallModel?.let { model ->
                            withContext(Dispatchers.Main) {
                                viewState.onShowInfo(
                                    basic,
                                    model,
                                    movie.pictureLink ?: "",
                                    schedulerItem.houseName?.name() ?: ""
                                )
                                viewState.onBuyBtnEnable(true)
                                viewState.onShowMovieAndHouseName(movie, schedulerItem)
                                // With isNonMember true, the seat plan opens at once without
                                // waiting for a button press.
                                if (isNonMember)
                                    onBuy()
                            }
                        }
                    }
                }
            }
            // Also reached when showId is null or the info is incomplete, so progress is hidden in
            // those cases too.
            hideProgress()
        }
    }

    fun onBtnBuyClick() {
        // Guest status is found by comparing orgId with the enum constant's name; a null member
        // goes to onBuy.
        if (member?.orgId == OrgId.GUEST.name) {
            viewState.onLoginPurchase()
        } else {
            onBuy()
        }
    }

    private fun onBuy() {
        val showId = schedulerItem.showId
        // The local copy of the mutable property allows the smart cast to non-null.
        val purchaseInfo = purchaseInfo
        if (purchaseInfo != null && showId != null) {
            viewState.onShowSeatPlan(purchaseInfo, showId)
        }
    }
}
