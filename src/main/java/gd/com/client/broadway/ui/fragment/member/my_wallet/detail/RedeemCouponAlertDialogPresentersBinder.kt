/*
 * Tells Moxy how to fill the dialog's one presenter field. It gives a single field description
 * named "presenter". That description creates the presenter through the dialog's providePresenter
 * and assigns it to the dialog's lateinit property.
 */
package gd.com.client.broadway.ui.fragment.member.my_wallet.detail

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.redeem_special_coupon.RedeemSpecialCouponPresenter

class `RedeemCouponAlertDialog$$PresentersBinder`:
        PresenterBinder<RedeemCouponAlertDialog>() {
    override fun getPresenterFields():
            MutableList<PresenterField<RedeemCouponAlertDialog>> {
        return arrayListOf<PresenterField<RedeemCouponAlertDialog>>(
                presenterBinder(
                )
        )
    }

    /**
     * "presenter" must match the dialog's property name. LOCAL ties the presenter to this dialog
     * instance rather than sharing it.
     */
    inner class presenterBinder : PresenterField<RedeemCouponAlertDialog>("presenter", PresenterType.LOCAL, null, RedeemSpecialCouponPresenter::class.java) {
        override fun bind(target: RedeemCouponAlertDialog, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another type.
            target.presenter = presenter as RedeemSpecialCouponPresenter
        }

        override fun providePresenter(delegated: RedeemCouponAlertDialog): MvpPresenter<*> =
                delegated.providePresenter()
    }
}
