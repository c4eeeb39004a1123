/*
 * Tells the MVP library how to create and inject LoginFragment's presenter. getPresenterFields
 * lists a single field descriptor for loginPresenter, marked LOCAL with a null tag and of type
 * LoginPresenter. Through that descriptor the library first calls providePresenter, which
 * delegates to the fragment's own factory. It then calls bind to store the result in the
 * fragment's lateinit field.
 */
package gd.com.client.broadway.ui.fragment.login

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.login.LoginPresenter

// Use for bind presenter of LoginFragment
class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<LoginFragment>> {
        // The list is sized for exactly one entry because the fragment declares one injected
        // presenter.
        return ArrayList<PresenterField<LoginFragment>>(1).apply {
            add(loginPresenterBinder())
        }
    }

    inner class loginPresenterBinder : PresenterField<LoginFragment>(
        "loginPresenter",
        PresenterType.LOCAL,
        null,
        LoginPresenter::class.java
    ) {
        override fun bind(target: LoginFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter having come from this descriptor's
            // providePresenter, which always returns a LoginPresenter.
            target.loginPresenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegated: LoginFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }


}
