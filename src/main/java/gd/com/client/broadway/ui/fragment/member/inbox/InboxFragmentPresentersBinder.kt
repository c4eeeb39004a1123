/*
 * Tells Moxy about InboxFragment's single presenter field. providePresenter creates the presenter
 * by calling the fragment's providePresenter, and bind stores it into the fragment's presenter
 * property. The field is registered as PresenterType.LOCAL under the name presenter with a null
 * tag.
 */
package gd.com.client.broadway.ui.fragment.member.inbox

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.member.inbox.InboxPresenter

class `InboxFragment$$PresentersBinder` : PresenterBinder<InboxFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<InboxFragment>> = ArrayList<PresenterField<InboxFragment>>(1).apply { add(presenterBinder()) }

  inner class presenterBinder : PresenterField<InboxFragment>("presenter", PresenterType.LOCAL, null, InboxPresenter::class.java) {
    override fun bind(target: InboxFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as InboxPresenter
    }

    override fun providePresenter(delegated: InboxFragment): MvpPresenter<*> = delegated.providePresenter()
  }
}
