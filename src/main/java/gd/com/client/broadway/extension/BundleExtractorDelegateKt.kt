/*
 * Builds lazy delegates that read an activity's intent extras or a fragment's arguments by key,
 * falling back to a default, and cache the result on first access.
 */
@file:JvmName("BundleExtractorDelegateKt")

package gd.com.client.broadway.extension

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import kotlin.properties.ReadWriteProperty

//Top level inline function to extract property for activity
inline fun <reified T> extra(key: String, defaultValue: T? = null): ReadWriteProperty<Activity, T?> =
    BundleExtractorDelegate { activity: Activity ->
        extractFromBundle(activity.intent?.extras, key, defaultValue)
    }

// Top level inline function to extract property for fragment
inline fun <reified T> argument(key: String, defaultValue: T? = null): ReadWriteProperty<Fragment, T> =
    BundleExtractorDelegate { fragment: Fragment ->
        extractFromBundle(fragment.arguments, key, defaultValue) as T
    }

inline fun <reified T> extractFromBundle(bundle: Bundle?, key: String, defaultValue: T? = null): T? {
    // A missing bundle or key returns the default, possibly null, and a present value of another
    // type throws ClassCastException naming the key.
    val value: Any = bundle?.get(key) ?: defaultValue ?: return defaultValue
    return value as? T ?: throw ClassCastException("Property $key has different class type")
}
