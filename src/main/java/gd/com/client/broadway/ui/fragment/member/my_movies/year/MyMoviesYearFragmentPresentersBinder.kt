/*
 * Moxy presenter binder for MyMoviesYearFragment that declares its single local presenter and how
 * it is created and injected. The framework gets a new instance through providePresenter and then
 * writes it into the fragment through bind.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.year

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.MyMoviesYearPresenter

class `MyMoviesYearFragment$$PresentersBinder` : PresenterBinder<MyMoviesYearFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MyMoviesYearFragment>> {
        // Capacity 1 matches the one presenter field declared below.
        val presenters = ArrayList<PresenterField<MyMoviesYearFragment>>(1)
        presenters.add(myMoviesYearPresenterBinder())
        return presenters
    }

    inner class myMoviesYearPresenterBinder : PresenterField<MyMoviesYearFragment>("myMoviesYearPresenter",
            PresenterType.LOCAL,
            null,
            MyMoviesYearPresenter::class.java) {
        override fun bind(target: MyMoviesYearFragment, presenter: MvpPresenter<*>) {
            // Assigns the lateinit field, so the fragment can use myMoviesYearPresenter only after
            // this runs.
            target.myMoviesYearPresenter = presenter as MyMoviesYearPresenter
        }

        override fun providePresenter(delegated: MyMoviesYearFragment): MvpPresenter<*> = delegated.providePresenter()
    }

}
