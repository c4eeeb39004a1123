/*
 * Connects ChooseMealFragment to Moxy. It declares a single presenter field, chooseMealPresenter,
 * of local type with no tag. It gets the instance from the fragment's providePresenter and writes
 * it back into that field.
 */
package gd.com.client.broadway.ui.fragment.ticketing.purchase.meal.container

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import gd.com.client.broadway.presentation.presenter.ticketing.purchase.meal.ChooseMealPresenter

class `ChooseMealFragment$$PresentersBinder` : PresenterBinder<ChooseMealFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ChooseMealFragment>> = mutableListOf<PresenterField<ChooseMealFragment>>().apply {
        this.add(chooseMealPresenterBinder())
    }
    inner class chooseMealPresenterBinder : PresenterField<ChooseMealFragment>("chooseMealPresenter", PresenterType.LOCAL, null, ChooseMealPresenter::class.java) {
        /**
         * The cast does not check the type, so a presenter of any other type would throw
         * ClassCastException here.
         */
        override fun bind(target: ChooseMealFragment, presenter: MvpPresenter<*>?) {
            target.chooseMealPresenter = presenter as ChooseMealPresenter
        }

        /**
         * Creation is handed to the fragment so the presenter is built from the fragment's own
         * arguments.
         */
        override fun providePresenter(delegated: ChooseMealFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
