/*
 * Connects PWPEnrollFragment to the Moxy MVP library. The library reads getPresenterFields, asks
 * each field for a presenter through providePresenter, and passes it to bind, which stores it in
 * the fragment's pwpEnrollPresenter. The single field is LOCAL with no tag, and construction is
 * delegated to the fragment's own providePresenter.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.pwp.enroll

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.pwp.enroll.PWPEnrollPresenter

class `PWPEnrollFragment$$PresentersBinder` : PresenterBinder<PWPEnrollFragment>() {
    //region fields
    //region pwpEnrollPresenterBinder
    inner class pwpEnrollPresenterBinder :
        PresenterField<PWPEnrollFragment>("pwpEnrollPresenter", PresenterType.LOCAL,null, PWPEnrollPresenter::class.java) {
        override fun bind(target: PWPEnrollFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is declared with PWPEnrollPresenter::class.java,
            // the type the fragment's providePresenter returns.
            target.pwpEnrollPresenter = presenter as PWPEnrollPresenter
        }

        override fun providePresenter(delegated: PWPEnrollFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    //endregion
    override fun getPresenterFields(): List<PresenterField<PWPEnrollFragment>> {
        // Makes a new field binder on each call; the list holds only the fragment's single
        // presenter field.
        return arrayListOf(pwpEnrollPresenterBinder())
    }
    //endregion
}
