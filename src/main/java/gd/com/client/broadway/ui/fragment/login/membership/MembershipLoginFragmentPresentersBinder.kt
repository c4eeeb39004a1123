/*
 * Lets the MVP library fill MembershipLoginFragment's annotated presenter field.
 * getPresenterFields returns a single descriptor: its providePresenter calls the fragment's own
 * factory, and its bind stores the result in membershipLoginPresenter.
 */
package gd.com.client.broadway.ui.fragment.login.membership

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.login.membership.MembershipLoginPresenter

class `MembershipLoginFragment$$PresentersBinder` : PresenterBinder<MembershipLoginFragment>() {
    override fun getPresenterFields(): List<PresenterField<MembershipLoginFragment>> {
        val presenters = ArrayList<PresenterField<MembershipLoginFragment>>(1)

        val presenterBinder_membershipLoginPresenter = membershipLoginPresenterBinder()
        presenters.add(presenterBinder_membershipLoginPresenter)

        return presenters
    }

    /**
     * Describes the field by name as a LOCAL presenter with a null tag, typed as
     * MembershipLoginPresenter.
     */
    inner class membershipLoginPresenterBinder :
        PresenterField<MembershipLoginFragment>(
            "membershipLoginPresenter",
            PresenterType.LOCAL,
            null,
            MembershipLoginPresenter::class.java
        ) {

        override fun bind(delegated: MembershipLoginFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library passes a presenter of any other
            // type.
            delegated.membershipLoginPresenter = presenter as MembershipLoginPresenter
        }

        override fun providePresenter(delegated: MembershipLoginFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
