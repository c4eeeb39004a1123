/*
 * Declares the inbox detail screen's callbacks; status and promotion results are delivered once
 * under OneExecutionStateStrategy, while onDeleteSuccessful carries no annotation.
 */
package gd.com.client.broadway.presentation.view.member.inbox

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.entity.special.Status

interface InboxDetailView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy :: class)
    fun onSpecialStatus(status: Status? )

    @StateStrategyType(OneExecutionStateStrategy :: class)
    fun onSpecialPromotion(promotion: Promotion?)

    /**
     * The state class queues this with AddToEndStrategy, so it is replayed each time a view
     * attaches.
     */
    fun onDeleteSuccessful()
}
