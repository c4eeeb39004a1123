/*
 * Registers a new member in several steps. It first logs in as a guest using this device's client.
 * It then builds an inactive member from the guest token and the entered profile and credentials,
 * saves it through the interactor, and asks the server to verify the ids. Progress is shown before
 * the coroutine starts and hidden on the main dispatcher whichever way it ends. Server failure
 * reasons are turned into specific view callbacks.
 */
package gd.com.client.broadway.presentation.presenter.registration

import com.arellomobile.mvp.BaseMvpPresenter

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.Client
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.VerifyIds
import gd.com.client.broadway.entity.membership.enums.ErrorReasonCode
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.interactor.login.LoginInteractor
import gd.com.client.broadway.model.interactor.registration.RegistrationInteractor
import gd.com.client.broadway.presentation.view.registration.free_member.FreeMemberRegistrationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseMemberRegistrationPresenter<T>(
    open val interactor: RegistrationInteractor,
    open val loginInteractor: LoginInteractor,
    open val preferences: Preferences
) : BaseMvpPresenter<FreeMemberRegistrationView>() {

    /**
     * Built once, on first use, from the stored device id and the FCM token with an "fcm:" prefix,
     * so later token changes are not picked up.
     */
    val client by lazy {
        Client(preferences.deviceId, "fcm:" + preferences.fcmToken)
    }

    fun verifyIds(
        orgId: OrgId,
        profile: Profile,
        credentials: Credential
    ) {
        viewState.showProgress()



        // The login, save and verify calls run in this coroutine, and every view update is wrapped
        // in withContext(Dispatchers.Main).
        scope.launch {

            val loginResult = loginInteractor.guestLogin(client)
            if (loginResult is Result.Success) {
                // The token and expiry come from the guest login result cast to Member, so a
                // success carrying any other data type throws here.
                val member = Member(
                    1,
                    null,
                    orgId.name,
                    profile,
                    Status.INACTIVE.value,
                    null,
                    null,
                    (loginResult.data as Member).token,
                    (loginResult.data as Member).expiresAt,
                    null,
                    credentials
                ).apply {
                    initTopic()
                }

                // The member is saved before verification, so it stays saved even when verifyIds
                // fails.
                interactor.insertMember(member)

                val result = interactor.verifyIds(member, client)
                withContext(Dispatchers.Main) {
                    viewState.hideProgress()
                    if (result is Result.Success) {
                        viewState.onSuccessfulVerify((result.data as VerifyIds).key)
                    } else if (result is Result.Failure) {
                        // Reasons are matched by enum name. Locked account, blacklisted email and
                        // blacklisted MSISDN all call onBlacklisted, a duplicate username shares
                        // onLoginExists with a duplicate login, and anything else shows the raw
                        // error message.
                        when (result.error.bodyError.reason) {
                            ErrorReasonCode.ErrorEmailAlreadyExists.name -> {
                                viewState.onEmailExists()
                            }
                            ErrorReasonCode.ErrorAuthAccountLocked.name, ErrorReasonCode.ErrorEmailBlacklisted.name, ErrorReasonCode.ErrorMSISDNBlacklisted.name -> {
                                viewState.onBlacklisted()
                            }
                            ErrorReasonCode.ErrorLoginExists.name -> viewState.onLoginExists()
                            ErrorReasonCode.ErrorMSISDNAlreadyExists.name -> viewState.onMSIDNExists()
                            ErrorReasonCode.ErrorUsernameAlreadyExists.name -> viewState.onLoginExists()
                            else -> viewState.showMessage(result.error.message)
                        }
                    }
                }
            } else if (loginResult is Result.Failure) {
                // If guest login fails, no member is built or saved; only the error message
                // reaches the view.
                withContext(Dispatchers.Main) {
                    viewState.hideProgress()
                    viewState.showMessage(loginResult.error.message)
                }
            }
        }
    }

    /**
     * Reads the member straight from the interactor's repository, bypassing the view state.
     */
    suspend fun getMember() = interactor.memberDataRepository.getMember()
}
