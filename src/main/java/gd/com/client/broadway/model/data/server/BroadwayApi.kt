/*
 * Declares the HTTP endpoints the client calls on the Broadway server as a Retrofit interface,
 * grouped by area: cinemas and movies, seat plans, food, ticket purchase and payment gateways,
 * gift cards, inbox, bookmarks and shared movies. Every endpoint method is a suspend function
 * returning a Retrofit Response, so a non-2xx status comes back as a value for the caller to
 * inspect rather than as a thrown exception. Most bodies are wrapped in GenericResponse, with a
 * few unwrapped or extended types. Most paths end in a language segment that defaults to the
 * device locale through getLanguage. The ticket purchase calls share the show id, pay type and
 * member type path segments, so one set of values is carried through seat hold, ticket types and
 * the payment init and verify steps.
 */
package gd.com.client.broadway.model.data.server

import gd.com.client.broadway.entity.common.Notification
import gd.com.client.broadway.entity.common.QueueData
import gd.com.client.broadway.entity.common.Version
import gd.com.client.broadway.entity.common.VersionBody
import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.entity.events.EventBookmark
import gd.com.client.broadway.entity.events.body.DeleteList
import gd.com.client.broadway.entity.favorites.BookMarkDTO
import gd.com.client.broadway.entity.gift.Balance
import gd.com.client.broadway.entity.gift.GiftStatusResponse
import gd.com.client.broadway.entity.gift.body.CheckBalanceBody
import gd.com.client.broadway.entity.gift.body.CheckStatusBody
import gd.com.client.broadway.entity.gift.body.SetPasswordBody
import gd.com.client.broadway.entity.home.AppVersionBody
import gd.com.client.broadway.entity.membership.ExtendedGenericResponse
import gd.com.client.broadway.entity.membership.GenericResponse
import gd.com.client.broadway.entity.membership.InitPayment
import gd.com.client.broadway.entity.membership.MovieTransactionHistory
import gd.com.client.broadway.entity.membership.Popup
import gd.com.client.broadway.entity.membership.WebContent
import gd.com.client.broadway.entity.membership.body.CheckoutPayment
import gd.com.client.broadway.entity.membership.body.InitPaymentBody
import gd.com.client.broadway.entity.membership.enums.Channel
import gd.com.client.broadway.entity.membership.my_movies.ShareMovieDetailBody
import gd.com.client.broadway.entity.membership.my_movies.dto.ShareMovieDTO
import gd.com.client.broadway.entity.membership.my_movies.dto.ShareMovieListDTO
import gd.com.client.broadway.entity.more.AppVersion
import gd.com.client.broadway.entity.special.Inbox
import gd.com.client.broadway.entity.special.Promotion
import gd.com.client.broadway.entity.special.body.ReserveBody
import gd.com.client.broadway.entity.ticketing.cinema.dto.CinemaDTO
import gd.com.client.broadway.entity.ticketing.common.dto.AttributeDTO
import gd.com.client.broadway.entity.ticketing.common.dto.MovieDTO
import gd.com.client.broadway.entity.ticketing.purchase.common.PaymentTypeBody
import gd.com.client.broadway.entity.ticketing.purchase.meal.dto.MealSetDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderIdDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.hold.OrderInfoDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.complete.PaymentCompleteResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PayInfo
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitBody
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitBodyWithoutCard
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.PaymentInitResponse
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.init.VisaPayInfoBody
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.type.PaymentTypeDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.payment.verify.VerifyPaymentBody
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket.TicketTypeDTO
import gd.com.client.broadway.entity.ticketing.purchase.order.dto.ticket.TicketTypeError
import gd.com.client.broadway.entity.ticketing.purchase.payment.masterpass.MasterPassInitSdkInfo
import gd.com.client.broadway.entity.ticketing.purchase.payment.visa.VisaInitDTO
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPActivateTokenBody
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPEligibility
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPEnrollBody
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPPointInfo
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPRedeemBody
import gd.com.client.broadway.entity.ticketing.purchase.pwp.PWPRedeemInfo
import gd.com.client.broadway.entity.ticketing.purchase.seatplan.dto.SeatInfoDTO
import gd.com.client.broadway.entity.ticketing.special.dto.ScheduleDTO
import gd.com.client.broadway.model.data.server.BroadwayApi.Constant.API_PREFIX

import java.util.Locale

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * API calls to the Broadway server.
 */
interface BroadwayApi {

    /**
     * Holds the path prefix as compile-time constants, because annotation arguments such as the
     * GET and POST paths must be constant expressions.
     */
    object Constant {
        /**
         * Changing this value moves every endpoint at once, since all paths are built from
         * API_PREFIX.
         */
        const val API_VERSION = "v1"
        /**
         * Has no leading slash, so Retrofit resolves each path relative to the base URL and keeps
         * any path the base URL already has; "v1" gives paths such as "v1/api/ticketing/fnb/...".
         */
        const val API_PREFIX = "$API_VERSION/api"
    }

//    region Cinema

    @GET("$API_PREFIX/ticketing/cinema/list/{lang}")
    suspend fun getCinemasAsync(@Path("lang") lang: String = getLanguage()): Response<GenericResponse<List<CinemaDTO>>>

    /**
     * Uses the same URL as getCinemasAsync but adds an "id" query and decodes a single CinemaDTO.
     * When id is null, Retrofit leaves the query out, so the request matches the list call.
     */
    @GET("$API_PREFIX/ticketing/cinema/list/{lang}")
    suspend fun getCinema(@Path("lang") lang: String = getLanguage(), @Query("id")  id: String? = null): Response<GenericResponse<CinemaDTO>>
//    endregion

//    region Attributes
    @GET("$API_PREFIX/ticketing/movie/attribute/{movie_type}/{cinema_id}/{lang}")
    suspend fun getAttributeMovieListAsync(@Path("cinema_id") cinemaId: String, @Path("movie_type") movieType: String = "showing", @Path("lang") lang: String = getLanguage()
    ): Response<GenericResponse<List<AttributeDTO>>>
//    endregion

//    region Movies
    @GET("$API_PREFIX/ticketing/movie/list/{movie_type}/{movie_attr}/{cinema_id}/{lang}")
    suspend fun getMovieListAsync(
        @Path("movie_type") movieType: String?, @Path("movie_attr") movieAttr: String?, @Path("cinema_id") cinemaId: String, @Path("lang") lang: String = getLanguage(), @Query("movie_group") special: String? = null
    ): Response<GenericResponse<List<MovieDTO>>>
//    endregion

//    region Get Schedule

    @GET("$API_PREFIX/ticketing/schedule/{schedule_type}/{schedule_id}/{movie_attr}/{lang}")
    suspend fun getScheduleAsync(
        @Path("schedule_type") scheduleType: String,
        @Path("schedule_id") scheduleId: String?,
        @Path("movie_attr") movieAttr: String,
        @Path("lang") lang: String = getLanguage()
    ): Response<GenericResponse<List<ScheduleDTO>>>

//    endregion

    //    region QUEUE MANAGEMENT
    @GET("$API_PREFIX/ticketing/seatplan/{showid}/{lang}")
    suspend fun getQueue(@Path("showid") showid: String, @Path("lang") lang: String): Response<GenericResponse<QueueData>>

    /**
     * Uses the same URL template as getSeatInfo; only the decoded type differs, so one seat-plan
     * response can be read either as queue data or as seat data.
     */
    @GET("$API_PREFIX/ticketing/seatplan/{show_id}/{member_type}/{lang}")
    suspend fun getQueueMember(@Path("show_id") showId: String, @Path("member_type") memberType: String, @Path("lang") lang: String = getLanguage()): Response<GenericResponse<QueueData>>
    //    endregion

//region TICKET MANAGEMENT
    @GET("$API_PREFIX/ticketing/seatplan/{show_id}/{member_type}/{lang}")
    suspend fun getSeatInfo(@Path("show_id") showId: String, @Path("member_type") memberType: String, @Path("lang") lang: String = getLanguage()): Response<GenericResponse<SeatInfoDTO>>
//endregion

//region FOOD AND BEVERAGE MANAGEMENT
    @GET("$API_PREFIX/ticketing/fnb/{show_id}/{lang}")
    suspend fun getFnB(@Path("show_id") showId: String, @Path("lang") lang: String = getLanguage()): Response<GenericResponse<List<MealSetDTO>>>
//endregion

//region TICKET TYPE MANAGEMENT
    @POST("$API_PREFIX/payment/ticket/{show_id}/{pay_type}/{member_type}/{lang}")
    suspend fun getTicketTypes(@Path("show_id") showId: String, @Path("pay_type") payType: String, @Path("member_type") memberType: String, @Body seats: OrderInfoDTO, @Path("lang") lang: String = getLanguage()): Response<ExtendedGenericResponse<List<TicketTypeDTO>, TicketTypeError>>
//endregion

//region SPECIAL

    @GET("$API_PREFIX/special/promotion/{promo_id}/{lang}")
    suspend fun getSpecialPromotion(@Path("promo_id") promoId: String, @Path("lang") lang: String = getLanguage()): Response<GenericResponse<List<Promotion>>>

//endregion

//region SPECIAL

    @GET("$API_PREFIX/special/search/event/{lang}")
    suspend fun searchEvents(@Path("lang") lang: String = getLanguage(), @Query("keyword") keyword: String?): Response<GenericResponse<List<Event>>>

    /**
     * The promo id is placed in the path, so a caller must pass a non-null value for the request
     * to be built.
     */
    @GET("$API_PREFIX/special/event/{promo_id}/{lang}")
    suspend fun getEvents(@Path("promo_id") promoId: String?, @Path("lang") lang: String = getLanguage()): Response<GenericResponse<List<Event>>>

    /**
     * Event type and reservation id pick the target in the path, while the reservation details
     * travel in the JSON body.
     */
    @PUT("$API_PREFIX/member/reserve/{event_type}/{reserve_id}")
    suspend fun putReserve(@Path("event_type") eventType: String?, @Path("reserve_id") reserveId: String, @Body reserveBody: ReserveBody): Response<GenericResponse<String>>

//endregion

//region APP DATA

    @GET("$API_PREFIX/common/versioncontrol/{channel}/{lang}")
    suspend fun getVersion(@Path("channel") channel: String, @Path("lang") lang: String = getLanguage()): Response<GenericResponse<List<Version>>>

    /**
     * The channel segment is fixed to "android" here, and unlike most calls lang has no default,
     * so the caller must supply it.
     */
    @POST("$API_PREFIX/common/versioncontrol/android/{lang}")
    suspend fun postVersion(@Path("lang") lang: String, @Body versionBody: VersionBody): Response<GenericResponse<Any>>

    /**
     * Both defaults are evaluated on each call, so calling with no arguments posts a fresh empty
     * AppVersionBody to the Android channel path.
     */
    @POST("$API_PREFIX/common/versioncontrol/{channel}")
    suspend fun getAppVersion(@Path("channel") channel: String = Channel.ANDROID.value, @Body appVersionBody: AppVersionBody = AppVersionBody()): Response<GenericResponse<AppVersion>>

    /**
     * Popups are fetched for one cinema at a time, with the cinema id and language forming the
     * path.
     */
    @GET("$API_PREFIX/common/popout/{cinemaId}/{lang}")
    suspend fun getPopups(@Path("cinemaId") cinemaId: String, @Path("lang") lang: String = getLanguage()): Response<GenericResponse<List<Popup>>>

    /**
     * Returns WebContent without the GenericResponse wrapper. Retrofit URL-encodes the path value
     * by default, so a value holding "/" is sent as a single encoded segment and not as nested
     * paths.
     */
    @GET("$API_PREFIX/common/{path}/{lang}")
    suspend fun getWebContent(@Path("path") path: String, @Path("lang") lang: String = getLanguage()): Response<WebContent>

    /**
     * The URL parameter replaces the annotation path: an absolute URL bypasses the base URL
     * entirely, while a relative one is resolved against it.
     */
    @GET
    suspend fun paymentActionUrl(@Url url: String): Response<GenericResponse<Any>>
//endregion

//region INBOX MANAGEMENT

    @GET("$API_PREFIX/member/inbox/{lang}")
    suspend fun getInbox(@Path("lang") lang: String = getLanguage()): Response<GenericResponse<List<Inbox>>>

    /**
     * Both the mark value and the inbox id go into the path; the mark segment selects the action
     * on the message.
     */
    @PUT("$API_PREFIX/member/inbox/mark/{mark}/{inbox_id}")
    suspend fun markInbox(@Path("mark") mark: String, @Path("inbox_id") inboxId: String?): Response<GenericResponse<Any>>

    /**
     * Batch deletion is sent as a PUT with a DeleteList body rather than as a DELETE.
     */
    @PUT("$API_PREFIX/member/inbox/mark/delete/batch")
    suspend fun deleteInbox(
        @Body body: DeleteList?
    ): Response<GenericResponse<Any>>

//endregion

//region NOTIFICATION MANAGEMENT

    @GET("$API_PREFIX/common/push/all/{lang}")
    suspend fun getNotification(@Path("lang") lang: String = getLanguage(), @Query("limit") limit: String?, @Query("offset") offset: String?): Response<GenericResponse<List<Notification>>>

//endregion

//region BOOKMARK MANAGEMENT

    @GET("$API_PREFIX/member/bookmark/movie/{lang}")
    suspend fun getMovieBookMarks(@Path("lang") lang: String = getLanguage()): Response<GenericResponse<List<BookMarkDTO>>>

    /**
     * The type segment chooses the bookmark kind; the get calls in this region use "movie" and
     * "event" for that segment.
     */
    @PUT("$API_PREFIX/member/bookmark/{type}/{movie_id}")
    suspend fun addBookMarkAsync(@Path("type") type: String, @Path("movie_id") movieId: String): Response<GenericResponse<String>>

    /**
     * Returns event bookmarks as EventBookmark, a different model from the BookMarkDTO used for
     * movies.
     */
    @GET("$API_PREFIX/member/bookmark/event/{lang}")
    suspend fun getEventBookmarks(@Path("lang") lang: String = getLanguage()): Response<GenericResponse<List<EventBookmark>>>

    /**
     * Uses the generic HTTP annotation because Retrofit's DELETE annotation does not allow a
     * request body. This overload is told apart from the next one by its DeleteList parameter.
     */
    @HTTP(method = "DELETE", path = "$API_PREFIX/member/bookmark/{type}/list", hasBody = true)
    suspend fun deleteBookMarkAsync(@Path("type") type: String, @Body deleteBookmark: DeleteList): Response<GenericResponse<String>>

    /**
     * Removes one bookmark by id in the path, with no body; the list form above removes several in
     * one request.
     */
    @DELETE("$API_PREFIX/member/bookmark/{type}/{movie_id}")
    suspend fun deleteBookMarkAsync(@Path("type") type: String, @Path("movie_id") movieId: String): Response<GenericResponse<String>>
    //endregion

    //region TRANSACTION HISTORY
    @GET("$API_PREFIX/member/transaction")
    suspend fun getYearTransactions(): Response<MovieTransactionHistory>


    /**
     * Ints are written as plain decimal segments, so month 3 becomes "3", not "03".
     */
    @GET("$API_PREFIX/member/transaction/{year}/{month}")
    suspend fun getTransactions(@Path("year") year: Int, @Path("month") month: Int): Response<MovieTransactionHistory>

    //endregion

//region PAYMENT GATEWAY

    @POST("$API_PREFIX/payment/hold/{show_id}/{lang}")
    suspend fun holdSeats(@Path("show_id") showId: String, @Body seats: OrderInfoDTO, @Path("lang") lang: String = getLanguage()): Response<GenericResponse<OrderIdDTO>>

    /**
     * Retrofit matches parameters by annotation, not by position, so the body can come first; it
     * returns the payment types offered for the show.
     */
    @POST("$API_PREFIX/payment/type/{show_id}/{lang}")
    suspend fun getPaymentTypes(
        @Body paymentTypeBody: PaymentTypeBody, @Path("show_id") showId: String,
        @Path("lang") lang: String = getLanguage()
    ): Response<GenericResponse<List<PaymentTypeDTO>>>

    /**
     * Shares its URL with paymentInit; the two differ only in body type, PaymentInitBody for card
     * data and PaymentInitBodyWithoutCard for other gateways.
     */
    @POST("$API_PREFIX/payment/init/{show_id}/{pay_type}/{member_type}/{lang}")
    suspend fun paymentInitCard(
        @Path("show_id") showId: String, @Path("pay_type") payType: String,
        @Path("member_type") memberType: String, @Path("lang")  lang: String = getLanguage(),
        @Body paymentInitBody: PaymentInitBody
    ): Response<GenericResponse<PaymentInitResponse>>

    /**
     * Takes the same show, pay type and member type segments as the card variant, so the server
     * tells the two apart only by the body contents.
     */
    @POST("$API_PREFIX/payment/init/{show_id}/{pay_type}/{member_type}/{lang}")
    suspend fun paymentInit(
        @Path("show_id") showId: String, @Path("pay_type") payType: String,
        @Path("member_type") memberType: String, @Path("lang")  lang: String = getLanguage(),
        @Body paymentInitBody: PaymentInitBodyWithoutCard
    ): Response<GenericResponse<PaymentInitResponse>>


    /**
     * Repeats the show, pay type and member type segments used at init, so a caller should pass
     * the same values it passed there.
     */
    @POST("$API_PREFIX/payment/verify/{show_id}/{pay_type}/{member_type}/{lang}")
    suspend fun paymentVerify(
        @Path("show_id") showId: String, @Path("pay_type") payType: String,
        @Path("member_type") memberType: String, @Path("lang")  lang: String = getLanguage(),
        @Body verifyPaymentBody: VerifyPaymentBody
        ): Response<GenericResponse<String>>

    /**
     * Completion is keyed only by the transaction log id and language, not by the show or pay type
     * segments.
     */
    @POST("$API_PREFIX/payment/complete/{translogID}/{lang}")
    suspend fun paymentComplete(
        @Path("translogID") transLogId: String, @Path("lang") lang: String = getLanguage()
    ): Response<GenericResponse<PaymentCompleteResponse>>

    /**
     * Risk check of a redirected (browser) card payment, by order or transaction log id.
     */
    @GET("$API_PREFIX/payment/check/criteria/{id}")
    suspend fun checkCriteria(@Path("id") id: String): Response<GenericResponse<Any>>

//endregion

//region VISA GATEWAY

    @POST("$API_PREFIX/payment/visacheckout/initialize")
    suspend fun getVisaSdkApiKey(): Response<GenericResponse<VisaInitDTO>>

    /**
     * Sends the Visa checkout details in the body and receives the PayInfo model that the
     * MasterPass calls also return.
     */
    @POST("$API_PREFIX/payment/visacheckout/pay_info")
    suspend fun visaPayInfo(
        @Body body: VisaPayInfoBody
    ): Response<GenericResponse<PayInfo>>

//    endregion

//region MASTERPASS GATEWAY

    @POST("$API_PREFIX/payment/masterpass/initialize/android")
    suspend fun getMasterPassSdkInfo(): Response<GenericResponse<MasterPassInitSdkInfo>>

    /**
     * The path placeholder is named orderId while the parameter is named transLogId; Retrofit
     * fills the path by the annotation name, so the value goes into the orderId segment.
     */
    @POST("$API_PREFIX/payment/masterpass/pay_info/{orderId}")
    suspend fun masterPassPayInfo(@Path("orderId") transLogId: String?): Response<GenericResponse<PayInfo>>

    /**
     * All three values are sent as query parameters on a POST with no body; a null cartId is left
     * out of the query string.
     */
    @POST("$API_PREFIX/payment/masterpass/callback/android")
    suspend fun masterPassCallback(
        @Query("oauth_verifier") oauthVerifier: String,
        @Query("mpstatus") mpstatus: String,
        @Query("cart_id") cartId: String?
    ): Response<GenericResponse<PayInfo>>

//endregion

//region GIFT CARD

    @POST("$API_PREFIX/giftcard/set/password")
    suspend fun setGiftCardPassword(
        @Body setPasswordBody: SetPasswordBody
    ): Response<GenericResponse<Any>>

    /**
     * Posts the card details in the body and returns the card status as a GiftStatusResponse.
     */
    @POST("$API_PREFIX/giftcard/check/status")
    suspend fun checkGiftCardStatus(
        @Body checkStatusBody: CheckStatusBody
    ): Response<GenericResponse<GiftStatusResponse>>

    /**
     * Same pattern as the status check, but it decodes a Balance.
     */
    @POST("$API_PREFIX/giftcard/check/balance")
    suspend fun checkGiftCardBalance(
        @Body checkBalanceBody: CheckBalanceBody
    ): Response<GenericResponse<Balance>>
//endregion

//region CITI PWP

    @GET("$API_PREFIX/payment/citipwp/check/{translogID}")
    suspend fun checkPWPEligibility(
        @Path("translogID") translogID: String,
        @Query("amount") amount: String
    ): Response<GenericResponse<PWPEligibility>>

    /**
     * Enrollment is keyed by the transaction log id in the path, with the enrollment details in
     * the body.
     */
    @POST("$API_PREFIX/payment/citipwp/enroll/{translogID}")
    suspend fun citiPWPEnroll(
        @Path("translogID") translogID: String?,
        @Body enrollBody: PWPEnrollBody
    ): Response<GenericResponse<Any>>

    /**
     * The token or OTP used for activation goes in the body, keyed by the same transaction log id
     * as enrollment.
     */
    @POST("$API_PREFIX/payment/citipwp/activate/{translogID}")
    suspend fun cardActivationCitiPWP(
        @Path("translogID") translogID: String,
        @Body otp: PWPActivateTokenBody
    ): Response<GenericResponse<Any>>

    /**
     * Takes an explicit locale segment with no default, unlike the calls that fall back to
     * getLanguage.
     */
    @POST("$API_PREFIX/payment/citipwp/point/info/{translogID}/{locale}")
    suspend fun checkCitiPoint(
        @Path("translogID") translogID: String,
        @Path("locale") locale: String
    ): Response<GenericResponse<PWPPointInfo>>

    /**
     * Uses the same transaction log id and locale segments as checkCitiPoint, with the redemption
     * request in the body.
     */
    @POST("$API_PREFIX/payment/citipwp/point/redeem/{translogID}/{locale}")
    suspend fun redeemCitiPoint(
        @Path("translogID") translogID: String,
        @Path("locale") locale: String,
        @Body redeemInfo: PWPRedeemBody
    ): Response<GenericResponse<PWPRedeemInfo>>
//    endregion

//region PAY PAL GATEWAY

    @POST("$API_PREFIX/order/init/{order_pay_type}")
    suspend fun initPaymentPayPal(
        @Header("Authorization") token: String? = null,
        @Path("order_pay_type") orderPayType: String,
        @Body initPayment: InitPaymentBody
    ): Response<InitPayment>

    /**
     * When token is null, Retrofit sends no Authorization header at all rather than an empty one.
     */
    @POST("$API_PREFIX/order/checkout/{orderID}")
    suspend fun checkoutPaymentPayPal(
        @Header("Authorization") token: String? = null,
        @Path("orderID") orderId: String?,
        @Body checkoutPayment: CheckoutPayment
    ): Response<GenericResponse<String>>

    /**
     * Order id and status both go into the path, so the caller's status value selects how the
     * server finishes the order.
     */
    @POST("$API_PREFIX/order/complete/{orderID}/{status}")
    suspend fun completePaymentPayPal(
        @Header("Authorization") token: String? = null,
        @Path("orderID") orderId: String?,
        @Path("status") status: String?
    ): Response<GenericResponse<String>>
//endregion


    @GET(API_PREFIX + "/member/share/movie")
    suspend fun getShareMovies(): Response<GenericResponse<List<ShareMovieListDTO>>>

    /**
     * The ShareMovieDetailBody in the body selects which shared movies to return in detail.
     */
    @POST(API_PREFIX + "/member/share/movie/detail")
    suspend fun getShareMovieDetail(@Body list: ShareMovieDetailBody?): Response<GenericResponse<List<ShareMovieDTO>>>

    /**
     * Hits the same path as getShareMovies; a null keyword drops the query, making the request
     * identical to the unfiltered list.
     */
    @GET(API_PREFIX + "/member/share/movie")
    suspend fun getSearchShareMovies(@Query("keyword") keyword: String?): Response<GenericResponse<List<ShareMovieListDTO>>>

    /**
     * Returns the default locale's language code, such as "en" for an English locale. Because
     * Kotlin default arguments are evaluated at each call, a locale change affects the next
     * request without any restart.
     */
    private fun getLanguage(): String = Locale.getDefault().language
}
