/*
 * Connects WebContentFragment to the com.arellomobile.mvp presenter system. getPresenterFields
 * returns one field descriptor. That descriptor's providePresenter asks the fragment to build a
 * WebContentPresenter, and its bind stores the resulting presenter in the fragment's
 * webContentPresenter property.
 */
package gd.com.client.broadway.ui.fragment.more.web

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.more.web.WebContentPresenter

class `WebContentFragment$$PresentersBinder` : PresenterBinder<WebContentFragment>() {

    override fun getPresenterFields(): List<PresenterField<WebContentFragment>> {
        val presenters = ArrayList<PresenterField<WebContentFragment>>(1)
        presenters.add(webContentPresenterBinder())
        return presenters
    }

    inner class webContentPresenterBinder : PresenterField<WebContentFragment>(
        "webContentPresenter", PresenterType.LOCAL, null, WebContentPresenter::class.java
    ) {
        override fun bind(target: WebContentFragment, presenter: MvpPresenter<*>?) {
            // The cast fails with an exception if the presenter is null or of any other type,
            // because the target type is non-null.
            target.webContentPresenter = presenter as WebContentPresenter
        }


        override fun providePresenter(delegated: WebContentFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }
}
