/*
 * Connects OtherMoviesFragment to its presenter for the Moxy MVP library. getPresenterFields
 * reports one LOCAL presenter field with no tag. Its providePresenter delegates to the fragment's
 * own providePresenter, and bind stores the resulting instance in the fragment's lateinit
 * presenter.
 */
package gd.com.client.broadway.ui.fragment.ticketing.ticketing.other

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.other.OtherMoviesPresenter

class `OtherMoviesFragment$$PresentersBinder`() : PresenterBinder<OtherMoviesFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<OtherMoviesFragment>> {
    val presenters = ArrayList<PresenterField<OtherMoviesFragment>>(1)
    presenters.add(presenterBinder())
    return presenters
  }

  public inner class presenterBinder : PresenterField<OtherMoviesFragment>("presenter",
      PresenterType.LOCAL, null, OtherMoviesPresenter::class.java) {
    override fun bind(target: OtherMoviesFragment, presenter: MvpPresenter<*>) {
      // The cast holds because the instance comes from this field's providePresenter.
      target.presenter = presenter as OtherMoviesPresenter
    }

    override fun providePresenter(target: OtherMoviesFragment): MvpPresenter<*> =
        target.providePresenter()
  }
}
