/*
 * Adds a ViewGroup.inflate helper that inflates a layout resource with this group as parent, by
 * default without attaching it.
 */
@file:JvmName("PointItemDelegateAdapterKt")

package gd.com.client.broadway.ui.fragment.points

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
        LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
