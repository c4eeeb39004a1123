package gd.com.client.broadway.presentation.view.ticketing.pwp.enroll

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation use the strategy chosen by the generated state class. The
 * error callbacks use OneExecutionStateStrategy, so each is handled at most once.
 */
interface PWPEnrollView : BaseMvpView {
    /**
     * OTP 발송 요청 - green pass 등록 인증번호 발송 요청
     */
    @StateStrategyType(SkipStrategy::class)
    fun onOTPRequested()

    /**
     * 등록 실패시 처리 
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEnrollError();

    /**
     * 서버 에러 처리
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onServerError();


    /**
     * SkipStrategy means a click event is never replayed. If no view is attached, it is dropped.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onTnCClick();
}
