/*
 * Hands the MVP library the fragment's one presenter field: getPresenterFields returns a single
 * descriptor, through which the library creates the presenter with the fragment's providePresenter
 * and then stores it in specialPromotionPresenter via bind.
 */
package gd.com.client.broadway.ui.fragment.member.privileges

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.privileges.SpecialPromotionPresenter

// Generated code of moxy compiler
class `SpecialPromotionFragment$$PresentersBinder` : PresenterBinder<SpecialPromotionFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SpecialPromotionFragment>> {
        val presenters = mutableListOf<PresenterField<SpecialPromotionFragment>>()
        presenters.add(specialPromotionPresenterBinder())
        return presenters
    }
    
    /**
     * Describes the field by name, LOCAL presenter type, no explicit tag, and the presenter class
     * it must be.
     */
    inner class specialPromotionPresenterBinder : PresenterField<SpecialPromotionFragment>(
        "specialPromotionPresenter",
        PresenterType.LOCAL,
        null,
        SpecialPromotionPresenter::class.java) {
        override fun bind(target: SpecialPromotionFragment, presenter: MvpPresenter<*>) {
            // The cast expects the instance made by providePresenter; any other presenter type
            // throws ClassCastException.
            target.specialPromotionPresenter = presenter as SpecialPromotionPresenter
        }
        
        override fun providePresenter(delegated: SpecialPromotionFragment): MvpPresenter<*> = delegated.providePresenter()
        
    }
}
