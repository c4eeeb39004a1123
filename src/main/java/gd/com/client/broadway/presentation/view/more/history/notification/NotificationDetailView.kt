/*
 * Declares the view contract that adds two callbacks, delivering a Movie or a SpecialEvent, to
 * BaseMvpView. Their OneExecutionStateStrategy annotation makes the generated state run each call
 * once, on the present view or the next one to attach.
 */
package gd.com.client.broadway.presentation.view.more.history.notification

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent

interface NotificationDetailView : BaseMvpView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onMovie(movie: Movie)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onSpecialEvent(specialEvent: SpecialEvent)
}
