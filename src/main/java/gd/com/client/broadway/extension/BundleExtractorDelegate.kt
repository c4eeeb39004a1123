/*
 * Property delegate that computes its value from the owner on first read and caches it until it is
 * assigned.
 */
package gd.com.client.broadway.extension

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class BundleExtractorDelegate<R, T>(private val initializer: (R) -> T) :
    ReadWriteProperty<R, T> {

    private object EMPTY

    private var value: Any? = EMPTY

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        this.value = value
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: R, property: KProperty<*>): T {
        // A private sentinel, not null, marks the unset state, so a null result is cached too.
        if (value == EMPTY) {
            value = initializer(thisRef)
        }
        return value as T
    }
}
