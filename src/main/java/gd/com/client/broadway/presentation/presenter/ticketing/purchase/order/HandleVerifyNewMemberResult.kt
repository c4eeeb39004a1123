/*
 * Turns the result of verifying a new member's IDs into presenter state and view callbacks,
 * storing the returned key on success and mapping known failures to specific screens.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.R
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.VerifyIds
import gd.com.client.broadway.entity.membership.enums.ErrorReasonCode

internal suspend fun OrderInfoPresenter.handleVerifyNewMemberResult(result: Result<VerifyIds>) {
    when (result) {
        is Result.Success -> {
            // The key is kept on the presenter so later registration steps can reuse it.
            keyForRegNewUser = result.data.key
            viewState.onSuccessfulVerifyNewUser()
        }
        is Result.Failure -> {
            // Branches are tried in order, so error code 421 wins even if the body also carries a
            // matching reason.
            when {
                result.error.code == 421 -> {
                    viewState.showAlertMessage(message = R.string.gift_card_error)
                }

                // Reasons arrive as strings and are compared against enum constant names, so a
                // renamed constant stops matching.
                result.error.bodyError.reason == ErrorReasonCode.ErrorEmailAlreadyExists.name -> {
                    viewState.onEmailExists()
                }

                // A locked account and an existing login lead to the same view callback.
                result.error.bodyError.reason == ErrorReasonCode.ErrorAuthAccountLocked.name || result.error.bodyError.reason == ErrorReasonCode.ErrorLoginExists.name -> {
                    viewState.onLoginExists()
                }

                result.error.bodyError.reason == ErrorReasonCode.ErrorMSISDNAlreadyExists.name -> {
                    viewState.onMSISDNExists()
                }

                result.error.bodyError.reason == ErrorReasonCode.ErrorUsernameAlreadyExists.name -> {
                    viewState.onUsernameExists()
                }

                else -> {
                    viewState.showMessage(result.error.message)
                }
            }
        }
        else -> {}
    }
    // Progress is hidden after every branch, including the empty one for other Result variants.
    viewState.hideProgress()
}
