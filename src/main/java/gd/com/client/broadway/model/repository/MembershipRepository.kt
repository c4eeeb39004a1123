/*
 * Wraps membership, photo, plan, subscription, balance and account-deletion calls of MembershipApi
 * in suspend functions. Each function runs its request inside BaseRepository's apiCall and returns
 * that call's Result. Most methods pass their arguments straight through. A few first build a
 * request from loose parameters: the verify-ids email activation, the login and create-member
 * bodies, the reset-password language, the multipart photo part and the subscription payment. The
 * class keeps no state beyond the injected API, so calls may come in any order from any coroutine.
 */
package gd.com.client.broadway.model.repository

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.membership.Client
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Memberships
import gd.com.client.broadway.entity.membership.PlansResponse
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.VerifyIds
import gd.com.client.broadway.entity.membership.body.ChangePassword
import gd.com.client.broadway.entity.membership.body.CreateMemberBody
import gd.com.client.broadway.entity.membership.body.EmailActivation
import gd.com.client.broadway.entity.membership.body.FBLoginBody
import gd.com.client.broadway.entity.membership.body.LoginBody
import gd.com.client.broadway.entity.membership.body.SubscribeBody
import gd.com.client.broadway.entity.membership.body.UpdateMemberBody
import gd.com.client.broadway.entity.membership.body.VerifyIdsBody
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.PhotoType
import gd.com.client.broadway.model.data.server.MembershipApi

import java.io.File
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody

/**
 * How a failed request becomes a Result is decided by apiCall in BaseRepository, not by the
 * methods here.
 */
class MembershipRepository(val membershipApi: MembershipApi) : BaseRepository() {

    suspend fun verifyIds(
        orgId: String,
        username: String?,
        msisdn: String?,
        email: String?,
        client: Client?,
        acceptNewsLetterLang: String?
    ): Result<VerifyIds> = apiCall {
        // The activation always carries the fixed code "BW" and a map with one "lang" entry, whose
        // value is null when acceptNewsLetterLang is null.
        val emailActivation = EmailActivation("BW", mapOf("lang" to acceptNewsLetterLang))
        // username, msisdn and email are all nullable, and the body carries whichever of them the
        // caller supplied; client and emailActivation are passed by name.
        membershipApi.verifyIds(
            VerifyIdsBody(
                orgId,
                username,
                msisdn,
                email,
                client = client,
                emailActivation = emailActivation
            )
        )
    }

    suspend fun authGuest(client: Client): Result<Member> = apiCall {
        membershipApi.authGuest(client)
    }

    suspend fun createMember(
        activation: String?,
        orgId: String,
        key: String?,
        profile: Profile?,
        credentials: Credential,
        survey: Survey?,
        client: Client
    ): Result<Member> = apiCall {
        // activation goes to the API as its own argument beside the body, not as a field inside
        // CreateMemberBody.
        membershipApi.createMember(
            activation,
            CreateMemberBody(orgId, key, profile, credentials, survey, client)
        )
    }

    suspend fun login(
        orgId: String,
        username: String?,
        msisdn: String?,
        email: String?,
        mshpCode: String?,
        pass: String,
        client: Client,
        mId: String?
    ): Result<Member> = apiCall {
        // The eight values are passed by position in LoginBody's declared order, so reordering
        // parameters here or in LoginBody would silently swap same-typed strings such as username,
        // msisdn and email.
        membershipApi.login(
            LoginBody(
                orgId,
                username,
                msisdn,
                email,
                mshpCode,
                pass,
                client,
                mId
            )
        )
    }

    suspend fun sendVerificationCode(key: String): Result<ResponseBody> = apiCall {
        membershipApi.sendVerificationCode(key)
    }

    suspend fun verifyCode(key: String, code: String): Result<ResponseBody> = apiCall {
        membershipApi.verifyCode(key, code)
    }

    suspend fun sendActivationEmail(key: String,subscription: String): Result<ResponseBody> = apiCall {
        membershipApi.sendActivationEmail(key,subscription)
    }

    suspend fun resetPassword(orgId: String, search: String,link : String): Result<ResponseBody> = apiCall {
        // orgId is compared as a string to the enum name. OrgId.FREE always gets "tc", and any
        // other org gets the device language, so an English-locale phone sends "en". A value that
        // differs from the name only in case takes the locale branch.
        val lang = if (orgId == OrgId.FREE.name) "tc" else Locale.getDefault().language
        membershipApi.resetPassword(orgId, search,link, lang)
    }

    suspend fun facebookLogin(orgId: OrgId, token: String, client: Client): Result<Member> = apiCall {
        membershipApi.facebookLogin(FBLoginBody(orgId, token, client))
    }

    suspend fun getMember(mId: String?): Result<Member> = apiCall {
        membershipApi.getMember(mId)
    }

    suspend fun updateMember(mId: String?, profile: Profile?, survey: Survey?, client: Client): Result<Member> =
        apiCall {
            membershipApi.updateMember(
                mId,
                UpdateMemberBody(profile, survey, client)
            )
        }

    suspend fun changePassword(pass: String?, newPass: String?): Result<ResponseBody> = apiCall {
        membershipApi.changePassword(ChangePassword(pass, newPass))
    }

    suspend fun logout(): Result<ResponseBody> = apiCall {
        membershipApi.logout()
    }

    suspend fun uploadPhoto(mId: String?, photoType: PhotoType, file: File): Result<ResponseBody> = apiCall {
        val typedFile = file.asRequestBody("image/*".toMediaTypeOrNull())

        // The part goes out under the form field "file", with the local file name as its filename.
        val filePart = MultipartBody.Part.createFormData(
            "file", file.name, typedFile
        )
        membershipApi.uploadPhoto(mId, photoType, filePart)
    }

    suspend fun deletePhoto(mId: String?, photoType: PhotoType): Result<ResponseBody> = apiCall {
        membershipApi.deletePhoto(mId, photoType)
    }

    /**
     * The two getPlans overloads differ only after token. Passing a String type or plan_code
     * selects this one, and passing an OrgId selects the next one.
     */
    suspend fun getPlans(token: String? = null, type: String? = null,plan_code : String? = null): Result<PlansResponse> = apiCall {
        membershipApi.getPlans(token, type,plan_code)
    }

    suspend fun getPlans(token: String? = null, org_id: OrgId? = null): Result<PlansResponse> = apiCall {
        membershipApi.getPlans(token, org_id)
    }

    suspend fun subscribe(
        token: String?,
        mId: String?,
        activation: String?,
        key: String?,
        planCode: String?,
        amount: String?,
        orderId: String?,
        merchantId: String?,
        payPalOrderId: String?,
        paypalNo: String?
    ): Result<Memberships.Membership> = apiCall {
        // merchantId, payPalOrderId and paypalNo fill the nested Payment.
        val payment = SubscribeBody.Payment(merchantId, payPalOrderId, paypalNo)
        // token, mId, activation and key travel as separate call arguments beside the body.
        // payPalOrderId and paypalNo are set again on the outer SubscribeBody by name, so the same
        // two values appear twice in the request.
        membershipApi.subscribe(
            token,
            mId,
            activation,
            key,
            SubscribeBody(planCode, amount, orderId, payment, payPalOrderId = payPalOrderId, paypalNo = paypalNo)
        )
    }

    suspend fun getBalance(): Result<BalanceResponse> = apiCall {
        membershipApi.getBalance()
    }

    /**
     * key is passed through unchanged, including when it is null.
     */
    suspend fun deleteMember(key: String?): Result<ResponseBody> = apiCall {
        membershipApi.deleteMember(key)
    }
}
