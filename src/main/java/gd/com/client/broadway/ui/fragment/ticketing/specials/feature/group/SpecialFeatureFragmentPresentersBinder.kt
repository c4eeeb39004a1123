/*
 * Tells the MVP library how to obtain and attach the fragment's one presenter. getPresenterFields
 * returns a single field entry for "featurePresenter" of LOCAL type with a null tag. Its
 * providePresenter asks the fragment's @ProvidePresenter method for the instance, and bind writes
 * that instance into the fragment's lateinit field.
 */
package gd.com.client.broadway.ui.fragment.ticketing.specials.feature.group

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.ticketing.special.feature.SpecialFeaturePresenter

class `SpecialFeatureFragment$$PresentersBinder` : PresenterBinder<SpecialFeatureFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<SpecialFeatureFragment>> {
        // Capacity one matches the single presenter field added below.
        val delegatedPresenterFields = ArrayList<PresenterField<SpecialFeatureFragment>>(1)
        delegatedPresenterFields.add(featurePresenterBinder())
        return delegatedPresenterFields
    }

    inner class featurePresenterBinder : PresenterField<SpecialFeatureFragment>(
        "featurePresenter", PresenterType.LOCAL, null, SpecialFeaturePresenter::class.java
    ) {
        override fun bind(target: SpecialFeatureFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the presenter for this field is produced by the fragment's
            // providePresenter, which returns SpecialFeaturePresenter.
            target.featurePresenter = presenter as SpecialFeaturePresenter
        }

        override fun providePresenter(delegated: SpecialFeatureFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
