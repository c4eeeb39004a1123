/*
 * Lets the MVP library fill the fragment's presenter: getPresenterFields reports the single
 * presenter field, whose binder gets the instance from the fragment's providePresenter and writes
 * it into myMoviesPresenter. The field is registered under the name "myMoviesPresenter" as LOCAL
 * with a null tag.
 */
package gd.com.client.broadway.ui.fragment.member.my_movies.all

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.MyMoviesPresenter

class `MyMoviesAllFragment$$PresentersBinder` :
    PresenterBinder<MyMoviesAllFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MyMoviesAllFragment>> {

        return mutableListOf(myMoviesPresenterBinder())
    }

    /**
     * Presenter field(1/1)
     * Field name: myMoviesPresenter
     */
    inner class myMoviesPresenterBinder :
        PresenterField<MyMoviesAllFragment>(
            "myMoviesPresenter", PresenterType.LOCAL, null,
            MyMoviesPresenter::class.java
        ) {

        override fun bind(
            target: MyMoviesAllFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws ClassCastException if a presenter of another type is passed.
            target.myMoviesPresenter = presenter as MyMoviesPresenter
        }

        override fun providePresenter(
            delegated: MyMoviesAllFragment
        ): MvpPresenter<*> {

            // Goes through the fragment's @ProvidePresenter method, so the fragment decides how
            // the presenter is built.
            return delegated.providePresenter()
        }
    }
}
