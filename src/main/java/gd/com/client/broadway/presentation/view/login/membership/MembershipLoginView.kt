/*
 * Declares the membership login view; its body is empty, so every method comes from BaseMvpView.
 */
package gd.com.client.broadway.presentation.view.login.membership

import com.arellomobile.mvp.BaseMvpView

interface MembershipLoginView : BaseMvpView {}
