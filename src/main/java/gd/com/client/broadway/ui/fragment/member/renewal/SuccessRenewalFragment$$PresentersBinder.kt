/*
 * Lets Moxy create and inject the fragment's SuccessRenewalPresenter. getPresenterFields reports
 * one presenter field, providePresenter supplies the instance, and bind stores it in the
 * fragment's successRenewalPresenter property.
 */
package gd.com.client.broadway.ui.fragment.member.renewal

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import gd.com.client.broadway.presentation.presenter.member.renewal.SuccessRenewalPresenter

// Moxy locates this binder by its class name.
class `SuccessRenewalFragment$$PresentersBinder` :
  PresenterBinder<SuccessRenewalFragment>() {
  /**
   * Describes the field by its property name, as a LOCAL presenter with a null tag and class
   * SuccessRenewalPresenter.
   */
  inner class successRenewalPresenterBinder : PresenterField<SuccessRenewalFragment>
    (
    "successRenewalPresenter", PresenterType.LOCAL,
    null, SuccessRenewalPresenter::class.java
  ) {
    override fun bind(
      target: SuccessRenewalFragment,
      presenter: MvpPresenter<*>
    ) {
      // The cast throws ClassCastException if a presenter of any other type is passed in.
      target.successRenewalPresenter =
        presenter as SuccessRenewalPresenter
    }

    /**
     * Makes a new presenter with no arguments on each call, and the fragment argument is not used.
     */
    override fun providePresenter(delegated: SuccessRenewalFragment): MvpPresenter<*> =
      SuccessRenewalPresenter()
  }

  override fun getPresenterFields(): List<PresenterField<SuccessRenewalFragment>> {
    return listOf(
      successRenewalPresenterBinder()
    )
  }
}
