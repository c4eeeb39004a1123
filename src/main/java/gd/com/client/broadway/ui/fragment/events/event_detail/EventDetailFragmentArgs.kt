/*
 * Packs an optional Event into a Bundle under the key "event" and reads it back, so the event
 * detail screen can receive it as a navigation argument.
 */
package gd.com.client.broadway.ui.fragment.events.event_detail

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import gd.com.client.broadway.entity.events.Event

import java.io.Serializable

data class EventDetailFragmentArgs(
    val event: Event? = null
) : NavArgs {
    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that is both is stored as
        // Parcelable. If Event is neither, nothing is written and fromBundle later yields a null
        // event.
        if (Parcelable::class.java.isAssignableFrom(Event::class.java)) {
            result.putParcelable("event", this.event as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Event::class.java)) {
            result.putSerializable("event", this.event as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventDetailFragmentArgs {
            // Lets the bundle resolve the Event class when it unmarshals the stored value.
            bundle.classLoader = EventDetailFragmentArgs::class.java.classLoader
            val __event : Event?
            if (bundle.containsKey("event")) {
                if (Parcelable::class.java.isAssignableFrom(Event::class.java) ||
                    Serializable::class.java.isAssignableFrom(Event::class.java)) {
                    __event = bundle.get("event") as Event?
                } else {
                    throw UnsupportedOperationException(Event::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error: the event is simply null, and the type check
                // above is skipped.
                __event = null
            }
            return EventDetailFragmentArgs(__event)
        }
    }
}
