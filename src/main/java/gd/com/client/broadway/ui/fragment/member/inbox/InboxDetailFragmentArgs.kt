/*
 * Holds the three arguments for the inbox detail screen and converts them to and from a Bundle
 * under the keys "inbox", "position" and "transitionName". toBundle and fromBundle use the same
 * keys, so a bundle written by one can be read by the other.
 */
package gd.com.client.broadway.ui.fragment.member.inbox

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.special.InboxList
import java.io.Serializable

data class InboxDetailFragmentArgs(
  val inbox: InboxList,
  val position: Int,
  val transitionName: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The inbox list is stored as Parcelable if its class implements that, otherwise as
    // Serializable; any other type throws UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(InboxList::class.java)) {
      result.putParcelable("inbox", this.inbox as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InboxList::class.java)) {
      result.putSerializable("inbox", this.inbox as Serializable)
    } else {
      throw UnsupportedOperationException(InboxList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("position", this.position)
    result.putString("transitionName", this.transitionName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): InboxDetailFragmentArgs {
      // Setting the class loader lets the bundle unmarshal the app's InboxList class.
      bundle.classLoader = InboxDetailFragmentArgs::class.java.classLoader
      val __inbox : InboxList?
      if (bundle.containsKey("inbox")) {
        if (Parcelable::class.java.isAssignableFrom(InboxList::class.java) ||
            Serializable::class.java.isAssignableFrom(InboxList::class.java)) {
          __inbox = bundle.get("inbox") as InboxList?
        } else {
          throw UnsupportedOperationException(InboxList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__inbox == null) {
          throw IllegalArgumentException("Argument \"inbox\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"inbox\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        // position is not range-checked here; the fragment indexes the list with it directly.
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      val __transitionName : String?
      if (bundle.containsKey("transitionName")) {
        __transitionName = bundle.getString("transitionName")
        if (__transitionName == null) {
          throw IllegalArgumentException("Argument \"transitionName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transitionName\" is missing and does not have an android:defaultValue")
      }
      return InboxDetailFragmentArgs(__inbox, __position, __transitionName)
    }
  }
}
