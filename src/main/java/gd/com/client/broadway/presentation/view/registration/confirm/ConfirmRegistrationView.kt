/*
 * Declares an MvpView contract with no view methods of its own.
 */
package gd.com.client.broadway.presentation.view.registration.confirm

import com.arellomobile.mvp.MvpView

interface ConfirmRegistrationView : MvpView {
}
