/*
 * Tells the MVP library about PrivilegesFragment's one presenter field: the fragment's
 * providePresenter yields a PriviledgesPresenter and bind puts it into the priviledgesPresenter
 * property.
 */
package gd.com.client.broadway.ui.fragment.registration.privileges

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.registration.priviledges.PriviledgesPresenter

class `PrivilegesFragment$$PresentersBinder`: PresenterBinder<PrivilegesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<PrivilegesFragment>> {
        // Capacity one for the single field.
        val presenters: MutableList<PresenterField<PrivilegesFragment>> = ArrayList(1)
        presenters.add(priviledgesPresenterBinder())
        return presenters
    }

    /**
     * The tag is spelt as the property is, "priviledgesPresenter"; the field is LOCAL with no
     * presenter id.
     */
    inner class priviledgesPresenterBinder :
        PresenterField<PrivilegesFragment>("priviledgesPresenter", PresenterType.LOCAL, null, PriviledgesPresenter::class.java) {
        override fun bind(target: PrivilegesFragment, presenter: MvpPresenter<*>) {
            // The cast throws on any other presenter type.
            target.priviledgesPresenter = presenter as PriviledgesPresenter
        }
        override fun providePresenter(delegated: PrivilegesFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}
