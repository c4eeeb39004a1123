/*
 * Describes for the MVP library the one presenter field of MemberFragment, memberPresenter: the
 * fragment's providePresenter makes a MemberPresenter when the library needs one, and bind assigns
 * it to the fragment.
 */
package gd.com.client.broadway.ui.fragment.member

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.MemberPresenter

class `MemberFragment$$PresentersBinder` : PresenterBinder<MemberFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MemberFragment>> {
        val fields = ArrayList<PresenterField<MemberFragment>>(1)
        fields.add(memberPresenterBinder())
        return fields
    }

    /**
     * The tag matches the property name that bind writes.
     */
    inner class memberPresenterBinder :
            PresenterField<MemberFragment>(
                    "memberPresenter",
                    PresenterType.LOCAL,
                    null,
                    MemberPresenter::class.java
            ) {

        override fun bind(target: MemberFragment, presenter: MvpPresenter<*>?) {
            // The presenter parameter is nullable; a null or differently typed presenter makes the
            // cast throw.
            target.memberPresenter = presenter as MemberPresenter
        }

        override fun providePresenter(delegated: MemberFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
