/*
 * Declares the Retrofit endpoints for membership, authentication, plans, offers, coupons, points
 * and member photos, all under the cine-api/v1 prefix held in API_PATH. Every method except
 * refreshToken is a suspend function returning a Response, so HTTP error statuses arrive as a
 * Response rather than as an exception. Only getPlans and subscribe take an explicit Authorization
 * header, and the other calls send none from this interface. Several calls fill in fixed defaults
 * when the caller omits them, such as enc=ENC or the device language.
 */
package gd.com.client.broadway.model.data.server

import gd.com.client.broadway.entity.coupon.BalanceResponse
import gd.com.client.broadway.entity.coupon.CouponResponse
import gd.com.client.broadway.entity.coupon.OfferResponse
import gd.com.client.broadway.entity.membership.AccessToken
import gd.com.client.broadway.entity.membership.Client
import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.membership.Memberships
import gd.com.client.broadway.entity.membership.PlansResponse
import gd.com.client.broadway.entity.membership.VerifyIds
import gd.com.client.broadway.entity.membership.body.ChangePassword
import gd.com.client.broadway.entity.membership.body.ClaimCouponBody
import gd.com.client.broadway.entity.membership.body.CreateMemberBody
import gd.com.client.broadway.entity.membership.body.FBLoginBody
import gd.com.client.broadway.entity.membership.body.LoginBody
import gd.com.client.broadway.entity.membership.body.SpecialCouponBody
import gd.com.client.broadway.entity.membership.body.SubscribeBody
import gd.com.client.broadway.entity.membership.body.UpdateMemberBody
import gd.com.client.broadway.entity.membership.body.VerifyIdsBody
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.PhotoType
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.Locale

interface MembershipApi {

    /**
     * Retrofit leaves out null query values and a null header, so with all defaults the request is
     * a bare GET on plans/. Both overloads hit the same path and differ only in which filters they
     * can send.
     */
    @GET("cine-api/v1/plans/")
    suspend fun getPlans(@Header("Authorization") token: String? = null, @Query("type") type: String? = null, @Query("plan_code") plan_code: String?=null): Response<PlansResponse>

    @GET("cine-api/v1/plans/")
    suspend fun getPlans(@Header("Authorization") token: String? = null, @Query("org_id") org_id: OrgId?=null): Response<PlansResponse>

    /**
     * Retrofit rejects a null value for a path parameter, so mId must be set even though its type
     * allows null. The activation and key queries are simply dropped when they are null.
     */
    @POST("cine-api/v1/plans/{m_id}/subscribe")
    suspend fun subscribe(@Header("Authorization") token: String? = null, @Path("m_id") mId: String?, @Query("activation") activate: String?, @Query("key") activationLink: String?, @Body subscribeBody: SubscribeBody): Response<Memberships.Membership>

    @GET("cine-api/v1/auth/{key}/activation-email")
    suspend fun sendActivationEmail(@Path("key") key: String, @Query("subscription") subscription: String?): Response<ResponseBody>

    /**
     * enc defaults to ENC, so the request carries enc=aes unless the caller passes another value.
     * login and changePassword work the same way.
     */
    @POST("cine-api/v1/members/")
    suspend fun createMember(@Query("activation") activate: String?, @Body createMember: CreateMemberBody, @Query("enc") enc: String = ENC): Response<Member>

    @POST("cine-api/v1/auth/guest")
    suspend fun authGuest(@Body client: Client): Response<Member>

    @POST("cine-api/v1/auth/login")
    suspend fun login(@Body loginBody: LoginBody, @Query("enc") enc: String = ENC): Response<Member>

    @PUT("cine-api/v1/members/{mId}")
    suspend fun updateMember(
        @Path("mId") mId: String?,
        @Body updateMemberBody: UpdateMemberBody
    ): Response<Member>

    @GET("cine-api/v1/members/{mId}")
    suspend fun getMember(
        @Path("mId") mId: String?
    ): Response<Member>

    /**
     * The photo type goes into the URL as its toString text. The caller must build the image part
     * with its own part name and media type.
     */
    @Multipart
    @POST("cine-api/v1/members/{m_id}/images/{type}")
    suspend fun uploadPhoto(
        @Path("m_id") mId: String?,
        @Path("type") photoType: PhotoType,
        @Part image: MultipartBody.Part
    ): Response<ResponseBody>

    @GET("cine-api/v1/auth/logout")
    suspend fun logout(): Response<ResponseBody>

    @GET("cine-api/v1/offers")
    suspend fun getOffers(@Query("offset") offset: String?, @Query("size") size: String?): Response<OfferResponse>

    /**
     * With only offset and size given, this asks for status=valid and leaves out offer_id. Pass
     * null as status to drop that filter.
     */
    @GET("cine-api/v1/coupons")
    suspend fun getCoupons(@Query("offset") offset: String?, @Query("size") size: String?, @Query("status") status: String? = "valid" , @Query("offer_id") offer_id: Int? = null): Response<CouponResponse>

    @GET("cine-api/v1/points")
    suspend fun getBalance(): Response<BalanceResponse>

    @POST("cine-api/v1/offers/{offer_id}/claim")
    suspend fun claimCoupon(@Path("offer_id") offerId: Int, @Body claimCouponBody: ClaimCouponBody): Response<ResponseBody>

    @POST("cine-api/v1/coupons/special-coupons/redeem")
    suspend fun redeemSpecialCoupon(@Body specialCouponBody: SpecialCouponBody): Response<ResponseBody>

    /**
     * Unlike the other calls this returns a Call, so it can be executed synchronously from code
     * outside a coroutine. The caller must execute or enqueue it itself.
     */
    @POST("cine-api/v1/auth/refresh")
    fun refreshToken(@Body client: Client): Call<AccessToken>

    @DELETE("cine-api/v1/auth/pending-members/{key}")
    suspend fun deleteMember(@Path("key") key: String?): Response<ResponseBody>

    @GET("cine-api/v1/auth/{key}/verify_otp")
    suspend fun verifyCode(@Path("key") key: String, @Query("code") code: String?): Response<ResponseBody>

    @POST("cine-api/v1/auth/verify_ids")
    suspend fun verifyIds(@Body verifyBody: VerifyIdsBody): Response<VerifyIds>

    /**
     * The locale default is read on each call, so a device set to French sends locale=fr.
     * resetPassword fills lang the same way.
     */
    @GET("cine-api/v1/auth/{key}/otp")
    suspend fun sendVerificationCode(@Path("key") key: String, @Query("locale") locale: String? = Locale.getDefault().language): Response<ResponseBody>

    @GET("cine-api/v1/auth/reset_password")
    suspend fun resetPassword(@Query("org_id") org_id: String?, @Query("search") search: String?, @Query("link") link: String?, @Query("lang") lang: String? = Locale.getDefault().language): Response<ResponseBody>

    @POST("cine-api/v1/auth/password")
    suspend fun changePassword(@Body changePassword: ChangePassword, @Query("enc") enc: String = ENC): Response<ResponseBody>

    @DELETE("cine-api/v1/members/{m_id}/images/{type}")
    suspend fun deletePhoto(@Path("m_id") mId: String?, @Path("type") photoType: PhotoType): Response<ResponseBody>

    @POST("cine-api/v1/auth/fblogin")
    suspend fun facebookLogin(@Body fbLoginBody: FBLoginBody): Response<Member>

    /**
     * Shared path and query constants. ENC is the default for every enc query parameter in this
     * interface.
     */
    companion object Constant {
        const val API_PATH = "cine-api/v1"
        const val IMAGES_PATH = "/crmimages/"
        const val ENC = "aes"
    }
}
