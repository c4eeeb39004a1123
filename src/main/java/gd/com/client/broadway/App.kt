/*
 * Application subclass that, when the process starts, launches Koin with the app, network,
 * database and logging modules. It then resets the fullscreenAdShowed preference to false and
 * initializes ThreeTen date-time support.
 */
package gd.com.client.broadway

import android.app.Application

import com.jakewharton.threetenabp.AndroidThreeTen

import gd.com.client.broadway.di.getAppModule
import gd.com.client.broadway.di.databaseModule
import gd.com.client.broadway.di.loggingModule
import gd.com.client.broadway.di.networkModule
import gd.com.client.broadway.model.data.storage.Preferences

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App: Application() {

    override fun onCreate() {
        super.onCreate()

        startKoin {
            // Android context
            androidContext(this@App)
            // modules
            modules(listOf(getAppModule(), networkModule, databaseModule, loggingModule))
        }
        // This runs on every process start, so the stored flag only reflects the current run.
        Preferences(this@App).fullscreenAdShowed = false
        AndroidThreeTen.init(this)
    }

}
