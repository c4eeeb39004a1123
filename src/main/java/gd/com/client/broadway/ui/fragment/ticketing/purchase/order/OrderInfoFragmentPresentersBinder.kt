/*
 * Tells the MVP library how to create the fragment's one presenter and inject it. The list from
 * getPresenterFields holds a single field. That field's providePresenter asks the fragment for an
 * instance, and its bind stores the instance in orderInfoPresenter.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.order

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.purchase.order.OrderInfoPresenter

class `OrderInfoFragment$$PresentersBinder` : PresenterBinder<OrderInfoFragment>() {

    inner class orderInfoPresenterBinder :
        PresenterField<OrderInfoFragment>(
            "orderInfoPresenter",
            PresenterType.LOCAL,
            null,
            OrderInfoPresenter::class.java
        ) {

        override fun bind(target: OrderInfoFragment, presenter: MvpPresenter<*>) {
            // The cast expects an OrderInfoPresenter, the class passed to the field above.
            target.orderInfoPresenter = presenter as OrderInfoPresenter
        }

        override fun providePresenter(delegated: OrderInfoFragment): MvpPresenter<*> =
            delegated.providePresenter()

    }

    /**
     * Each call builds a new list with capacity one, holding a new field object.
     */
    override fun getPresenterFields(): MutableList<PresenterField<OrderInfoFragment>> =
        ArrayList<PresenterField<OrderInfoFragment>>(
            1
        ).also { it.add(orderInfoPresenterBinder()) }

}
