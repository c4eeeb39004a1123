/*
 * Drives member sign-in. login and facebookLogin call LoginInteractor in the presenter's coroutine
 * scope, then switch to Main to update the view. A successful non-FREE login goes through
 * onCheckRenewalDate, which fetches the BASIC plan and may show a renewal dialog before finishing;
 * otherwise onSuccessLogin stores the member, sets Firebase topic subscriptions and hands off to
 * onSuccess, which picks the fingerprint prompt, the tutorial or final success. logout reverses
 * the topic subscriptions and deletes the stored member, while validateToken repeats the storage
 * and subscription steps before checking the member through MemberInteractor.
 */
package gd.com.client.broadway.presentation.presenter.login.sign_in

import com.arellomobile.mvp.BaseMvpPresenter
import com.arellomobile.mvp.InjectViewState
import com.google.firebase.messaging.FirebaseMessaging

import gd.com.client.broadway.BuildConfig
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.common.TopicType
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Plan
import gd.com.client.broadway.entity.membership.RenewData
import gd.com.client.broadway.entity.membership.enums.ErrorReasonCode
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.encrypt
import gd.com.client.broadway.extension.isEn
import gd.com.client.broadway.extension.isValidEmail
import gd.com.client.broadway.extension.minusInDays
import gd.com.client.broadway.extension.yyyyMMddtoDate
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.common.ShareInteractor
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import gd.com.client.broadway.presentation.view.login.sign_in.MemberLoginView

import java.util.Date

import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@InjectViewState
class MemberLoginPresenter(
    val interactor: LoginInteractor,
    val memberInteractor: MemberInteractor,
    val preferences: Preferences,
    private val shareInteractor: ShareInteractor
) : BaseMvpPresenter<MemberLoginView>() {

    companion object {
        /**
         * Day counts before BASIC expiry at which the renewal dialog is offered;
         * onCheckRenewalDate needs an exact match, so a gap of 30, 15 or 1 shows it and a gap of
         * 14 does not.
         */
        val daysForShowingBeforeExpiry = listOf(30L,15L,1L)
    }

    var isExpired: Boolean? = null

    /**
     * Set by onCheckRenewalDate to the logged-in member and the plan fetched for its BASIC
     * membership.
     */
    var member: Member? = null
    var plan: Plan? = null
    var priceType: PriceType? = null

    /**
     * isBiometric only changes failure handling: on a biometric attempt the mapped error messages
     * are skipped and the server message is shown instead.
     */
    fun login(orgId: OrgId, usernameOrEmail: String, password: String, isBiometric: Boolean = false) {
        viewState.showProgress()

        // The password is sent only after encrypt(). Worked example of the field choice: under
        // FREE, "12345" yields mshpCode "12345" with mId, email and msisdn all null.
        scope.launch {
            // The identifier fills one or more fields by its shape: an email sets email and
            // msisdn, all digits sets mshpCode and msisdn, any other text sets mId and msisdn.
            // FREE never sends msisdn.
            val result = interactor.login(
                orgId = orgId.name,
                mId = if(usernameOrEmail.isValidEmail() || usernameOrEmail.toIntOrNull() != null) null else usernameOrEmail,
                username = null,
                email = if(usernameOrEmail.isValidEmail()) usernameOrEmail else null,
                msisdn = if(!usernameOrEmail.isValidEmail() && orgId != OrgId.FREE) usernameOrEmail else null,
                pass = password.encrypt(),
                client = memberInteractor.client,
                mshpCode = if(usernameOrEmail.toIntOrNull() != null) usernameOrEmail else null // mshpCode should be a number
            )

            withContext(Main) {
                viewState.hideProgress()

                when(result) {
                    is Result.Success -> {
                        // Every member returned by login gets the fixed id 1 before it is stored.
                        result.data.id = 1
                        // For BC and MM the view receives the typed identifier and plain password
                        // through onAddAccount, before any membership checks run.
                        if(orgId == OrgId.BC || orgId == OrgId.MM) {
                            viewState.onAddAccount(usernameOrEmail, password)
                        }

                        // initMemberships must run before onCheckRenewalDate, which reads
                        // memberships.basic for expiresAt and planCode.
                        result.data.initMemberships()
                        // FREE accounts skip the expiry check and finish login at once.
                        if(orgId != OrgId.FREE){
                            onCheckRenewalDate(result.data) // BASIC expired date
                        } else {
                            onSuccessLogin(result.data)
                        }

                    }

                    is Result.Failure -> {
                        if(!isBiometric) {
                              // The body's reason string is matched against ErrorReasonCode names;
                              // a reason with no match falls back to the server message.
                              when(result.error.bodyError.reason) {
                                ErrorReasonCode.ErrorInvalidFormat.name -> viewState.onShowLoginErrorMessage(R.string.error_login_invalid_format)
                                ErrorReasonCode.ErrorInvalidParameter.name -> viewState.onShowLoginErrorMessage(R.string.error_login_invalid_parameter)
                                ErrorReasonCode.ErrorMissingParameter.name -> viewState.onShowLoginErrorMessage(R.string.error_login_missing_parameter)
                                ErrorReasonCode.ErrorAuthAccountLocked.name -> viewState.onShowLoginErrorMessage(R.string.error_login_account_locked)
                                ErrorReasonCode.ErrorAuthAccountNotFound.name -> viewState.onShowLoginErrorMessage(R.string.error_login_account_not_found)
                                // A wrong password goes to passwordMismatch rather than to a
                                // string-resource message.
                                ErrorReasonCode.ErrorAuthFailed.name -> {
                                        viewState.passwordMismatch()
                                }
                                ErrorReasonCode.ErrorAuthTooManyFailedAttempts.name-> viewState.onShowLoginErrorMessage(R.string.error_login_too_many_attempt)
                                // A missing email and a missing username each have their own view
                                // callback instead of a text message.
                                ErrorReasonCode.ErrorAuthEmailNotFound.name -> viewState.onEmailNotFound()
                                ErrorReasonCode.ErrorAuthMSISDNNotFound.name -> viewState.onShowLoginErrorMessage(R.string.error_login_mobile_number_not_found)
                                ErrorReasonCode.ErrorAuthUsernameNotFound.name -> viewState.onUsernameNotFound()
                                ErrorReasonCode.ErrorNotFound.name -> viewState.onShowLoginErrorMessage(R.string.error_login_not_found)
                                ErrorReasonCode.ErrorServer.name -> viewState.onShowLoginErrorMessage(R.string.error_login_server_error)
                                else -> viewState.showMessage(result.error.message)
                            }
                        } else {
                            viewState.showMessage(result.error.message)
                        }
                    }
                    else -> {}
                }//end of result

            }//end of main
        }//end of launch
    }

    /**
     * Always logs in as OrgId.FREE, so a success skips the renewal check and goes straight to
     * onSuccessLogin.
     */
    fun facebookLogin(token: String) {
        scope.launch {
            val result = interactor.facebookLogin(
                orgId = OrgId.FREE,
                token = token,
                client = memberInteractor.client
            )

            withContext(Main) {

                viewState.hideProgress()

                when(result) {
                    is Result.Success -> {
                         // Same fixed id 1 as in login.
                         result.data.id = 1

                        result.data.initMemberships()

                        onSuccessLogin(result.data)
                    }

                    is Result.Failure -> {
                        viewState.showMessage(result.error.message)
                    }
                    else -> {}
                }
            }//end of main
        }//end of launch
    }

    /**
     * Chooses between a renewal dialog and finishing login. Example: if daysBetween is 15, a list
     * entry, the dialog opens with PriceType.renewal and isExpired false. If it is 20 and the
     * expiry date is still ahead, login completes. If the date has passed and the gap matches no
     * entry, the dialog opens as expired.
     */
    private fun onCheckRenewalDate(member: Member) {
        this.member = member
        viewState.showProgress()

        // Null when memberships, basic or expiresAt is missing. Then daysBetween is also null,
        // contains(null) is false, and the flow ends in onSuccessLogin.
        val expiredDate = member.memberships?.basic?.expiresAt?.yyyyMMddtoDate()

        val daysBetween = expiredDate?.minusInDays(Date())

        scope.launch {
            // plan and renewData are set before any branch, so the dialog and the later steps see
            // the fetched plan, or null if the fetch failed.
            plan = getPlan(member)
            member.renewData = RenewData(
                plan = plan
            )

            // The exact-day match is checked before the date comparison, so a match is never shown
            // as expired.
            if (daysForShowingBeforeExpiry.contains(daysBetween)) {
                scope.launch {
                    withContext(Main) {
                        viewState.hideProgress()
                        viewState.onShowRenewalDialog(
                            member = member,
                            priceType = PriceType.renewal,
                            isExpired = false,
                            plan = plan
                        )
                    }
                }
            } else if (expiredDate != null && expiredDate.before(Date())) {
                // A past expiry date that matches no entry opens the dialog as expired, priced by
                // member.getPriceType().
                withContext(Main) {
                    viewState.hideProgress()
                    viewState.onShowRenewalDialog(
                        member = member,
                        priceType = member.getPriceType(),
                        isExpired = true,
                        plan = plan
                    )
                }
            } else {
                // Neither case applies, so login completes.
                withContext(Main) {
                    viewState.hideProgress()
                    onSuccessLogin(member)
                }
            }
        }
    }

    /**
     * initTopic runs first because both branches subscribe to member.currentTopic. saveMember
     * inserts in its own coroutine, so the subscriptions and onSuccess do not wait for the insert.
     * member.orgId must name an OrgId constant, since valueOf throws IllegalArgumentException
     * otherwise, including when orgId is null.
     */
    fun onSuccessLogin(member: Member) {
        // topic subscription
        member.initTopic()
        saveMember(member)

        // dev and stage builds leave the TEST non-member topics and join the TEST topics; other
        // builds join the regular ones. The language topic follows isEn().
        if(BuildConfig.FIREBASE_ENV == "dev" || BuildConfig.FIREBASE_ENV == "stage"){
            FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.TEST_nonmember_CN.value)
            FirebaseMessaging.getInstance().unsubscribeFromTopic( TopicType.TEST_nonmember_EN.value)

            subscribeToTopic(member.currentTopic?.value)
            subscribeToTopic(if(isEn()) TopicType.TEST_ALL_EN.value else TopicType.TEST_ALL_CN.value) // subscribe topic based on language
        } else {
            subscribeToTopic(member.currentTopic?.value)
            subscribeToTopic(if(isEn()) TopicType.ALL_EN.value else TopicType.ALL_CN.value) // subscribe topic based on language
        }

        // next step
        onSuccess(OrgId.valueOf(member.orgId ?: ""))
    }

    /**
     * Fire-and-forget insert; callers get no signal when it finishes.
     */
    private fun saveMember(member: Member) {
        scope.launch {
            memberInteractor.insertMember(member)
        }

    }

    /**
     * Requests plans for the BASIC plan code with a Bearer header built from member.token and
     * returns the first entry. The result is null on failure, on an empty list or on any other
     * result type, and a failure also shows the server message.
     */
    private suspend fun getPlan(member: Member): Plan? {
        var plan: Plan? = null
        val result = memberInteractor.getPlans(
            token = "Bearer " + member.token,
            plan_code = member.memberships?.basic?.planCode
        )

        when (result) {
            is Result.Success -> {
                plan = result.data.data?.firstOrNull()
            }

            is Result.Failure -> {
                showMessage(result.error.message)
            }
            else -> {}
        }
        return plan
    }

    /**
     * Null topics are ignored, so a member without a currentTopic only joins the language topic.
     */
    private fun subscribeToTopic(topic: String?) {
        topic?.let { FirebaseMessaging.getInstance().subscribeToTopic(it) } }

    /**
     * The order of the branches sets priority: the MM or BC fingerprint prompt, if not yet shown,
     * comes first, then that org's tutorial, then plain success. Example: MM with
     * isShowedEnableFingerprintMM false gets the prompt even when a tutorial is pending.
     */
    private fun onSuccess(orgId: OrgId) {
        when {
            ((orgId == OrgId.MM && !preferences.isShowedEnableFingerprintMM) || // enable fingerprint
                    (orgId == OrgId.BC && !preferences.isShowedEnableFingerprintBC)) -> {

                viewState.onShowEnableFingerprint(orgId)
            }

            preferences.Tutorial(orgId).isShowTutorial -> { // tutorial
                viewState.onShowTutorial()
            }

            else -> {
                viewState.onSuccess()
            }
        }
    }

    /**
     * Marks the fingerprint prompt as shown for the given org, then continues the login flow.
     */
    fun onBiometricDisabled(orgId: OrgId) {
        when (orgId) {
            OrgId.MM -> preferences.isShowedEnableFingerprintMM = true
            OrgId.BC -> preferences.isShowedEnableFingerprintBC = true
            else -> {}
        }

        // With the flag now set, onSuccess skips the fingerprint branch and moves on to the
        // tutorial or to success.
        onSuccess(orgId)
    }

    /**
     * Overload without a member: it only records SUCCESS_LOGIN as true in ShareInteractor's
     * bundle.
     */
    fun onSuccessLogin() {
        shareInteractor.bundle.putBoolean(ShareInteractor.Key.SUCCESS_LOGIN.name, true)
    }

    /**
     * Topics are dropped only after an empty-body success, and only when the stored member has a
     * current topic. The member record is deleted on every such success before the view is told.
     */
    fun logout() {
        viewState.showProgress()

        scope.launch {
            when (val result = memberInteractor.logout()) {

                is Result.SuccessEmptyBody -> {
                    // Unsubscribe from topic and delete current member
                   memberInteractor.getMember()?.currentTopic?.value?.let {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(it)

                        // Both language topics are left for the current build type, whichever one
                        // was joined at login.
                        if(BuildConfig.FIREBASE_ENV == "dev" || BuildConfig.FIREBASE_ENV == "stage"){
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.TEST_ALL_CN.value)
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.TEST_ALL_EN.value)
                        } else {
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.ALL_CN.value)
                            FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.ALL_EN.value)
                        }
                    }

                    memberInteractor.deleteMember()

                    withContext(Main) {
                        viewState.hideProgress()
                        viewState.onLogOut()
                    }
                }

                is Result.Failure -> {
                    // On failure the member and the topic subscriptions are left as they were.
                    hideProgress()
                    showMessage(result.error.message)
                }
                else -> {}
            }
        }

    }

    /**
     * Repeats onSuccessLogin's topic setup, but awaits insertMember in the same coroutine first.
     * It then fetches the member by mId, and only a Success calls onTokenValid with the given
     * priceType and plan; any other result leaves the view unchanged.
     */
    fun validateToken(member: Member, priceType: PriceType?, plan: Plan?) {
        scope.launch {

            // topic subscription
            member.initTopic()
            memberInteractor.insertMember(member)

            if(BuildConfig.FIREBASE_ENV == "dev" || BuildConfig.FIREBASE_ENV == "stage"){
                FirebaseMessaging.getInstance().unsubscribeFromTopic(TopicType.TEST_nonmember_CN.value)
                FirebaseMessaging.getInstance().unsubscribeFromTopic( TopicType.TEST_nonmember_EN.value)

                subscribeToTopic(member.currentTopic?.value)
                subscribeToTopic(if(isEn()) TopicType.TEST_ALL_EN.value else TopicType.TEST_ALL_CN.value) // subscribe topic based on language
            } else {
                subscribeToTopic(member.currentTopic?.value)
                subscribeToTopic(if(isEn()) TopicType.ALL_EN.value else TopicType.ALL_CN.value) // subscribe topic based on language
            }

            val result = memberInteractor.getMember(member.mId ?: "")

            when(result) {
                is Result.Success -> {
                    withContext(Main) {
                        viewState.onTokenValid(member, priceType, plan)
                    }
                }

                is Result.Failure -> {
                }
                else -> {}
            }
        }
    }

}
