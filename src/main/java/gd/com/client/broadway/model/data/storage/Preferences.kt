/*
 * Wraps the app's default SharedPreferences in typed properties: every getter reads its key on
 * each access, and every setter writes one value and calls apply(). It keeps the chosen language,
 * push and guest tokens, load and seat-plan strings, fingerprint prompt and use flags, an ad flag,
 * a QR width and a per-OrgId tutorial flag. Keys are private constants, so other code reaches
 * stored values only through these properties.
 */
package gd.com.client.broadway.model.data.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.extension.chineseLocale
import gd.com.client.broadway.extension.deviceId
import java.util.Locale

class Preferences(val context: Context) {
    private val LANGUAGE_KEY: String = "language"
    private val FCM: String = "fcm_token"
    private val TOUCH_ID_MMM = "touch_id_mmm"
    private val TOUCH_ID_BC = "touch_id_bc"
    private val AD_SHOWED = "ad_showed"
    private val IS_SHOWED_FINGERPRINT_BC = "is_showed_fingerprint_bc"
    private val IS_SHOWED_FINGERPRINT_MM = "is_showed_fingerprint_mm"

    private val QRCODE_W: String = "qrCode_w"
    private val GUEST_TOKEN: String = "guest_token"
    private val LOAD_ONE_TIME: String = "load_one_time"
    private val SEAT_PLAN_STORAGE: String = "seat_plan_storage"

    /**
     * Opened lazily, but the localeIsSelected initializer reads it, so the store is in fact opened
     * while the object is constructed.
     */
    private val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Worked out once per Preferences instance and cached after that.
     */
    val deviceId: String by lazy {
        context.deviceId()
    }

    /**
     * Stored "zh" maps to chineseLocale, stored "fr" gives Locale("fr"), and nothing stored gives
     * English.
     */
    var currentLocale: Locale
        get() = if (preferences.getString(LANGUAGE_KEY, Locale.ENGLISH.language) == "zh") chineseLocale
        else Locale(preferences.getString(LANGUAGE_KEY, Locale.ENGLISH.language) ?: Locale.ENGLISH.language)
        set(l) {
            // Only the language code is kept, so any country or variant on l is lost; this does
            // not change localeIsSelected.
            preferences.edit().putString(LANGUAGE_KEY, l.language).apply()
        }

    // Set once from storage at creation: true when a language has already been saved
    var localeIsSelected: Boolean = !preferences.getString(LANGUAGE_KEY, null).isNullOrEmpty()

    /**
     * Gives an empty string, never null, when nothing is stored; the other string properties below
     * follow the same rule.
     */
    var fcmToken: String
        get() = preferences.getString(FCM, "") ?: ""
        set(token) {
            preferences.edit().putString(FCM, token).apply()
        }

    var guestToken: String
        get() = preferences.getString(GUEST_TOKEN, "") ?: ""
        set(token) {
            preferences.edit().putString(GUEST_TOKEN, token).apply()
        }

    var loadOneTime: String
        get() = preferences.getString(LOAD_ONE_TIME, "") ?: ""
        set(token) {
            preferences.edit().putString(LOAD_ONE_TIME, token).apply()
        }

    var seatplanstorage: String
        get() = preferences.getString(SEAT_PLAN_STORAGE, "") ?: ""
        set(token) {
            preferences.edit().putString(SEAT_PLAN_STORAGE, token).apply()
        }

    /**
     * Boolean flags default to false until a setter stores a value.
     */
    var useTouchIdMMM: Boolean
        get() = preferences.getBoolean(TOUCH_ID_MMM, false)
        set(b) {
            preferences.edit().putBoolean(TOUCH_ID_MMM, b).apply()
        }

    var isShowedEnableFingerprintBC: Boolean
        get() = preferences.getBoolean(IS_SHOWED_FINGERPRINT_BC, false)
        set(b) {
            preferences.edit().putBoolean(IS_SHOWED_FINGERPRINT_BC, b).apply()
        }

    var isShowedEnableFingerprintMM: Boolean
        get() = preferences.getBoolean(IS_SHOWED_FINGERPRINT_MM, false)
        set(b) {
            preferences.edit().putBoolean(IS_SHOWED_FINGERPRINT_MM, b).apply()
        }

    var useTouchIdBC: Boolean
        get() = preferences.getBoolean(TOUCH_ID_BC, false)
        set(b) {
            preferences.edit().putBoolean(TOUCH_ID_BC, b).apply()
        }

    var fullscreenAdShowed: Boolean
        get() = preferences.getBoolean(AD_SHOWED, false)
        set(b) {
            preferences.edit().putBoolean(AD_SHOWED, b).apply()
        }

    /**
     * Reads 0 when no width has been stored.
     */
    var qrCodeW: Int
        get() = preferences.getInt(QRCODE_W, 0)
        set(w) {
            preferences.edit().putInt(QRCODE_W, w).apply()
        }

    /**
     * Keeps one flag per organisation under the key "tutorial" followed by orgId.name. It defaults
     * to true, so the tutorial counts as pending until it is set false for that OrgId.
     */
    inner class Tutorial(val orgId: OrgId) {
        private val TUTORIAL: String = "tutorial"

        var isShowTutorial: Boolean
            get() = preferences.getBoolean(TUTORIAL + orgId.name, true)
            set(b) {
                preferences.edit().putBoolean(TUTORIAL + orgId.name, b).apply()
            }
    }
}
