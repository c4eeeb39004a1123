/*
 * Tells the MVP library how to create and attach the presenter for MyMovieDetailFragment.
 * getPresenterFields returns a single PresenterField for the myMovieDetailPresenter property, of
 * LOCAL type. The library calls providePresenter to build the instance, and then calls bind to
 * write that instance into the fragment's field.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.member.MyMovieDetailPresenter

class `MyMovieDetailFragment$$PresentersBinder` :
    PresenterBinder<MyMovieDetailFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MyMovieDetailFragment>> {
        val presenters = ArrayList<PresenterField<MyMovieDetailFragment>>(1)
        presenters.add(myMovieDetailPresenterBinder())
        return presenters
    }

    inner class myMovieDetailPresenterBinder :
        PresenterField<MyMovieDetailFragment>(
            "myMovieDetailPresenter",
            PresenterType.LOCAL,
            null,
            MyMovieDetailPresenter::class.java
        ) {
        override fun bind(
            target: MyMovieDetailFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast holds because providePresenter, via the fragment, returns a
            // MyMovieDetailPresenter.
            target.myMovieDetailPresenter = presenter as MyMovieDetailPresenter
        }

        override fun providePresenter(delegated: MyMovieDetailFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
