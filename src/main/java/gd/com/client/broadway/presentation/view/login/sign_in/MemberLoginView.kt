package gd.com.client.broadway.presentation.view.login.sign_in

import com.arellomobile.mvp.BaseMvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType

interface MemberLoginView : BaseMvpView {

    /**
     * Called when login succeeds.
     */
    fun onSuccess()

    /**
     * Shows a message when email was not found.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onEmailNotFound()

    /**
     * Shows a message when username was not found.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onUsernameNotFound()

    /**
     * Shows an error message to user when login failed.
     * @param stringId - resource of the error message.
     */
    fun onShowLoginErrorMessage(stringId: Int)

    /**
     * Show LoggedOut Page.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onLogOut()

    /**
     * Shows tutorial page.
     */
    fun onShowTutorial()

    /**
     * Adds the account with the given credentials.
     * @param username
     * @param password
     */
    @StateStrategyType(SkipStrategy::class)
    fun onAddAccount(username: String, password: String)

    /**
     * Show Password mismatched alert message to user and will let him to retry
     */
    @StateStrategyType(SkipStrategy::class)
    fun passwordMismatch()

    /**
     * Show Not found page.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onNotFound()

    /**
     * Show Dialog to enable finger print in settings.
     */
    @StateStrategyType(SkipStrategy::class)
    fun onShowEnableFingerprint(orgId: OrgId)

    /**
     * To show renewal dialog on the basis of Token Validation .
     */
    @StateStrategyType(SkipStrategy::class)
    fun onShowRenewalDialog(member: Member, priceType: PriceType?, isExpired: Boolean, plan: Plan?)

    /**
     * if token is valid
     */
    @StateStrategyType(SkipStrategy::class)
    fun onTokenValid(member: Member, priceType: PriceType?, plan: Plan?)
}
