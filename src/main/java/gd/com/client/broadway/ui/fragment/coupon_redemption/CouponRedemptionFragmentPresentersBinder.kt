/*
 * Connects the coupon redemption fragment to the Moxy presenter machinery. It declares a single
 * presenter field, and the library uses it to create the presenter through the fragment's own
 * factory method and then write it into the fragment's injected field.
 */
package gd.com.client.broadway.ui.fragment.coupon_redemption

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.coupon_redemption.CouponRedemptionPresenter

/**
 * Привязка презентера к полю couponRedemptionPresenter фрагмента CouponRedemptionFragment
 */
class `CouponRedemptionFragment$$PresentersBinder` : PresenterBinder<CouponRedemptionFragment>() {

    /**
     * Builds a list that holds exactly one field descriptor, sized 1 to match.
     */
    override fun getPresenterFields(): MutableList<PresenterField<CouponRedemptionFragment>> {
        val presenterFields = ArrayList<PresenterField<CouponRedemptionFragment>>(1)
        val couponRedemptionPresenterDummy = couponRedemptionPresenterBinder()
        presenterFields.add(couponRedemptionPresenterDummy)
        return presenterFields
    }

    /**
     * Describes the field by name as a LOCAL presenter with no tag, keyed by the presenter class.
     */
    inner class couponRedemptionPresenterBinder : PresenterField<CouponRedemptionFragment>(
        "couponRedemptionPresenter",
        PresenterType.LOCAL,
        null,
        CouponRedemptionPresenter::class.java
    ) {

        /**
         * The cast relies on the presenter coming from providePresenter below.
         */
        override fun bind(target: CouponRedemptionFragment, presenter: MvpPresenter<*>) {
            target.couponRedemptionPresenter = presenter as CouponRedemptionPresenter
        }

        /**
         * Delegates creation so the Koin-resolved dependencies are used.
         */
        override fun providePresenter(delegated: CouponRedemptionFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
