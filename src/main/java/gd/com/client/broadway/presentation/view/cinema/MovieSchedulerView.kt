/*
 * Declares the screen contract for a movie schedule: a queue check, opening a chosen movie with
 * its schedule item, and show data grouped by attribute. Each method carries a Moxy strategy that
 * decides how the call is kept for replay.
 */
package gd.com.client.broadway.presentation.view.cinema

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.common.QueueData
import gd.com.client.broadway.entity.ticketing.cinema.MovieSchedulerShowItem
import gd.com.client.broadway.entity.ticketing.cinema.SchedulerItem
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.common.dto.AttributeDTO

import java.util.HashMap

@StateStrategyType(AddToEndSingleStrategy::class)
interface MovieSchedulerView: BaseMvpView {
    fun checkQueue(queueData: QueueData)

    /**
     * Skipped, so a view that attaches later never receives an earlier onMovie call.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onMovie(movie: Movie, schedulerItem: SchedulerItem)

    @StateStrategyType(SingleStateStrategy::class)
    fun onShowData(data: HashMap<AttributeDTO, List<MovieSchedulerShowItem>>)
}
