/*
 * Registers Koin singletons that connect a LoggingManager to Firebase-backed logging; Koin
 * resolves each get() lazily, so declaration order here does not matter.
 */
package gd.com.client.broadway.di

import com.google.firebase.analytics.FirebaseAnalytics

import gd.com.client.broadway.logging.FirebaseLogging
import gd.com.client.broadway.logging.LogSystem
import gd.com.client.broadway.logging.LoggingManager

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val loggingModule = module {
    // The list holds only the single LogSystem binding declared below.
    single { LoggingManager.getLoggingManager(listOf<LogSystem>(get())) }

    single<LogSystem> { FirebaseLogging(get()) }

    // Built from the application context and injected into FirebaseLogging.
    single { FirebaseAnalytics.getInstance(androidApplication()) }
}
