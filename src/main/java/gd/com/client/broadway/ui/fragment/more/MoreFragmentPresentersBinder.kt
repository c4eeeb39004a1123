/*
 * Binds MoreFragment's morePresenter field for the Moxy MVP library. getPresenterFields returns
 * one field descriptor. Its providePresenter creates a new MorePresenter, and its bind assigns the
 * presenter it receives to the fragment.
 */
package gd.com.client.broadway.ui.fragment.more

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.more.MorePresenter

class `MoreFragment$$PresentersBinder` : PresenterBinder<MoreFragment>() {

	override fun getPresenterFields(): MutableList<PresenterField<MoreFragment>> {
		val presenterFields = ArrayList<PresenterField<MoreFragment>>(1)
		presenterFields.add(morePresenterBinder())
		return presenterFields
	}

	inner class morePresenterBinder : PresenterField<MoreFragment>(
		"morePresenter", PresenterType.LOCAL, null, MorePresenter::class.java
	) {
		override fun bind(target: MoreFragment, presenter: MvpPresenter<*>?) {
			// The cast throws ClassCastException if a presenter of any other type is passed in.
			target.morePresenter = (presenter as MorePresenter)
		}

		override fun providePresenter(delegated: MoreFragment): MvpPresenter<*> {
			return MorePresenter()
		}
	}

}
