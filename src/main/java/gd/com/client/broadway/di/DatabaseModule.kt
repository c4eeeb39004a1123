/*
 * Registers the app database, preferences and five storage repositories as Koin singletons; each
 * get() is resolved by type when that instance is first requested, so the order of definitions
 * does not matter.
 */
package gd.com.client.broadway.di

import gd.com.client.broadway.model.data.storage.AppDatabase
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.repository.storage.EventDataRepository
import gd.com.client.broadway.model.repository.storage.MemberDataRepository
import gd.com.client.broadway.model.repository.storage.MovieDataRepository
import gd.com.client.broadway.model.repository.storage.NotificationRepository
import gd.com.client.broadway.model.repository.storage.PurchaseRepository

import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val databaseModule = module {
    // androidApplication() needs Koin started with an Android context; otherwise creating this
    // instance fails.
    single { AppDatabase.getDatabase(androidApplication()) }
    single { MemberDataRepository(get()) }
    single { Preferences(androidApplication()) }
    single { NotificationRepository(get(), get()) }
    single { EventDataRepository(get()) }
    single { PurchaseRepository(get(), get()) }
    single { MovieDataRepository(get()) }
}
