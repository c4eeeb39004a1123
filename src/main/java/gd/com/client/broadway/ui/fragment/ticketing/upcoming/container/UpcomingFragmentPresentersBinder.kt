/*
 * Connects UpcomingFragment to its presenter for the Moxy MVP library. getPresenterFields reports
 * one LOCAL presenter field with no tag. Its providePresenter delegates to the fragment's own
 * providePresenter, and bind stores the resulting instance in the fragment's lateinit presenter.
 */
package gd.com.client.broadway.ui.fragment.ticketing.upcoming.container

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.upcoming.container.UpcomingPresenter

class `UpcomingFragment$$PresentersBinder`() : PresenterBinder<UpcomingFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<UpcomingFragment>> {
    val presenters = ArrayList<PresenterField<UpcomingFragment>>(1)
    presenters.add(presenterBinder())
    return presenters
  }

  public inner class presenterBinder : PresenterField<UpcomingFragment>("presenter",
      PresenterType.LOCAL, null, UpcomingPresenter::class.java) {
    override fun bind(target: UpcomingFragment, presenter: MvpPresenter<*>) {
      // The cast holds because the instance comes from this field's providePresenter.
      target.presenter = presenter as UpcomingPresenter
    }

    override fun providePresenter(target: UpcomingFragment): MvpPresenter<*> =
        target.providePresenter()
  }
}
