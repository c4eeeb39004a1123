/*
 * Provides the view state for ConfirmRegistrationView; with no view methods, it has no commands to
 * queue.
 */
package gd.com.client.broadway.presentation.view.registration.confirm

import com.arellomobile.mvp.viewstate.MvpViewState

class `ConfirmRegistrationView$$State` : MvpViewState<ConfirmRegistrationView>(), ConfirmRegistrationView {

}
