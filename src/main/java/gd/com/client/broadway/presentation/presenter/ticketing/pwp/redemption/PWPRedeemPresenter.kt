/*
 * Drives the PWP redemption screen by calling PWPRedeemInteractor in the presenter's coroutine
 * scope and pushing the results to PWPRedeemView on the main thread. Each interactor call returns
 * a Triple whose first element is the success payload and whose third is an error code; the second
 * element is not read here.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.pwp.redemption

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.model.interactor.ticketing.purchase.pwp.redeem.PWPRedeemInteractor
import gd.com.client.broadway.presentation.view.ticketing.pwp.redemption.PWPRedeemView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent

@InjectViewState
class PWPRedeemPresenter constructor(
    private val pwpRedeemInteractor: PWPRedeemInteractor
) : BaseMvpPresenter<PWPRedeemView>(), KoinComponent {

    fun getPointInfo(translogId: String, locale: String) {
        scope.launch {
            val triple = pwpRedeemInteractor.getRedeemPoint(translogId, locale)
            // View calls run on Dispatchers.Main; if both first and third are set, the success
            // callback fires before the error branch.
            withContext(Dispatchers.Main) {
                triple.first?.let{
                    viewState.onPwPPointGet(it)
                }
                triple.third?.let {
                    // the third element carries the HTTP error code
                    if((it as Int) == 400 || it == 422) {
                        viewState.onIneligibleToRedeem()
                    }else {
                        viewState.onResultRedemption(false, false)
                    }
                }
            }
        }
    }

    fun redeemPoint(amount: String, points: String, translogId: String, locale: String) {
        scope.launch {
            val triple = pwpRedeemInteractor.redeemPoint(amount, points, translogId, locale)
            withContext(Dispatchers.Main) {
                triple.first?.let{
                    // Elvis binds tighter than >, so the flag is true only for a non-empty promo
                    // code; a null code gives 0 > 0, which is false.
                    viewState.onResultRedemption(true, it.promoCode?.length ?: 0 > 0, it)
                }
                triple.third?.let {
                    // Other codes, such as 422, reach no view callback.
                    if((it as Int) == 400 || it == 401 || it == 403 || it == 500) {
                        viewState.onResultRedemption(false, false)
                    }
                }
            }
        }
    }

    fun onPwPTnCClick() {
        viewState.onPwPRedeemTnCClick()
    }

    fun onInsufficientPoint(){
        viewState.onInsufficientPoint()
    }

}
