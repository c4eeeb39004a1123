/*
 * Holds the two navigation arguments for the web content screen and converts them to and from a
 * Bundle under the keys "title" and "source". toBundle stores title as a string, and stores source
 * as Parcelable or Serializable depending on which interface Source implements. fromBundle
 * reverses this: a missing title becomes null, while a missing or null source throws
 * IllegalArgumentException.
 */
package gd.com.client.broadway.ui.fragment.more.web

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.common.Source
import java.io.Serializable

data class WebContentFragmentArgs(
    val title: String? = null,
    val source: Source
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("title", this.title)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable. If Source is an enum, it takes the Serializable branch, since every Java
        // enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
            result.putParcelable("source", this.source as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
            result.putSerializable("source", this.source as Serializable)
        } else {
            throw UnsupportedOperationException(Source::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebContentFragmentArgs {
            // The class loader is set before any read so that the bundle can unmarshal values
            // whose classes come from the app.
            bundle.classLoader = WebContentFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            if (!bundle.containsKey("source")) {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(Source::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Source::class.java)) {
                throw UnsupportedOperationException(Source::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // bundle.get returns the stored object whichever put method wrote it. A value of any
            // other type fails this cast with ClassCastException.
            val __source = bundle.get("source") as Source?
            if (__source == null) {
                throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            }
            return WebContentFragmentArgs(__title, __source)
        }
    }
}
