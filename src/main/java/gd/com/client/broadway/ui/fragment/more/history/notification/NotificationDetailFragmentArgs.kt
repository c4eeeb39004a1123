/*
 * Carries the notification detail screen's two arguments, a NotificationList and its list
 * position, in and out of a Bundle. toBundle writes them under the keys "notification" and
 * "position", and fromBundle reads the same keys back, so the key strings on both sides must stay
 * identical. fromBundle throws instead of returning partial arguments when a key is missing or the
 * notification is null.
 */
package gd.com.client.broadway.ui.fragment.more.history.notification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import gd.com.client.broadway.entity.common.NotificationList
import java.io.Serializable
import kotlin.jvm.JvmStatic

data class NotificationDetailFragmentArgs(
  val notification: NotificationList,
  val position: Int
) : NavArgs {
  /**
   * The casts below only run after an isAssignableFrom check on NotificationList has passed, so
   * the cast warning is suppressed.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(NotificationList::class.java)) {
      result.putParcelable("notification", this.notification as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(NotificationList::class.java)) {
      result.putSerializable("notification", this.notification as Serializable)
    } else {
      throw UnsupportedOperationException(NotificationList::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // The position is stored as a plain Int with no range check, so any value, including a
    // negative one, round-trips unchanged.
    result.putInt("position", this.position)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationDetailFragmentArgs {
      // Using this class's loader lets the Bundle find app-defined classes such as
      // NotificationList when it unmarshals the stored value.
      bundle.classLoader = NotificationDetailFragmentArgs::class.java.classLoader
      val __notification : NotificationList?
      if (bundle.containsKey("notification")) {
        if (Parcelable::class.java.isAssignableFrom(NotificationList::class.java) ||
            Serializable::class.java.isAssignableFrom(NotificationList::class.java)) {
          // bundle.get returns the stored object whichever put method wrote it, so one read covers
          // both the Parcelable and the Serializable case.
          __notification = bundle.get("notification") as NotificationList?
        } else {
          throw UnsupportedOperationException(NotificationList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // notification property is non-null.
        if (__notification == null) {
          throw IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      // The containsKey check is needed because getInt returns 0 for a missing key, which could
      // not be told apart from a real position of 0.
      if (bundle.containsKey("position")) {
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return NotificationDetailFragmentArgs(__notification, __position)
    }
  }
}
