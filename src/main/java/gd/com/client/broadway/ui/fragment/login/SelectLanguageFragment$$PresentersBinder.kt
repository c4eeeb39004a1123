/*
 * Gives the MVP library one LOCAL presenter field for SelectLanguageFragment, tagged "presenter",
 * through which a SelectLanguagePresenter is created and then set on the fragment.
 */
package gd.com.client.broadway.ui.fragment.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.login.SelectLanguagePresenter

class `SelectLanguageFragment$$PresentersBinder` :
    PresenterBinder<SelectLanguageFragment>() {
    inner class presenterBinder : PresenterField<SelectLanguageFragment>("presenter",
        PresenterType.LOCAL, null, SelectLanguagePresenter::class.java) {
        override fun bind(target: SelectLanguageFragment?, presenter: MvpPresenter<*>?) {
            // Both arguments are nullable here; a null target throws at the !!.
            target!!.presenter = presenter as SelectLanguagePresenter
        }

        override fun providePresenter(delegated: SelectLanguageFragment?): MvpPresenter<*> {
            // Builds the presenter with no arguments and ignores the fragment passed in.
            return SelectLanguagePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<SelectLanguageFragment>> {
        ArrayList<PresenterField<SelectLanguageFragment>>(1).let {
            it.add(presenterBinder())
            return it
        }
    }
}
