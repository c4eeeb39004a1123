/*
 * Registers one Moxy presenter field for HomeFragment: homePresenter, typed LOCAL with a null
 * presenter id. Its providePresenter creates the presenter through the fragment's
 * @ProvidePresenter method, which reads the navigation arguments. Its bind stores that presenter
 * into the fragment's lateinit homePresenter field.
 */
package gd.com.client.broadway.ui.fragment.home

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.home.HomePresenter

class `HomeFragment$$PresentersBinder`: PresenterBinder<HomeFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<HomeFragment>> {
        val presenters: MutableList<PresenterField<HomeFragment>> = ArrayList(1)
        presenters.add(homePresenterBinder())
        return presenters
    }

    inner class homePresenterBinder :
        PresenterField<HomeFragment>("homePresenter", PresenterType.LOCAL, null, HomePresenter::class.java) {
        override fun bind(target: HomeFragment, presenter: MvpPresenter<*>) {
            target.homePresenter = presenter as HomePresenter
        }
        override fun providePresenter(delegated: HomeFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
