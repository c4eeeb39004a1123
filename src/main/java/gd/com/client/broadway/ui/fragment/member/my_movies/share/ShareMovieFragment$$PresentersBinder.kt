/*
 * Binds ShareMovieFragment's shareMoviePresenter for the MVP library: one field is listed by
 * getPresenterFields, its providePresenter gets a ShareMoviePresenter from the fragment, and bind
 * sets the property to whatever presenter the library passes back.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.share

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.member.ShareMoviePresenter

class `ShareMovieFragment$$PresentersBinder` : PresenterBinder<ShareMovieFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ShareMovieFragment>> {
        val presenters = ArrayList<PresenterField<ShareMovieFragment>>(1)
        presenters.add(shareMoviePresenterBinder())
        return presenters
    }

    /**
     * A LOCAL field tagged with the property's name and given no presenter id.
     */
    inner class shareMoviePresenterBinder :
        PresenterField<ShareMovieFragment>("shareMoviePresenter", PresenterType.LOCAL, null, ShareMoviePresenter::class.java) {
        override fun bind(target: ShareMovieFragment, presenter: MvpPresenter<*>) {
            // The cast throws on any other presenter type.
            target.shareMoviePresenter = presenter as ShareMoviePresenter
        }

        override fun providePresenter(delegated: ShareMovieFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
