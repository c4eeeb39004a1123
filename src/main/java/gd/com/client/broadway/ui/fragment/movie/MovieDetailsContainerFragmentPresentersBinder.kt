/*
 * Connects MovieDetailsContainerFragment's presenter field to the Moxy MVP library.
 * getPresenterFields returns a list with a single descriptor for the field named "presenter",
 * which has LOCAL type, no tag and MovieDetailsPresenter as its class. Moxy asks that descriptor
 * for a new presenter through the fragment's providePresenter. It then calls bind to assign the
 * presenter to the field.
 */
package gd.com.client.broadway.ui.fragment.movie

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.movie.MovieDetailsPresenter

class `MovieDetailsContainerFragment$$PresentersBinder` : PresenterBinder<MovieDetailsContainerFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MovieDetailsContainerFragment>> {
        val presenterFields = ArrayList<PresenterField<MovieDetailsContainerFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * The string "presenter" must match the fragment's property name. A null tag leaves the tag
     * choice to Moxy's defaults.
     */
    inner class presenterBinder : PresenterField<MovieDetailsContainerFragment>("presenter", PresenterType.LOCAL, null, MovieDetailsPresenter::class.java) {
        override fun bind(`object`: MovieDetailsContainerFragment?, presenter: MvpPresenter<*>?) {
            // The cast holds because providePresenter only ever returns a MovieDetailsPresenter.
            `object`!!.presenter = presenter as MovieDetailsPresenter
        }

        override fun providePresenter(delegated: MovieDetailsContainerFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
