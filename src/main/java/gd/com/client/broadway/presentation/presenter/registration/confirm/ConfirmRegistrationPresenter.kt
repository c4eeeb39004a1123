/*
 * Presenter for the registration confirmation screen. It adds nothing to MvpPresenter, so only the
 * base view-state handling applies.
 */
package gd.com.client.broadway.presentation.presenter.registration.confirm

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import gd.com.client.broadway.presentation.view.registration.confirm.ConfirmRegistrationView

@InjectViewState
class ConfirmRegistrationPresenter() : MvpPresenter<ConfirmRegistrationView>() {
}
