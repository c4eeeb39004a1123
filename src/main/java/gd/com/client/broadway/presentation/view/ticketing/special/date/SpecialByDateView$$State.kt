/*
 * Records and forwards the two SpecialByDateView calls, the page position and the date and movie
 * lists, so a view that attaches later is brought up to date.
 */
package gd.com.client.broadway.presentation.view.ticketing.special.date

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

import gd.com.client.broadway.entity.ticketing.common.ShowingMovieItem
import gd.com.client.broadway.entity.ticketing.special.date.DateItem

/**
 * A state for [SpecialByDateView]
 */
class `SpecialByDateView$$State` : MvpViewState<SpecialByDateView>(), SpecialByDateView {

    override fun onShowPagePos(pos: Int) {
        val command = OnShowPagePosCommand(pos)
        mViewCommands.beforeApply(command)

        // With no views, the method returns before afterApply, and the queued command reaches the
        // next view that attaches.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onShowPagePos(pos)
        }

        mViewCommands.afterApply(command)
    }

    override fun onShowData(dates: List<DateItem>, movies: List<List<ShowingMovieItem>>) {
        val command = OnShowDataCommand(dates, movies)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onShowData(dates, movies)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Both commands use AddToEndSingleStrategy, which drops the earlier command of the same kind
     * and appends the new one. After onShowData, onShowPagePos(2), onShowData, the queue holds
     * page position 2 and then the data, so a new view gets the page before the lists.
     */
    inner class OnShowPagePosCommand(val pos: Int) : ViewCommand<SpecialByDateView>("onShowPagePos", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SpecialByDateView) {
            mvpView.onShowPagePos(pos)
        }
    }

    inner class OnShowDataCommand(val dates: List<DateItem>, val movies: List<List<ShowingMovieItem>>) : ViewCommand<SpecialByDateView>("onShowData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: SpecialByDateView) {
            mvpView.onShowData(dates, movies)
        }
    }

}
