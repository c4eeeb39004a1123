/*
 * Loads the special promotion list when the first view attaches and passes the outcome to the
 * view. The repository call runs on the presenter's coroutine scope. A Success whose embedded code
 * is HTTP 200 delivers the list, a Success with any other code shows its error content, and a
 * Failure shows the exception message.
 */
package gd.com.client.broadway.presentation.presenter.member.privileges

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.model.repository.SpecialRepository
import gd.com.client.broadway.presentation.view.member.privileges.SpecialPromotionView

import java.net.HttpURLConnection
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class SpecialPromotionPresenter(private val specialRepository: SpecialRepository): BaseMvpPresenter<SpecialPromotionView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        scope.launch {
            // Passes the literal "all" together with the default locale's language code, such as
            // "fr" for a French locale.
            val specialPromotionResult =
                specialRepository.getSpecialPromotion("all", Locale.getDefault().language)
            when (specialPromotionResult) {
                is Result.Success -> {
                    // The view state commands in this branch are issued on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        // When the success block is missing, the code is null and falls to the
                        // else branch.
                        when (specialPromotionResult.data.success?.code) {
                            HttpURLConnection.HTTP_OK -> {
                                val data = specialPromotionResult.data.data
                                // A 200 response with null data sends nothing to the view.
                                if(data != null)
                                    viewState.onPromotionList(data)
                            }
                            else -> {
                                // When the error block or its content is null, the view is shown
                                // an empty message.
                                val message = specialPromotionResult.data.error?.content as String? ?: ""
                                viewState.showMessage(message)
                            }
                        }
                    }
                }
                is Result.Failure -> {
                    showMessage(specialPromotionResult.error.message)
                }
                else -> {}
            }
        }
    }
}
