/*
 * Supplies Moxy with the presenter fields of MemberRenewalFragment. getPresenterFields returns one
 * descriptor, which Moxy uses to create a MemberRenewalPresenter and assign it to the fragment's
 * memberRenewalPresenter property.
 */
package gd.com.client.broadway.ui.fragment.member.renewal

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.renewal.MemberRenewalPresenter

// Named as Moxy expects to find the binder for MemberRenewalFragment
class `MemberRenewalFragment$$PresentersBinder` : PresenterBinder<MemberRenewalFragment>() {

    override fun getPresenterFields():
            MutableList<PresenterField<MemberRenewalFragment>> {

        val presenterBinders = ArrayList<PresenterField<MemberRenewalFragment>>(1)
        presenterBinders.add(memberRenewalPresenterBinder())
        return presenterBinders
    }

    inner class memberRenewalPresenterBinder : PresenterField<MemberRenewalFragment>(
        "memberRenewalPresenter", PresenterType.LOCAL, null,
        MemberRenewalPresenter::class.java
    ) {

        override fun bind(target: MemberRenewalFragment, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter creating a MemberRenewalPresenter for this
            // field.
            target.memberRenewalPresenter = presenter as MemberRenewalPresenter
        }

        /**
         * Each call builds a new presenter with no arguments.
         */
        override fun providePresenter(delegated: MemberRenewalFragment): MvpPresenter<*> {
            return MemberRenewalPresenter()
        }
    }
}
