/*
 * Keeps in-memory flags and strings in a Bundle under the Key enum names, plus bookmark states per
 * id in a HashMap. The one-argument readBoolean resets a flag to false after reading it, so a set
 * flag is seen only once.
 */
package gd.com.client.broadway.model.interactor.common

import android.os.Bundle
import gd.com.client.broadway.extension.toInt

class ShareInteractor {

    enum class Key {
        NON_MEMBER,
        SUCCESS_LOGIN,
        SUCCESS_CLAIM_OFFER,
        NEW_MEMBER,
        COMMERCE_TRANSACTION_ID,
        NEED_TO_OPEN_MORE,
    }

    val bundle = Bundle()
    private val hashMap = HashMap<String, Boolean>()

    fun putBoolean(key: Key, value: Boolean) {
        bundle.putBoolean(key.name, value)
    }

    /**
     * Defaults isCleared to true, so this read consumes the flag.
     */
    fun readBoolean(key: Key) = readBoolean(key, true)
    fun putString(key: Key, value: String) {
        bundle.putString(key.name, value)
    }

    /**
     * Returns an empty string when the key was never set.
     */
    fun readString(key: Key): String = bundle.getString(key.name, "")

    fun readBoolean(key: Key, isCleared: Boolean): Boolean {
        // A flag that was never set reads as false.
        val value = bundle.getBoolean(key.name, false)
        if (isCleared) {
            putBoolean(key, false)
        }
        return value
    }

    fun bookmarkStatus(id: String, value: Boolean) {
        hashMap[id] = value
    }

    fun getBookmarkStatus(id: String, def: Int?): Int? {
        // Returns def when the id has no stored state.
        return hashMap[id]?.toInt() ?: def
    }

    fun getBookmarkIds(value: Boolean): Map<String, Boolean> {
        // Builds a new map holding only the ids whose stored status equals value.
        return hashMap.filterValues { it == value }
    }

    fun clearBookmarkCache() {
        hashMap.clear()
    }
}
