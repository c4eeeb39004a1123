/*
 * Holds a member record that Moshi builds from JSON, along with values derived from it.
 * initMemberships reduces the raw membershipsMap to at most one entry per tier (basic, advanced,
 * vip), keeping the one with the latest expiry, and stores the result in the transient memberships
 * field. getMembership runs that step on demand and returns the highest tier present. Topic, OrgId
 * and price type are all worked out from the orgId string, the language and the basic tier's
 * renewal type.
 */
package gd.com.client.broadway.entity.membership

import com.squareup.moshi.Json
import gd.com.client.broadway.entity.common.TopicType
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.isEn
import gd.com.client.broadway.presentation.presenter.registration.smart_payment.PriceType
import java.util.Locale

class Member(
    @Json(name = "id") var id: Int = 1,
    @Json(name = "m_id") var mId: String? = null,
    @Json(name = "org_id") var orgId: String?,
    @Json(name = "profile") var profile: Profile?,
    @Json(name = "status") var status: String? = null,
    @Json(name = "created_at") var created_at: String? = null,
    @Json(name = "survey") var survey: Survey? = null,
    @Json(name = "token") var token: String? = null,
    @Json(name = "expires_at") var expiresAt: String? = null,
    @Transient var memberships: Memberships? = null,
    @Json(name = "credentials") var credentials: Credential? = null,
    var currentTopic: TopicType? = null,
    @Transient var renewData: RenewData? = null
) {

    fun initMemberships() {
        if (membershipsMap != null) {
            // Sorting by expiry (latest first) before toMap keeps that order, because toMap
            // preserves insertion order and so does filter. The first matching key is therefore
            // the latest-expiring entry of this type. If entry a expires after entry b and both
            // are basic, a is chosen. If no entry has this type, the key is null.
            val basicMostExpiryKey = membershipsMap?.toList()
                ?.sortedByDescending { it.second.expiresAtToDate() }
                ?.toMap()
                ?.filter { it.value.type == "basic" }
                ?.keys
                ?.firstOrNull()

            val advancedMostExpiryKey = membershipsMap?.toList()
                ?.sortedByDescending { it.second.expiresAtToDate() }
                ?.toMap()
                ?.filter { it.value.type == "advanced" }
                ?.keys
                ?.firstOrNull()

            val vipMostExpiryKey = membershipsMap?.toList()
                ?.sortedByDescending { it.second.expiresAtToDate() }
                ?.toMap()
                ?.filter { it.value.type == "vip" }
                ?.keys
                ?.firstOrNull()
            // Overwrites any earlier memberships. A tier with no matching entry is passed as null.
            memberships =
                Memberships(
                    if (basicMostExpiryKey == null) null else membershipsMap?.get(basicMostExpiryKey),
                    if (advancedMostExpiryKey == null) null else membershipsMap?.get(advancedMostExpiryKey),
                    if (vipMostExpiryKey == null) null else membershipsMap?.get(vipMostExpiryKey)
                )
        }
    }

    /**
     * Filled by Moshi, while the memberships field is not. Tier accessors see nothing until
     * initMemberships has run.
     */
    @Json(name = "memberships")
    var membershipsMap: Map<String, Memberships.Membership>? = null

    fun initTopic() {
        // The build environment is fixed to "prod"; only dev and stage use the test topics
        if ("prod" != "dev" && "prod" != "stage") {
            initProdTopic()
        } else {
            initStageTopic()
        }
    }

    /**
     * orgId is matched against enum constant names. A null or unknown orgId gives ALL_EN whatever
     * the language, and GUEST gets the ALL topics.
     */
    private fun initProdTopic() {
        currentTopic = when (orgId) {
            OrgId.FREE.name -> if (isEn()) TopicType.freemember_EN else TopicType.freemember_CN
            OrgId.MM.name -> if (isEn()) TopicType.MM_EN else TopicType.MM_CN
            OrgId.BC.name -> if (isEn()) TopicType.BC_EN else TopicType.BC_CN
            OrgId.GUEST.name -> if (isEn()) TopicType.ALL_EN else TopicType.ALL_CN
            else -> TopicType.ALL_EN
        }

    }

    /**
     * Mirrors initProdTopic with test topics. The fallback is TEST_ALL_EN.
     */
    private fun initStageTopic() {
        currentTopic = when (orgId) {
            OrgId.FREE.name -> if (isEn()) TopicType.TEST_freemember_EN else TopicType.TEST_freemember_CN
            OrgId.MM.name -> if (isEn()) TopicType.TEST_MM_EN else TopicType.TEST_MM_CN
            OrgId.BC.name -> if (isEn()) TopicType.TEST_BC_EN else TopicType.TEST_BC_CN
            OrgId.GUEST.name -> if (isEn()) TopicType.TEST_nonmember_EN else TopicType.TEST_nonmember_CN
            else -> TopicType.TEST_ALL_EN
        }
    }

    /**
     * A null or unrecognised orgId maps to FREE here, whereas membershipType reports "guest" for
     * the same case.
     */
    val memberOrgId: OrgId get() {
        return when (orgId) {
            OrgId.FREE.name -> {
                OrgId.FREE
            }
            OrgId.BC.name -> {
                OrgId.BC
            }
            OrgId.MM.name -> {
                OrgId.MM
            }
            OrgId.GUEST.name -> {
                OrgId.GUEST
            }
            else -> {
                OrgId.FREE
            }
        }
    }

    /**
     * The precedence is vip, then advanced, then basic. The first two use typeByStatus and basic
     * uses its raw type. This does not call initMemberships, so it reports free or guest until
     * memberships is set.
     */
    val membershipType: String get() {
        return memberships?.vip?.typeByStatus
            ?: memberships?.advanced?.typeByStatus ?: memberships?.basic?.type
            ?: if (orgId == OrgId.FREE.name) {
                "free"
            } else "guest"
    }


    /**
     * Initialises only when memberships is null. If membershipsMap is also null, the result stays
     * null and the init is retried on each call.
     */
    fun getMembership(): Memberships.Membership? {
        if (memberships == null) {
            initMemberships()
        }
        return memberships?.vip ?: memberships?.advanced ?: memberships?.basic
    }

    /**
     * Only the basic tier's renewalType counts here, and memberships is not initialised first.
     * ADVANCE and RENEWAL both give renewal, and null or any other value gives new_.
     */
    fun getPriceType(): PriceType {
        return when (memberships?.basic?.renewalType) {
            RenewalType.ADVANCE.value, RenewalType.RENEWAL.value -> {
                PriceType.renewal
            }
            RenewalType.REACTIVATION.value -> {
                PriceType.reactivation
            }
            else -> {
                PriceType.new_
            }
        }
    }

    /**
     * Falls back to the device's default language code, such as "en".
     */
    val acceptNewsLetterLang: String get() {
        return profile?.preference?.acceptNewsLetterLang
            ?: Locale.getDefault().language
    }
}
