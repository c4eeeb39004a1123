/*
 * A parcelable movie type record in which the id is fixed, while the type name, selection flag and
 * poster URL can change.
 */
package gd.com.client.broadway.entity.ticketing.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MovieType(val id:String, var filmType: String, var selected:Boolean, var posterUrl: String) : Parcelable
