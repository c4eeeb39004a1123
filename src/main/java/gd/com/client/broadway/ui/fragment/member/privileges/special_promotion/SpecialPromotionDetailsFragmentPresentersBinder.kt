/*
 * Lets the MVP library find and fill the fragment's presenter field. It reports one field named
 * "presenter" of LOCAL type with no tag. It creates the instance through the fragment's
 * providePresenter and assigns it back into the lateinit field.
 */
package gd.com.client.broadway.ui.fragment.member.privileges.special_promotion

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.member.privileges.SpecialPromotionDetailsPresenter

class `SpecialPromotionDetailsFragment$$PresentersBinder` : PresenterBinder<SpecialPromotionDetailsFragment>() {
	override fun getPresenterFields() : MutableList<PresenterField<SpecialPromotionDetailsFragment>> {
		val presenters = ArrayList<PresenterField<SpecialPromotionDetailsFragment>>(1)
		presenters.add(presenterBinder())
		return presenters
	}

	inner class presenterBinder : PresenterField<SpecialPromotionDetailsFragment>(
			"presenter",
			PresenterType.LOCAL,
			null, SpecialPromotionDetailsPresenter::class.java) {

		override fun bind(target : SpecialPromotionDetailsFragment, presenter : MvpPresenter<*>) {
			// The cast holds because providePresenter below creates a
			// SpecialPromotionDetailsPresenter.
			target.presenter = presenter as SpecialPromotionDetailsPresenter
		}

		override fun providePresenter(delegated: SpecialPromotionDetailsFragment) : MvpPresenter<*> {
			return delegated.providePresenter()
		}
	}

}
