/*
 * Supplies the MVP library with QrMemberFragment's single presenter field, qrMemberPresenter:
 * providePresenter delegates to the fragment for a QrMemberPresenter and bind writes the received
 * presenter into that property.
 */
package gd.com.client.broadway.ui.fragment.qr_member

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.qr_member.QrMemberPresenter

class `QrMemberFragment$$PresentersBinder` : PresenterBinder<QrMemberFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<QrMemberFragment>> {
        val presenterFields = ArrayList<PresenterField<QrMemberFragment>>(1)
        presenterFields.add(qrMemberPresenterBinder())
        return presenterFields
    }

    /**
     * LOCAL, tagged with the property's name, with no presenter id.
     */
    inner class qrMemberPresenterBinder : PresenterField<QrMemberFragment>(
        "qrMemberPresenter",
        PresenterType.LOCAL,
        null,
        QrMemberPresenter::class.java
    ) {
        /**
         * Here the target parameter is named view; the cast throws on any other presenter type.
         */
        override fun bind(view: QrMemberFragment, presenter: MvpPresenter<*>) {
            view.qrMemberPresenter = presenter as QrMemberPresenter
        }

        override fun providePresenter(delegated: QrMemberFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
