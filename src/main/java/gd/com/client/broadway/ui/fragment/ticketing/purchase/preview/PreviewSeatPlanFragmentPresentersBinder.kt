/*
 * Connects the fragment's purchasePresenter field to Moxy. The binder lists one presenter field,
 * and Moxy obtains a PurchasePresenter for it through the fragment's providePresenter. bind then
 * assigns that instance back into the fragment.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.preview

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.ticketing.purchase.preview.PurchasePresenter

// The class name is resolved by Moxy at runtime and must not change.
class `PreviewSeatPlanFragment$$PresentersBinder` : PresenterBinder<PreviewSeatPlanFragment>() {
    /**
     * Declares a LOCAL presenter under the tag "purchasePresenter"; the cast in bind relies on the
     * class given here being PurchasePresenter.
     */
    inner class purchasePresenterBinder : PresenterField<PreviewSeatPlanFragment>("purchasePresenter", PresenterType.LOCAL, null, PurchasePresenter::class.java) {
        override fun bind(target: PreviewSeatPlanFragment, presenter: MvpPresenter<*>) {
            target.purchasePresenter = presenter as PurchasePresenter
        }

        override fun providePresenter(delegated: PreviewSeatPlanFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<PreviewSeatPlanFragment>> {
        // A capacity of 1 fits the single presenter field.
        val list = ArrayList<PresenterField<PreviewSeatPlanFragment>>(1)
        list.add(purchasePresenterBinder())
        return list
    }
}
