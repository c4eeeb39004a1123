package gd.com.client.broadway.presentation.view.ticketing.purchase

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import gd.com.client.broadway.entity.ticketing.common.MovieType

/**
교환권 구매 화면
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface TicketingView: BaseMvpView {
    /**
     * 페이징 새로고침, 더보기
     */
    fun onShowPaginatorProgress( show: Boolean )

    /**
     * 그리드 '영화 종류' 목록 표시
     */
    fun onShowMovieAttribute( list: List<MovieType> )
}
