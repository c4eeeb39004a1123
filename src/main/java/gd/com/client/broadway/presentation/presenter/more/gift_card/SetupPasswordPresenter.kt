/*
 * Drives gift card password setup in two steps. checkStatus looks up the card's status and
 * remembers it, and setPassword uses that remembered status to decide how the user's first input
 * is sent. Both calls show progress, query the interactor on the presenter's scope, report to the
 * view on the main dispatcher, then hide progress.
 */
package gd.com.client.broadway.presentation.presenter.more.gift_card

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.entity.gift.GiftStatus
import gd.com.client.broadway.model.interactor.more.GiftCardInteractor
import gd.com.client.broadway.presentation.view.more.gift_card.SetupPasswordView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class SetupPasswordPresenter(private val interactor: GiftCardInteractor) :
    BaseMvpPresenter<SetupPasswordView>() {

    /**
     * Compared with the unstripped input and set before the request, so repeating the same text
     * skips the lookup whether or not the last one succeeded.
     */
    private var lastCardNo: String? = null

    /**
     * Only written when a status arrives, so it stays null until then and keeps its old value if a
     * later lookup returns none.
     */
    private var giftStatus: GiftStatus? = null

    fun checkStatus(cardNo: String) {
        if (lastCardNo != cardNo) {
            lastCardNo = cardNo
            viewState.showProgress()
            scope.launch {
                interactor.checkStatus(cardNo.replace(" ", "")).let { triple ->
                    withContext(Dispatchers.Main) {
                        val giftStatusObject = triple.first
                        if (giftStatusObject != null) {
                            giftStatusObject.status?.let {
                                giftStatus = it
                                viewState.setStatus(it)
                            }
                        }

                        triple.second?.let { viewState.onCardErrorMessage(it) }
                    }

                    hideProgress()
                }
            }
        }
    }

    fun setPassword(cardNo: String, pinOrOldPassword: String, password: String) {
        viewState.showProgress()

        scope.launch {
            interactor.setPassword(
                cardNo = cardNo.replace(" ", ""),
                pin = if (giftStatus == GiftStatus.INIT) pinOrOldPassword else "",
                oldPassword = if (giftStatus == GiftStatus.Activated) pinOrOldPassword else "",
                password = password
            ).let { triple ->
                withContext(Dispatchers.Main) {
                    val giftCard = triple.first
                    if (giftCard != null) {
                        viewState.onSuccess(giftCard)
                    }

                    val code = triple.third

                    // A null code shows nothing even when a message is present, unlike the else
                    // branch in CheckBalancePresenter.
                    if (code != null) {
                        when (code) {
                            404 -> viewState.onInvalidPinOrOldPassword()
                            else -> {
                                triple.second?.let {
                                    viewState.showMessage(it)
                                }
                            }
                        }
                    }
                }

                hideProgress()
            }
        }
    }
}
