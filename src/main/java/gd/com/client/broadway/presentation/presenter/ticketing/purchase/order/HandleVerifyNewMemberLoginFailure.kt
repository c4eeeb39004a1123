/*
 * Ends the new-member login verification on failure by hiding progress and showing the error
 * message.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.Member

internal suspend fun OrderInfoPresenter.handleVerifyNewMemberLoginFailure(
    login: Result<Member>
) {
    viewState.hideProgress()
    // The caller must pass a Result.Failure, since any other variant makes the cast throw after
    // progress is hidden.
    viewState.showMessage((login as Result.Failure).error.message)
}
