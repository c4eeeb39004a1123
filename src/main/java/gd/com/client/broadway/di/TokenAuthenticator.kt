/*
 * Refreshes the access token when OkHttp reports a 401 on an authenticated request, then retries
 * that request with the new token. For any 401 that does not come from the refresh endpoint, the
 * refresh call runs synchronously on OkHttp's thread, and the original request is rebuilt with a
 * fresh Bearer header. The new token is saved in a background coroutine that is not awaited. A 401
 * from the refresh call is parsed into BodyError and published on RxBus as a login-page event.
 * Dependencies come from Koin on first use.
 */
package gd.com.client.broadway.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import gd.com.client.broadway.entity.BodyError
import gd.com.client.broadway.entity.membership.AccessToken
import gd.com.client.broadway.model.data.server.MembershipApi
import gd.com.client.broadway.model.interactor.member.MemberInteractor
import gd.com.client.broadway.ui.common.RxBus
import gd.com.client.broadway.ui.common.RxEvent

import java.net.HttpURLConnection

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import org.koin.core.component.KoinComponent

class TokenAuthenticator : Authenticator, KoinComponent {

    /**
     * Resolved on first access; the synchronized lazy means concurrent authenticate calls share
     * one instance.
     */
    val memberInteractor: MemberInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<MemberInteractor>()
    }

    val membershipApi: MembershipApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<MembershipApi>()
    }

    /**
     * The Kotlin reflection factory fills in BodyError's constructor defaults for fields missing
     * from the JSON.
     */
    private val errorAdapter: JsonAdapter<BodyError> by lazy {
        Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(BodyError::class.java)
    }

    /**
     * Returning null tells OkHttp to stop retrying, so the caller receives the original response.
     */
    override fun authenticate(route: Route?, response: Response): Request? =
        when (response.code) {
            // Only 401 is handled; every other code, including a proxy 407, returns null.
            HttpURLConnection.HTTP_UNAUTHORIZED -> when {
                /*
                 * Problem:
                 * Refresh api call (POST /auth/refresh) requires Authorization header (refresh token). If authorization fails,
                 * this authenticate method is recalled again and again => infinite loop.
                 *
                 * Solution:
                 * When the refresh api itself fails to authorize, give up and do not retry.
                 */
                response.request.url.toString().contains("/auth/refresh") -> null

                else -> {
                    /*
                     * Call refresh api synchronously to get the latest access token.
                     */
                    val apiResponse: retrofit2.Response<AccessToken> =
                        membershipApi.refreshToken(memberInteractor.client).execute()

                    // A refresh result other than 200 or 401 returns null without publishing
                    // anything.
                    when (apiResponse.code()) {
                        // A 200 with a null body also returns null. The retry uses the new token
                        // directly because the stored token may not be updated yet.
                        HttpURLConnection.HTTP_OK -> apiResponse.body()?.let { newAccessToken ->

                            GlobalScope.launch { memberInteractor.updateToken(newAccessToken) }

                            // Retry with new access token if passed refresh token api authorization.
                            response.request.newBuilder()
                                .header("Authorization", "Bearer ${newAccessToken.token}")
                                .build()
                        }

                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            // An empty error body becomes "{}", which parses to a BodyError with
                            // empty msg and reason, so the event still fires.
                            val errorString = apiResponse.errorBody()?.string() ?: "{}"

                            val error = errorAdapter.fromJson(errorString)

                            if (error != null) {
                                RxBus.publish(
                                    RxEvent.EventLoginPage(
                                        error.msg,
                                        error.reason
                                    )
                                )
                            }

                            // Giving up here passes the original 401 to the caller after the login
                            // event.
                            null
                        }
                        else -> null
                    }
                }
            }

            else -> null
        }
}
