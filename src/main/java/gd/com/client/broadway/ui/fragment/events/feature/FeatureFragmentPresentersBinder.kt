/*
 * Wires FeatureFragment's featurePresenter field into Moxy. The binder lists one presenter field,
 * LOCAL with no tag, gets it made through the fragment's providePresenter, and assigns it back to
 * the fragment in bind.
 */
package gd.com.client.broadway.ui.fragment.events.feature

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.events.feature.FeaturePresenter

class `FeatureFragment$$PresentersBinder` : PresenterBinder<FeatureFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<FeatureFragment>> {
        return mutableListOf(
            featurePresenterBinder()
        )
    }

    inner class featurePresenterBinder : PresenterField<FeatureFragment>(
        "featurePresenter",
        PresenterType.LOCAL, null, FeaturePresenter::class.java
    ) {
        public override fun bind(target: FeatureFragment, presenter: MvpPresenter<*>) {
            // The cast relies on providePresenter having returned a FeaturePresenter.
            target.featurePresenter = presenter as FeaturePresenter
        }

        public override fun providePresenter(delegated: FeatureFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
