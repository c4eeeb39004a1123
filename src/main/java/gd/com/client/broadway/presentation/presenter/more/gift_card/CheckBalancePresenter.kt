/*
 * Checks a gift card's balance. check shows progress, queries the interactor on the presenter's
 * scope, then on the main dispatcher maps the returned triple (card, message, code) to view calls
 * before hiding progress. Card data and a code-driven message can both reach the view from one
 * call.
 */
package gd.com.client.broadway.presentation.presenter.more.gift_card

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import gd.com.client.broadway.model.interactor.more.GiftCardInteractor
import gd.com.client.broadway.presentation.view.more.gift_card.CheckBalanceView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class CheckBalancePresenter(private val interactor: GiftCardInteractor) :
    BaseMvpPresenter<CheckBalanceView>() {
    fun check(cardNo: String, password: String) {
        viewState.showProgress()

        scope.launch {
            // Spaces are removed only for the request, so "1234 5678" is sent as "12345678", while
            // the typed text remains the fallback card number.
            interactor.checkBalance(cardNo.replace(" ", ""), password)
            .let { triple ->
                withContext(Dispatchers.Main) {
                    val giftCard = triple.first
                    if (giftCard != null) {
                        viewState.onSuccess(
                            giftCard.giftCardNo ?: cardNo,
                            giftCard.expiryDate ?: "",
                            giftCard.status ?: "",
                            giftCard.remainAmount ?: "",
                        )
                    }

                    val code = triple.third
                    // A null or unlisted code takes the else branch, which shows the message only
                    // if one is present.
                    when (code) {
                        404 -> viewState.onWrongPassword()
                        400 -> viewState.onCardNotFound(triple.second ?: "")
                        else -> {
                            triple.second?.let { viewState.showMessage(it) }
                        }
                    }
                }

                hideProgress()
            }
        }
    }
}
