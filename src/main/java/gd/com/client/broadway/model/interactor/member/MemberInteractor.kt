/*
 * Fronts member operations by delegating to two stores: membershipRepository for calls that return
 * a Result (create, fetch, update, subscribe, photos, plans, login, logout, remote delete), and
 * memberDataRepository for the Member record kept on the device. The lazily built client is passed
 * along with create and update requests. updateToken links the two kinds of call: it reads the
 * stored member, copies a fresh token onto it and writes it back. The keyed deleteMember turns its
 * Result into a pair of a success flag and an error message.
 */
package gd.com.client.broadway.model.interactor.member

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.membership.AccessToken
import gd.com.client.broadway.entity.membership.Client
import gd.com.client.broadway.entity.membership.Credential
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Memberships
import gd.com.client.broadway.entity.membership.PlansResponse
import gd.com.client.broadway.entity.membership.Profile
import gd.com.client.broadway.entity.membership.Survey
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.PhotoType
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.repository.MembershipRepository
import gd.com.client.broadway.model.repository.storage.MemberDataRepository
import io.reactivex.Flowable
import okhttp3.ResponseBody
import java.io.File

class MemberInteractor(
    private val membershipRepository: MembershipRepository,
    private val memberDataRepository: MemberDataRepository,
    private val preferences: Preferences
) {

    /**
     * Built once, on first access, so deviceId and fcmToken are read from preferences at that
     * moment and reused by every later create or update call.
     */
    val client by lazy { Client(preferences.deviceId, "fcm:${preferences.fcmToken}") }

    suspend fun createMember(activation: String?, orgId: String, key: String?, profile: Profile?, credentials: Credential, survey: Survey?): Result<Member> =
        membershipRepository.createMember(activation, orgId, key, profile, credentials, survey, client)

    suspend fun getMember(mId: String?): Result<Member> =
        membershipRepository.getMember(mId)

    suspend fun getBalance(): Result<BalanceResponse> =
        membershipRepository.getBalance()

    /**
     * Reads the stored member through memberDataRepository, unlike getMember(mId), which goes
     * through membershipRepository and returns a Result.
     */
    suspend fun getMember() = memberDataRepository.getMember()

    /**
     * Streams the stored member from memberDataRepository as a Flowable.
     */
    fun getMemberObserve(): Flowable<Member> = memberDataRepository.getMemberObserve()

    suspend fun insertMember(member: Member) {
        memberDataRepository.insertMember(member)
    }

    /**
     * Writes only the stored record; the overload below sends profile and survey with the client
     * through membershipRepository instead.
     */
    suspend fun updateMember(member: Member) {
        memberDataRepository.updateMember(member)
    }

    suspend fun updateMember(mId: String?, profile: Profile?, survey: Survey?): Result<Member> =
        membershipRepository.updateMember(mId, profile, survey, client)

    suspend fun changePassword(pass: String?, newPass: String?): Result<ResponseBody> =
        membershipRepository.changePassword(pass, newPass)

    /**
     * When no member is stored, nothing happens; otherwise token and expiresAt are overwritten and
     * the record is saved through the single-argument updateMember.
     */
    suspend fun updateToken(accessToken: AccessToken) {
        memberDataRepository.getMember()?.let {
            it.token = accessToken.token
            it.expiresAt = accessToken.expiresAt
            updateMember(it)
        }
    }

    /**
     * Clears only the stored record; the keyed overload below goes through membershipRepository
     * and leaves the stored record untouched.
     */
    suspend fun deleteMember() {
        memberDataRepository.deleteMember()
    }

    suspend fun uploadPhoto(mId: String?, photoType: PhotoType, file: File) =
        membershipRepository.uploadPhoto(mId, photoType, file)

    suspend fun deletePhoto(mId: String?, photoType: PhotoType) =
        membershipRepository.deletePhoto(mId, photoType)

    suspend fun getPlans(token: String? = null, type: String? = null, plan_code: String? = null): Result<PlansResponse> =
        membershipRepository.getPlans(token, type, plan_code)

    suspend fun getPlans(token: String? = null, org_id: OrgId? = null): Result<PlansResponse> =
        membershipRepository.getPlans(token, org_id)

    suspend fun guestLogin(guestClient: Client) =
        membershipRepository.authGuest(guestClient)

    suspend fun subscribe(token: String? = null, mId: String?, activation: String?, key: String?, planCode: String?, amount: String?, orderId: String?, merchantId: String? = null, payPalOrderId: String?, paypalNo: String?): Result<Memberships.Membership> =
        membershipRepository.subscribe(token, mId, activation, key, planCode, amount, orderId, merchantId, payPalOrderId, paypalNo)

    suspend fun logout(): Result<ResponseBody> =
        membershipRepository.logout()

    /**
     * Success and SuccessEmptyBody give (true, null), Failure gives (null, its error message), and
     * any other Result gives (null, null); the flag is never false, so callers can test it against
     * true.
     */
    suspend fun deleteMember(key: String?): Pair<Boolean?, String?> {
        return when (val result = membershipRepository.deleteMember(key)) {
            is Result.Success -> {
                Pair(true, null)
            }
            is Result.SuccessEmptyBody -> {
                Pair(true, null)
            }
            is Result.Failure -> Pair(null, result.error.message)
            else -> Pair(null, null)
        }
    }
}
