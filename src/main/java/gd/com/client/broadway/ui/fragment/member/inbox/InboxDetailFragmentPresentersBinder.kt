/*
 * Tells the MVP library how to create and inject the presenter of InboxDetailFragment.
 * getPresenterFields returns one LOCAL, untagged field named "inboxDetailPresenter". Creating the
 * presenter is delegated to the fragment's providePresenter, and bind assigns the result to the
 * fragment's lateinit property.
 */
package gd.com.client.broadway.ui.fragment.member.inbox

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.inbox.InboxDetailPresenter

class `InboxDetailFragment$$PresentersBinder` :
  PresenterBinder<InboxDetailFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<InboxDetailFragment>> {
    val presenters =
      mutableListOf<PresenterField<InboxDetailFragment>>()
    presenters.add(inboxDetailPresenterBinder())
    return presenters
  }

  inner class inboxDetailPresenterBinder :
    PresenterField<InboxDetailFragment>("inboxDetailPresenter",
      PresenterType.LOCAL, null, InboxDetailPresenter::class.java) {

    override fun bind(target: InboxDetailFragment, presenter: MvpPresenter<*>) {
      // The cast assumes the library passes the instance produced by providePresenter below.
      target.inboxDetailPresenter = presenter as InboxDetailPresenter
    }

    override fun providePresenter(delegated: InboxDetailFragment): MvpPresenter<*> {
      return delegated.providePresenter()
    }
  }
}
