/*
 * Defines what a cinema details screen must display: a movie, a special event or a list of popups,
 * plus the progress and alert calls inherited from ProgressView.
 */
package gd.com.client.broadway.presentation.view.cinema

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.membership.Popup
import gd.com.client.broadway.entity.ticketing.common.Movie
import gd.com.client.broadway.entity.ticketing.special.feature.SpecialEvent
import gd.com.client.broadway.presentation.view.main.ProgressView

/**
 * Default Moxy strategy for unannotated methods: keep only the latest call per tag and replay it
 * on attach.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CinemaDetailsContainerView : ProgressView {

    /**
     * SkipStrategy reaches only views attached at call time and is never stored, so a view
     * attaching later misses it.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun onMovie(movie: Movie)

    @StateStrategyType(value = SkipStrategy::class)
    fun onSpecialEvent(specialEvent: SpecialEvent)

    @StateStrategyType(value = SkipStrategy::class)
    fun onShowPopups(popups: List<Popup>)

}
