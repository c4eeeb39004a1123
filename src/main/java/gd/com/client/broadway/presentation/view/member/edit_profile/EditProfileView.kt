/*
 * Declares the edit-profile view contract on top of BaseMvpView.
 */
package gd.com.client.broadway.presentation.view.member.edit_profile

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import gd.com.client.broadway.entity.membership.Member

interface EditProfileView : BaseMvpView {

    /**
     * With SkipStrategy, a call made while no view is attached is dropped, not queued.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun setMemberData(member: Member)
}
