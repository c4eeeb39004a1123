/*
 * Declares the inbox list screen's callbacks: onInboxList is delivered once, while setCount and
 * onDelete carry no annotation.
 */
package gd.com.client.broadway.presentation.view.member.inbox

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.special.Inbox

interface InboxView : BaseMvpView {

    @StateStrategyType(OneExecutionStateStrategy :: class)
    fun onInboxList(list: List<Inbox>?)
    /**
     * The state class queues both with AddToEndStrategy.
     */
    fun setCount(count: Int)
    fun onDelete()
}
