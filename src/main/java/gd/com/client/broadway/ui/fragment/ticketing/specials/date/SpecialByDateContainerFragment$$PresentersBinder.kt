/*
 * Tells the MVP library how to create and attach the single SpecialByDatePresenter of
 * SpecialByDateContainerFragment. The library reads the one-entry field list, gets a presenter
 * from the fragment's own providePresenter, then passes it to bind to store.
 */
package gd.com.client.broadway.ui.fragment.ticketing.specials.date

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.special.date.SpecialByDatePresenter

class `SpecialByDateContainerFragment$$PresentersBinder` :
  PresenterBinder<SpecialByDateContainerFragment>() {
  override fun getPresenterFields(): List<PresenterField<SpecialByDateContainerFragment>> = mutableListOf<PresenterField<SpecialByDateContainerFragment>>().apply {
    add(presenterBinder())
  }

  /**
   * Registered as LOCAL with a null tag, under the name of the fragment property that bind writes.
   */
  inner class presenterBinder : PresenterField<SpecialByDateContainerFragment>(
      "presenter", PresenterType.LOCAL, null, SpecialByDatePresenter::class.java
  ) {
    override fun bind(target: SpecialByDateContainerFragment, presenter: MvpPresenter<*>) {
      // The cast throws ClassCastException if a presenter of any other class arrives.
      target.presenter= presenter as SpecialByDatePresenter
    }

    override fun providePresenter(delegated: SpecialByDateContainerFragment): MvpPresenter<*> =
        delegated.providePresenter()
  }
}
