/*
 * Adds one callback to BaseMvpView that hands a list of Promotion objects to the screen.
 */
package gd.com.client.broadway.presentation.view.member.privileges

import com.arellomobile.mvp.BaseMvpView
import gd.com.client.broadway.entity.special.Promotion

interface SpecialPromotionView : BaseMvpView {
    fun onPromotionList(list: List<Promotion>)
}
