/*
 * Declares three view callbacks on top of BaseMvpView. The class-level AddToEndStrategy makes each
 * of these calls stay queued by default and replay to every view that attaches.
 */
package gd.com.client.broadway.presentation.view.member

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.membership.Member

@StateStrategyType(AddToEndStrategy::class)
interface ShareMovieView : BaseMvpView {

    fun onSetMember(member: Member?)

    fun onTakeScreenShoot()

    fun onShowShare(absFilePath: String?)
}
