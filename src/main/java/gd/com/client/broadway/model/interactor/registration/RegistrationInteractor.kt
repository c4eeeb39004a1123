/*
 * Prepares membership registration calls. Both verifyIds forms build the same repository request,
 * one from separate fields and one from a Member. The code-sending, code-checking and
 * activation-email calls pass through unchanged. insertMember stores a member through the separate
 * storage repository.
 */
package gd.com.client.broadway.model.interactor.registration

import gd.com.client.broadway.entity.Result
import gd.com.client.broadway.entity.membership.Client
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.VerifyIds
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.repository.MembershipRepository
import gd.com.client.broadway.model.repository.storage.MemberDataRepository
import okhttp3.ResponseBody

class RegistrationInteractor(
    private val membershipRepository: MembershipRepository,
    val memberDataRepository: MemberDataRepository
) {

    /**
     * Passes null for the third argument, where the Member form sends the msisdn. For OrgId.FREE a
     * newsletter language of "zh" is sent as "tc", while other values, including null, pass
     * through. For example, FREE with "zh" sends "tc", and another org with "zh" sends "zh".
     */
    suspend fun verifyIds(
        orgId: OrgId,
        username: String?,
        email: String?,
        client: Client?,
        acceptNewsLetterLang: String?
    ): Result<VerifyIds> = membershipRepository.verifyIds(
        orgId.name,
        username,
        null,
        email,
        client,
        if (acceptNewsLetterLang == "zh" && orgId == OrgId.FREE) "tc" else acceptNewsLetterLang
    )

    /**
     * A null orgId is sent as an empty string. A missing credentials, profile or contacts object
     * makes that field null. The language rule matches the string orgId against OrgId.FREE.name.
     */
    suspend fun verifyIds(member: Member, client: Client?): Result<VerifyIds> =
        membershipRepository.verifyIds(
            member.orgId ?: "",
            member.credentials?.username,
            member.profile?.contacts?.msisdn,
            member.profile?.contacts?.email,
            client,
            if (member.acceptNewsLetterLang == "zh" && member.orgId == OrgId.FREE.name) "tc" else member.acceptNewsLetterLang
        )

    suspend fun insertMember(member: Member) {
        memberDataRepository.insertMember(member)
    }

    suspend fun sendVerificationCode(key: String): Result<ResponseBody> =
        membershipRepository.sendVerificationCode(key)

    suspend fun verifyCode(key: String, code: String): Result<ResponseBody> =
        membershipRepository.verifyCode(key, code)

    suspend fun sendActivationEmail(
        key: String,
        subscription: String = "n"
    ): Result<ResponseBody> =
        membershipRepository.sendActivationEmail(key, subscription)

}
