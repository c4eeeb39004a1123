/*
 * Tells the MVP library that MyMovieSearchFragment has one presenter field. It also says how to
 * create that presenter through the fragment's providePresenter and how to write the presenter
 * back into the field.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.search

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.MyMovieSearchPresenter

class `MyMovieSearchFragment$$PresentersBinder` : PresenterBinder<MyMovieSearchFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MyMovieSearchFragment>> {
        // The capacity of 1 matches the single presenter field the fragment declares.
        val presenters = ArrayList<PresenterField<MyMovieSearchFragment>>(1)
        presenters.add(myMovieSearchPresenterBinder())
        return presenters
    }

    /**
     * The field name string must match the fragment's property name. The field is registered as
     * LOCAL with a null tag.
     */
    inner class myMovieSearchPresenterBinder() :
        PresenterField<MyMovieSearchFragment>("myMovieSearchPresenter", PresenterType.LOCAL,
            null, MyMovieSearchPresenter::class.java) {

        override fun bind(target: MyMovieSearchFragment, presenter: MvpPresenter<*>) {
            // Fills the fragment's lateinit field, so the fragment must not read the presenter
            // before this runs.
            target.myMovieSearchPresenter = presenter as MyMovieSearchPresenter
        }

        /**
         * Each new presenter comes from the fragment's providePresenter, which builds a fresh
         * MyMovieSearchPresenter.
         */
        override fun providePresenter(delegated: MyMovieSearchFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
