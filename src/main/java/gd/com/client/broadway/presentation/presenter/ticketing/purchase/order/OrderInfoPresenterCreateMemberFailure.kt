/*
 * Reports a failed member creation to the user.
 */
package gd.com.client.broadway.presentation.presenter.ticketing.purchase.order

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.Member

internal suspend fun OrderInfoPresenter.createMemberFailure(result: Result<Member>) {
    viewState.hideProgress()
    // The cast throws unless the result is a Result.Failure.
    viewState.showMessage((result as Result.Failure).error.message)
}
