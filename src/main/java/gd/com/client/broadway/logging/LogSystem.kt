package gd.com.client.broadway.logging

import android.app.Activity

/**
 * A destination for page-view logging; callers may pass a null page or activity.
 */
interface LogSystem {
    fun logPage(page :Page?, activity: Activity?)
}
