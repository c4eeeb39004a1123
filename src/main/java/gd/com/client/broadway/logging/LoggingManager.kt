/*
 * Fans each page view out to every log system in its list. One shared instance is kept.
 */
package gd.com.client.broadway.logging

import android.app.Activity

class LoggingManager(private var logSystems: List<LogSystem>) {
    fun logPage(page :Page?, activity: Activity?) {
        for(logSystem in logSystems){
            logSystem.logPage(page, activity)
        }
    }

    companion object {
        private var instance: LoggingManager? = null
        /**
         * Only the first call's list is kept; later calls return that same instance and ignore
         * their argument.
         */
        fun getLoggingManager(logSystems: List<LogSystem>): LoggingManager {
            if (instance == null) {
                instance = LoggingManager(logSystems)
            }
            return instance!!
        }
    }
}
