/*
 * Forwards login, guest login, password reset and Facebook login to the membership repository and
 * returns its results without mapping them.
 */
package gd.com.client.broadway.model.interactor.login

import gd.com.client.broadway.entity.membership.Client
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.model.repository.MembershipRepository

class LoginInteractor(private val membershipRepository: MembershipRepository) {
    /**
     * The nullable identifiers are passed in the order given. This method does not check which of
     * them must be set.
     */
    suspend fun login(
        orgId: String,
        username: String?,
        msisdn: String?,
        email: String?,
        mshpCode: String?,
        pass: String,
        client: Client,
        mId: String?,
    ) = membershipRepository.login(orgId, username, msisdn, email, mshpCode, pass, client, mId)

    suspend fun guestLogin(client: Client) = membershipRepository.authGuest(client)

    suspend fun resetPassword(orgId: String, search: String, link: String) =
        membershipRepository.resetPassword(orgId, search, link)

    /**
     * Unlike login and resetPassword, this takes orgId as the OrgId type, not as a String.
     */
    suspend fun facebookLogin(orgId: OrgId, token: String, client: Client) = membershipRepository.facebookLogin(orgId, token, client)
}
