/*
 * Declares the registration view contract, adding no members to BaseMvpView.
 */
package gd.com.client.broadway.presentation.view.registration

import com.arellomobile.mvp.BaseMvpView

interface RegisterAsMemberView : BaseMvpView
