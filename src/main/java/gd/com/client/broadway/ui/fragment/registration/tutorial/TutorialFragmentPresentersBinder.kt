/*
 * Connects TutorialFragment's tutorialPresenter field to the presenter library. It reports one
 * field entry, named tutorialPresenter, of LOCAL type with a null tag and the TutorialPresenter
 * class. The library obtains the instance through providePresenter, which delegates to the
 * fragment's own providePresenter. It then passes it to bind, which writes it into the fragment
 * field.
 */
package gd.com.client.broadway.ui.fragment.registration.tutorial

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.registration.tutorial.TutorialPresenter

class `TutorialFragment$$PresentersBinder` : PresenterBinder<TutorialFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<TutorialFragment>> {
        // The capacity of 1 matches the single presenter field that is registered.
        var arrayList: ArrayList<PresenterField<TutorialFragment>> = ArrayList(1)
        arrayList.add(tutorialPresenterBinder())
        return arrayList
    }

    inner class tutorialPresenterBinder() : PresenterField<TutorialFragment>(
        "tutorialPresenter", PresenterType.LOCAL,
        null as String?, TutorialPresenter::class.java
    ) {
        override fun bind(`object`: TutorialFragment, presenter: MvpPresenter<*>) {
            // A presenter of any other type fails this cast with a ClassCastException.
            `object`.tutorialPresenter = presenter as TutorialPresenter
        }

        override fun providePresenter(`object`: TutorialFragment): MvpPresenter<*> {
            return `object`.providePresenter()
        }
    }
}
