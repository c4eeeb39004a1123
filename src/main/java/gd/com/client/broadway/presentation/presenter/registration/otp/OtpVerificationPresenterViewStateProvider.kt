/*
 * Supplies the view state for OtpVerificationPresenter, building a new OtpVerificationView$$State
 * on every getViewState call rather than reusing one instance.
 */
package gd.com.client.broadway.presentation.presenter.registration.otp

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import gd.com.client.broadway.presentation.view.registration.otp.`OtpVerificationView$$State`

class `OtpVerificationPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> =
        `OtpVerificationView$$State`()
}
