/*
 * Lets the MVP library create and attach the MemberLoginPresenter of MemberLoginFragment:
 * getPresenterFields returns one field, providePresenter defers to the fragment's own
 * providePresenter, and bind stores the result in the fragment's presenter property.
 */
package gd.com.client.broadway.ui.fragment.login.sign_in

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.login.sign_in.MemberLoginPresenter

class `MemberLoginFragment$$PresentersBinder` : PresenterBinder<MemberLoginFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MemberLoginFragment>> {
        val presenterFields = ArrayList<PresenterField<MemberLoginFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * The tag "presenter" and PresenterType.LOCAL, with no presenter id, identify this field to
     * the library.
     */
    inner class presenterBinder : PresenterField<MemberLoginFragment>("presenter", PresenterType.LOCAL, null, MemberLoginPresenter::class.java) {
        override fun bind(target: MemberLoginFragment, presenter: MvpPresenter<*>) {
            // Throws if the presenter is of another type.
            target.presenter = presenter as MemberLoginPresenter
        }

        override fun providePresenter(delegated: MemberLoginFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
