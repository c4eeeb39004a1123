/*
 * Lets the MVP framework attach a presenter to ResetPasswordFragment. getPresenterFields returns
 * one field descriptor: its providePresenter asks the fragment to build the presenter, and its
 * bind writes the resulting instance into the fragment's presenter property.
 */
package gd.com.client.broadway.ui.fragment.login.reset_password

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.login.reset_password.ResetPasswordPresenter

class `ResetPasswordFragment$$PresentersBinder` : PresenterBinder<ResetPasswordFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ResetPasswordFragment>> {
        return mutableListOf(presenterBinder())
    }

    /**
     * Describes the field named presenter as LOCAL type with no tag, keyed to the
     * ResetPasswordPresenter class.
     */
    inner class presenterBinder() : PresenterField<ResetPasswordFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ResetPasswordPresenter::class.java
    ) {
        override fun bind(target: ResetPasswordFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ResetPasswordPresenter
        }

        override fun providePresenter(delegated: ResetPasswordFragment?): MvpPresenter<*> {
            return delegated!!.providePresenter()
        }

    }
}
