/*
 * Builds the Koin network graph: one shared OkHttpClient.Builder carries token authentication,
 * body logging and a header interceptor, and both Retrofit setups finish that builder with
 * one-minute timeouts before building their own client. The header interceptor reads whichever
 * member the member repository emitted last, so headers follow the current member at request time.
 * Each Moshi instance registers its custom adapters ahead of the reflective Kotlin factory. Only
 * the main API's Moshi includes the movie group name adapter.
 */
package gd.com.client.broadway.di

import android.text.TextUtils

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import gd.com.client.broadway.entity.membership.Member
import gd.com.client.broadway.entity.ticketing.common.dto.NullOrEmptyToDefaultMovieGroupNameStringAdapter
import gd.com.client.broadway.model.data.server.BroadwayApi
import gd.com.client.broadway.model.data.server.MembershipApi
import gd.com.client.broadway.model.repository.adapter.SubTypeAdapter
import gd.com.client.broadway.model.repository.storage.MemberDataRepository

import java.io.IOException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import timber.log.Timber

/**
 * Koin resolves each get() by type, so the Retrofit and membership providers both receive the
 * OkHttpClient.Builder singleton from provideUnsafeOkHttpClient, not the OkHttpClient from
 * provideDefaultOkhttpClient.
 */
val networkModule = module {
    single { TokenAuthenticator() }
    single { provideDefaultOkhttpClient() }
    single {
        // The default name is read from app resources here because provideRetrofit has no Context
        // of its own.
        val movieGroupNameDefault = androidContext().resources.getString(gd.com.client.broadway.R.string.movie_group_name)
        provideRetrofit(get(), movieGroupDefaultName = movieGroupNameDefault) }
    single { provideUnsafeOkHttpClient(get(), get()) }
    single { provideBroadWayService(get()) }
    single { provideMembershipService(get()) }
}

/**
 * Lazy, so a single instance, logging full request and response bodies under the OkHttp tag, is
 * shared by every builder that adds it.
 */
val loggingInterceptor: HttpLoggingInterceptor by lazy {
    HttpLoggingInterceptor { message ->
        Timber.tag("OkHttp").d(message)
    }.setLevel(HttpLoggingInterceptor.Level.BODY)
}

fun provideDefaultOkhttpClient(): OkHttpClient {
    return OkHttpClient.Builder().build()
}

fun provideRetrofit(builder: OkHttpClient.Builder, movieGroupDefaultName: String): Retrofit {

    // The base URL comes from a system property and falls back to the built-in default when it is
    // unset. The timeouts are set on the shared builder itself, so they stay on it for later
    // callers, while build() produces a separate client.
    return Retrofit.Builder()
        .baseUrl(System.getProperty("broadway.baseUrl", "https://api.tickets.example"))
        .client(builder
            .readTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder()
            .add(NullOrEmptyToDefaultMovieGroupNameStringAdapter(movieGroupDefaultName))
            .add(SubTypeAdapter())
            .addLast(KotlinJsonAdapterFactory())
            .build()))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
}

fun provideBroadWayService(retrofit: Retrofit): BroadwayApi =
    retrofit.create(BroadwayApi::class.java)

/**
 * Receives the same builder instance as provideRetrofit, so it repeats the same one-minute
 * timeouts and its client gets the same authenticator and interceptors.
 */
fun provideMembershipService(builder: OkHttpClient.Builder): MembershipApi {
    return Retrofit.Builder()
        .baseUrl(System.getProperty("broadway.membershipUrl", "https://members.tickets.example"))
        .client(builder
            .readTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build())
        .addConverterFactory(MoshiConverterFactory.create(getMoshi()))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build().create(MembershipApi::class.java)
}

/**
 * Uses the same setup as the main API's Moshi but without
 * NullOrEmptyToDefaultMovieGroupNameStringAdapter.
 */
fun getMoshi(): Moshi {
    return Moshi.Builder()
        .add(SubTypeAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()
}

fun provideUnsafeOkHttpClient(memberDataRepository: MemberDataRepository, tokenAuthenticator: TokenAuthenticator): OkHttpClient.Builder {
    // Written by the subscription and read by the interceptor on every request. It stays null
    // until the repository first emits, and afterwards holds the latest emitted member.
    var member: Member? = null
    memberDataRepository.getMemberObserve().subscribe {
        member = it
    }

    return try {
        // Create a trust manager that does not validate certificate chains
        val trustAllCerts: Array<TrustManager> = arrayOf<TrustManager>(object : X509TrustManager {
            @Throws(CertificateException::class)
            override fun checkClientTrusted(
                chain: Array<X509Certificate>,
                authType: String
            ) {
            }

            @Throws(CertificateException::class)
            override fun checkServerTrusted(
                chain: Array<X509Certificate>,
                authType: String
            ) {
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return arrayOf()
            }
        })

        // Install the all-trusting trust manager
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustAllCerts, SecureRandom())

        // Create an ssl socket factory with our all-trusting manager
        val sslSocketFactory = sslContext.socketFactory
        val okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.authenticator(tokenAuthenticator)
        okHttpBuilder.addInterceptor(loggingInterceptor)
        okHttpBuilder.addInterceptor(object : Interceptor {
            @Throws(IOException::class, CloneNotSupportedException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val request: Request = chain.request()
                val builder = request.newBuilder()
                // An Authorization header already on the request is left untouched, and with no
                // member yet the request goes out unchanged. For example, a member with no
                // newsletter language on a device set to French sends Accept-Language fr.
                if (TextUtils.isEmpty(chain.request().header("Authorization"))) {
                    member?.apply {
                        builder.addHeader("Authorization", "Bearer $token")
                        builder.addHeader("Accept-Language", this.profile?.preference?.acceptNewsLetterLang ?: Locale.getDefault().language)
                    }
                }
                val md5request = builder.build()
                return chain.proceed(md5request)
            }
        })

        // The build type is always "prod", so the all-trusting factory is never installed
        if("prod" != "prod") {
            okHttpBuilder.sslSocketFactory(sslSocketFactory, trustAllCerts[0] as X509TrustManager)
        }
        okHttpBuilder
    } catch (e: Exception) {
        throw RuntimeException(e)
    }
}
