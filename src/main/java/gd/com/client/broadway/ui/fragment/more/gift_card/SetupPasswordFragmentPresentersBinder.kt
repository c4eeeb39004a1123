/*
 * Tells Moxy that SetupPasswordFragment has one presenter field: setupPasswordPresenter, LOCAL,
 * with no tag, of type SetupPasswordPresenter. providePresenter obtains the instance through the
 * fragment's own providePresenter method. bind then writes that instance into the lateinit field,
 * which must happen before the fragment reads it.
 */
package gd.com.client.broadway.ui.fragment.more.gift_card

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.more.gift_card.SetupPasswordPresenter

class `SetupPasswordFragment$$PresentersBinder` : PresenterBinder<SetupPasswordFragment>() {
  override fun getPresenterFields(): List<PresenterField<SetupPasswordFragment>> {
    val presenters = ArrayList<PresenterField<SetupPasswordFragment>>(1)
    presenters.add(setupPasswordPresenterBinder())
    return presenters
  }

  inner class setupPasswordPresenterBinder : PresenterField<SetupPasswordFragment>("setupPasswordPresenter", PresenterType.LOCAL, null, SetupPasswordPresenter::class.java) {
    override fun bind(target: SetupPasswordFragment, presenter: MvpPresenter<*>?) {
      // The cast throws if the presenter passed in is not a SetupPasswordPresenter.
      target.setupPasswordPresenter = presenter as SetupPasswordPresenter
    }

    override fun providePresenter(delegated: SetupPasswordFragment): MvpPresenter<*> {
      return delegated.providePresenter()
    }
  }
}
