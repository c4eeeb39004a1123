/*
 * Stores one token string in private shared preferences; get returns null when none is saved, and
 * set writes it with apply.
 */
package hk.cyreren.roomq

import android.content.Context

internal class Token {
    companion object {
        fun get(context: Context): String? {
            return context.getSharedPreferences("roomq", Context.MODE_PRIVATE).getString("token", null)
        }

        fun set(context: Context, token: String?) {
            context.getSharedPreferences("roomq", Context.MODE_PRIVATE).edit().putString("token", token).apply()
        }
    }
}
