/*
 * Extension functions on String that reformat date and time text between fixed SimpleDateFormat
 * patterns, map stored codes to display titles from string-array resources, and encrypt or mask
 * card and other text. Each date converter parses with one pattern and formats with another, and
 * returns the input unchanged when parsing fails, while the Date and Calendar converters throw or
 * return null or the current time instead. The title lookups all go through getList, which checks
 * the shared values map and otherwise builds items from a TypedArray. encryptCardData and
 * decryptCardData share the byte layout IV, then HMAC, then ciphertext, and both take their key
 * from getKey.
 */
package gd.com.client.broadway.extension

import android.content.Context
import android.text.Spanned
import android.util.Base64
import android.util.Patterns
import androidx.core.text.HtmlCompat
import gd.com.client.broadway.R
import gd.com.client.broadway.entity.membership.enums.Gender
import gd.com.client.broadway.entity.membership.enums.OrgId
import gd.com.client.broadway.entity.membership.enums.Status
import gd.com.client.broadway.utils.AESCrypt
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Cache read by getList, getDistrictsList and getSubDistrictsList before they build a list from
 * resources; weak keys let entries be dropped by the garbage collector.
 */
private val values = WeakHashMap<Int, List<DropDownArrayAdapter.Item>>()

/**
 * The empty check comes first so an empty string returns false without running the pattern.
 */
fun String.isValidEmail() = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.remove(subString: String): String = replace(subString, "")

/**
 * Day/month/year input, e.g. " 5/03/1990 " is trimmed and becomes "1990-03-05"; any parse failure
 * returns the receiver untouched.
 */
fun String.dateOfBirthApiFormat(): String {
    try {
        val eventAtCustomString = SimpleDateFormat("d/MM/yyyy")
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        return dateString.format(eventAtCustomString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Day/month input gets "/1904" appended, so "29/02" parses as 1904-02-29; 1904 is a leap year, so
 * a lenient parse does not roll 29 February into March. The result is "1904-02-29".
 */
fun String.dateOfBirthEditApiFormat(): String {
    try {
        val eventAtCustomString = SimpleDateFormat("d/MM/yyyy")
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        return dateString.format(eventAtCustomString.parse("$this/1904".trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * When isChinese() is true the output puts the year first, with literal characters after the year,
 * month and day; otherwise "1990-03-05" becomes "05 Mar 1990" with month names from the default
 * locale.
 */
fun String.dateOfBirthFormat(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        val eventAtCustomString = SimpleDateFormat(if (Locale.getDefault().isChinese())
            "yyyy\u5e74MM\u6708dd\u65e5" else "dd MMM yyyy")
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * "1990-03-05" becomes "03/05", month first, with no year.
 */
fun String.dateToNewMMDDFormat(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        val eventAtCustomString = SimpleDateFormat("MM/dd")
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Same input as dateToNewMMDDFormat but day first: "1990-03-05" becomes "05/03".
 */
fun String.dateToNewDDMMFormat(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        val eventAtCustomString = SimpleDateFormat("dd/MM")
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

fun String.dateToMMMdd(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        val eventAtCustomString = SimpleDateFormat("MMM dd")
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Inverse of dateOfBirthApiFormat: "1990-03-05" becomes "5/03/1990", with no leading zero on the
 * day.
 */
fun String.dateOfBirthFormat2(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        val eventAtCustomString = SimpleDateFormat("d/MM/yyyy")
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Change yyyy-MM-dd'T'HH:mm:ssZ => yyyy MMM d
 */
fun String.dateISOtoYyyyMMMd(): String {
    // The Z pattern letter expects a numeric offset such as +0800, so "2021-03-04T10:00:00+0800"
    // is read as an instant and then shown in the device's default time zone.
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val eventAtCustomString = SimpleDateFormat("yyyy MMM d")
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Same ISO input as dateISOtoYyyyMMMd, but with the year-first pattern and literal characters when
 * isChinese() is true.
 */
fun String.dateISOtoYyyyMMMdWithChineseVariation(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val eventAtCustomString = SimpleDateFormat(
            if (Locale.getDefault().isChinese()) "yyyy\u5e74MMMd\u65e5"
            else "yyyy MMM d"
        )
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Change dd MMM yyyy
 */
fun String.dateISOtoDdMMMyyyyChineseVariation(): String {
    // The Chinese branch uses the same pattern as dateISOtoYyyyMMMdWithChineseVariation; other
    // locales get day, abbreviated month and year, e.g. "04 Mar 2021".
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val eventAtCustomString = SimpleDateFormat(
            if (Locale.getDefault().isChinese()) "yyyy\u5e74MMMd\u65e5"
            else "dd MMM yyyy"
        )
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Numeric month in both branches: other locales get "04 03 2021", separated by spaces.
 */
fun String.dateISOtoDdMMyyyyChineseVariation(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val eventAtCustomString = SimpleDateFormat(
            if (Locale.getDefault().isChinese()) "yyyy\u5e74MM\u6708dd\u65e5"
            else "dd MM yyyy"
        )
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * ISO timestamp to "4/03/2021"; the time part and offset affect only which local day is shown.
 */
fun String.dateISOto_dMmYyyy(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        val eventAtCustomString = SimpleDateFormat("d/MM/yyyy")
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

fun String.dateYyyyMMMd(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        // "2021-03-04" becomes "2021.Mar.4" with month names from the default locale.
        val eventAtCustomString = SimpleDateFormat("yyyy.MMM.d")
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

fun String.dateDdMMMyyyyWithChineseVariation(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        val eventAtCustomString = SimpleDateFormat(
            if (Locale.getDefault().isChinese()) "yyyy\u5e74MMMd\u65e5"
            else "dd MMM yyyy"
        )
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Only the separators change: "2021-03-04" becomes "2021.03.04".
 */
fun String.dateYyyyMMdd(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        val eventAtCustomString = SimpleDateFormat("yyyy.MM.dd")
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

fun String.dateYyyyMMMdd(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        val eventAtCustomString = SimpleDateFormat("yyyy.MMM.dd")
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Expects date, time and a numeric offset, e.g. "2021-03-04 10:00:00+0800"; a date-only string
 * fails to parse and yields the current time rather than an error.
 */
fun String.dateYyyyMMddtoDatetime(): Date =
        try {
            val dateString = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ")
            dateString.parse(this.trim())
        } catch (e: Exception) {
            Date()
        }

fun String.dateYyyyMMMddWithChineseVariation(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        val eventAtCustomString = SimpleDateFormat(
            if (Locale.getDefault().isChinese()) "yyyy\u5e74MMMdd\u65e5"
            else "yyyy MMM dd"
        )
        // Unlike the other converters, the receiver is parsed without trim().
        return eventAtCustomString.format(dateString.parse(this))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Change to custom date format
 */
fun String.getExpiredDate(): String {
    // Same patterns and fallback as dateOfBirthFormat.
    try {
        val expiryDateString = SimpleDateFormat("yyyy-MM-dd")
        val expiryDateCustomString = SimpleDateFormat(if (Locale.getDefault().isChinese())
            "yyyy\u5e74MM\u6708dd\u65e5" else "dd MMM yyyy")
        return expiryDateCustomString.format(expiryDateString.parse(this.trim()))
    } catch (e: Exception) {
        // ignore
    }
    return this
}

/**
 * Change yyyy-MM-dd => MMM dd
 */
fun String.dateMMMdd(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd")
        val eventAtCustomString = SimpleDateFormat("MMM dd")
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

fun String.dateMMMddYYYY(): String {
    try {
        // Input must include seconds, e.g. "2021-03-04 10:00:00", which gives "Mar 04 2021";
        // Locale.US keeps English month names whatever the device language.
        val dateString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val eventAtCustomString = SimpleDateFormat("MMM dd yyyy", Locale.US)
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Change yyyy-MM-dd HH:mm:ss => HH:mm
 */
fun String.dateToShowTime(): String {
    try {
        val dateString = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // "2021-03-04 18:30:00" gives "18:30"; the date part is parsed only to reach the time.
        val eventAtCustomString = SimpleDateFormat("HH:mm", Locale.US)
        return eventAtCustomString.format(dateString.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Change HH:mm:ss => hh:mm a (a hh:mm for Traditional Chinese)
 */
fun String.dateToTimeAMPM(): String {
    try {
        val timeS = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // The a-first order is chosen only when the default locale equals
        // Locale.TRADITIONAL_CHINESE exactly, so other Chinese locales get "hh:mm a"; "14:05:00"
        // gives "02:05 PM" in English.
        val timeCustomS =
            SimpleDateFormat(if (Locale.getDefault() == Locale.TRADITIONAL_CHINESE) "a hh:mm" else "hh:mm a", Locale.getDefault())
        return timeCustomS.format(timeS.parse(this.trim()))
    } catch (e: Exception) {
        // NOOP
    }
    return this
}

/**
 * Builds a Calendar in the default time zone at midnight of the parsed day, or returns null if the
 * text is not yyyy-MM-dd.
 */
fun String.calendar(): Calendar? {
    return try {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        calendar.time = sdf.parse(this)
        calendar
    } catch (e: Exception) {
        null
    }
}

/**
 * The receiver is the date and the argument the time, joined with a space, e.g.
 * "2021-03-04".dateTimeCalendar("18:30:00"); time without seconds fails and gives null.
 */
fun String.dateTimeCalendar(time: String): Calendar? {
    return try {
        val localTimeString = "$this $time"
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        calendar.time = sdf.parse(localTimeString)
        calendar
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns null rather than throwing when the offset or T separator is missing.
 */
fun String.dateIsoToCalendar(): Calendar? {
    try {
        val calendar = Calendar.getInstance()
        val timeZoneFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH)
        calendar.time = timeZoneFormat.parse(this)
        return calendar
    } catch (e: Exception) {
        // NOOP
    }
    return null
}

fun String.toTimeHHmm(): Date {
    // No fallback: text that is not hours and minutes makes parse throw, and the result is a Date
    // on the formatter's base day, useful only for comparing times.
    val format = SimpleDateFormat("HH:mm")
    return format.parse(this)!!
}

fun String.isMidnight(
        midnightStartTime: String = "00:00",
        midnightEndTime: String = "06:00"): Boolean {
    val date = this.toTimeHHmm()
    // after and before are strict, so the start is caught only by the string equality check and
    // the end is excluded: "00:00" and "03:15" give true, "06:00" gives false, and "0:00" gives
    // false because it is neither after the start nor equal to it as text.
    return (date.after(midnightStartTime.toTimeHHmm()) && date.before(midnightEndTime.toTimeHHmm())) ||
            this == midnightStartTime
}

/**
 * Throws on bad input instead of returning the receiver, like toTimeHHmm.
 */
fun String.yyyyMMddHHmmtoDate() : Date{
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
    return format.parse(this)!!
}

fun String.yyyyMMddtoDate() : Date{
    val format = SimpleDateFormat("yyyy-MM-dd")
    return format.parse(this)!!
}

fun String.genderName(context: Context): String {
    // MALE maps to index 0, FEMALE to 1, and any other value, including an empty string, to 2, so
    // the gender array needs at least three entries.
    return context.resources.getStringArray(R.array.gender)[when {
        this == Gender.MALE.value -> 0
        this == Gender.FEMALE.value -> 1
        else -> 2
    }]
}

fun String.encrypt(): String {
    try {
        val SALT_DERIVATION_GLOBAL_ALGORITHM = "PBKDF2WithHmacSHA1"
        val AES = "AES"
        val AES_CBC_PKCS5PADDING = "AES/CBC/PKCS5Padding"
        // The password half of the PBKDF2 input; the salt below changes daily.
        val SEED: String = "<PBE_SEED_PLACEHOLDER>"
        val ITERATION_COUNT = 4096
        val KEY_LENGTH = 128
        val now: Long = System.currentTimeMillis()
        // whole days since the epoch
        val difInDays = now / 86400000
        val saltGenerator =
                SecretKeyFactory.getInstance(SALT_DERIVATION_GLOBAL_ALGORITHM)
        val rawSalt =
                MessageDigest.getInstance("MD5").digest(difInDays.toString().toByteArray())
        // 4096 PBKDF2 iterations produce a 128-bit key, which selects AES-128.
        val secretKey = saltGenerator.generateSecret(
                PBEKeySpec(
                        SEED.toCharArray(),
                        rawSalt,
                        ITERATION_COUNT,
                        KEY_LENGTH
                )
        )

        val ivBytes = ByteArray(16)
        SecureRandom().nextBytes(ivBytes)
        val key = SecretKeySpec(
                secretKey.encoded,
                AES
        )

        val cipher = Cipher.getInstance(AES_CBC_PKCS5PADDING)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(ivBytes))

        // Output is Base64 of the 16 IV bytes followed by PKCS5-padded ciphertext: a 5-byte input
        // pads to 16 bytes, giving 32 raw bytes and 44 Base64 characters. Any exception returns
        // the plaintext unchanged.
        return Base64.encodeToString(ivBytes + cipher.doFinal(this.toByteArray()), Base64.NO_WRAP)
    } catch (ex :Exception) {
        return this
    }
}

/**
 * singleOrNull yields null when no item or more than one item has the key, so both unknown and
 * duplicated codes fall back to the raw code.
 */
fun String.areaName(context: Context) = context.getList(R.array.area_values).singleOrNull { it.key == this }?.title
        ?: this

/**
 * Searches districts from all four region arrays at once, so a key repeated across regions is
 * treated as not found.
 */
fun String.districtName(context: Context) = context.getDistrictsList().singleOrNull { it.key == this }?.title
        ?: this

fun String.subDistrictName(context: Context) = context.getSubDistrictsList().singleOrNull { it.key == this }?.title
        ?: this

/**
 * BC reads the BC education list; every other OrgId, FREE included, reads the MM list.
 */
fun String.educationName(context: Context, orgId: OrgId) = context.getList(
        if (orgId == OrgId.BC)
            R.array.education_bc_values
        else
            R.array.education_mm_values).singleOrNull { it.key == this }?.title
        ?: this

/**
 * Only FREE and MM have their own income lists; any other OrgId uses the BC list.
 */
fun String.incomeName(context: Context, orgId: OrgId) = context.getList(
        when (orgId) {
            OrgId.FREE -> R.array.income_free_values
            OrgId.MM -> R.array.income_mm_values
            else -> R.array.income_bc_values
        }).singleOrNull { it.key == this }?.title
        ?: this

/**
 * MM and BC have their own occupation lists; any other OrgId uses the general list.
 */
fun String.occupationName(context: Context, orgId: OrgId) = context.getList(
        when (orgId) {
            OrgId.MM -> R.array.occupation_mm_values
            OrgId.BC -> R.array.occupation_bc_values
            else -> R.array.occupation_values
        }
).singleOrNull { it.key == this }?.title
        ?: this

fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)

/**
 * Matches the exact enum names, case-sensitive; anything else, including lowercase text, becomes
 * FREE.
 */
fun String.orgId(): OrgId = when (this) {
    OrgId.MM.name -> OrgId.MM
    OrgId.BC.name -> OrgId.BC
    else -> OrgId.FREE
}

/**
 * Falls back to Status.NONE when the Status lookup returns null.
 */
fun String.status(): Status = Status(this) ?: Status.NONE

@Throws(NoSuchAlgorithmException::class)
fun String.encodeToAES(): String = AESCrypt().encrypt(this)

/**
 * Inserts a dash after each group of four digits that is followed by another digit, so
 * "1234567812345678" becomes "1234-5678-1234-5678" with no trailing dash, and "12345" becomes
 * "1234-5".
 */
fun String.toCardFormat(): String =
        replace(Regex("(\\d{4})(?=\\d)"), "$1-")

/**
 * Masks the second and third groups: "1234567812345678" becomes "1234-5678-1234-5678", then
 * characters 5..8 and 10..13 become "1234-****-****-5678". The dashed text must be at least 14
 * characters, or replaceRange throws.
 */
fun String.toCardFormatMask(): String {
    return replace(Regex("(\\d{4})(?=\\d)"), "$1-")
            .replaceRange(5, 9, "****")
            .replaceRange(10, 14, "****")
}

fun String.encryptCardData(): String {
    try {
        val iv = ByteArray(16)
        SecureRandom().nextBytes(iv) // Random IV
        // getKey gives 32 hex characters, so key.toByteArray() is 32 bytes and AES-256 is used;
        // the same string keys the HMAC.
        val key = getKey()
        val skeySpec = SecretKeySpec(key.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, IvParameterSpec(iv))

        val encrypted = cipher.doFinal(this.toByteArray())
        // The HMAC covers only the ciphertext, not the IV; decryptCardData checks it over the same
        // bytes.
        val hmac = hmacSHA256(key, encrypted)
        // Layout is 16 IV bytes, 32 HMAC bytes, then the ciphertext; decryptCardData slices at
        // these offsets. On any exception the plaintext is returned as is.
        val cipherText = iv + hmac + encrypted // prepend IV and HMAC
        return Base64.encodeToString(cipherText, Base64.NO_WRAP)
    } catch (ex :Exception) {
        return this
    }
}

fun String.decryptCardData(): String {
    try {
        val encrypted = Base64.decode(this.toByteArray(), Base64.NO_WRAP)
        // Offsets mirror encryptCardData: bytes 0..15 are the IV, 16..47 the 32-byte HMAC, and the
        // rest the ciphertext. Input shorter than 48 bytes makes slice throw, which returns the
        // receiver.
        val iv = encrypted.slice(0..15)
        val hmac = encrypted.slice(16..47) // HMAC SHA-256
        val cipherText = encrypted.slice(48 until encrypted.size)

        val key = getKey()
        val expectedHmac = hmacSHA256(key, cipherText.toByteArray())
        // MessageDigest.isEqual compares in time independent of where the bytes differ; a mismatch
        // returns the receiver unchanged instead of attempting decryption.
        if (!MessageDigest.isEqual(expectedHmac, hmac.toByteArray())) {
            return this
        }
        val skeySpec = SecretKeySpec(key.toByteArray(), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, IvParameterSpec(iv.toByteArray()))
        // Decoded as UTF-8 and trimmed; a padding failure is caught below and also returns the
        // receiver.
        return String(cipher.doFinal(cipherText.toByteArray()), Charsets.UTF_8).trim()
    } catch (ex :java.lang.Exception) {
        return this
    }
}

@Throws(NoSuchAlgorithmException::class)
fun getKey(): String {
    // The MD5 hex of a fixed string, so every call returns the same 32-character key.
    return "<CARD_KEY_PLACEHOLDER>".md5()
}

@Throws(NoSuchAlgorithmException::class)
fun String.md5(): String {
    val md = MessageDigest.getInstance("MD5")
    // The signum 1 keeps the digest positive; toString(16) drops leading zero digits, so a digest
    // starting with byte 0x0a yields 31 characters and padStart restores 32.
    return BigInteger(1, md.digest(toByteArray()))
            .toString(16)
            .padStart(32, '0')
}

/**
 * HmacSHA256 output is always 32 bytes, which decryptCardData relies on when slicing; any failure
 * is rethrown as a RuntimeException.
 */
fun hmacSHA256(key: String, data: ByteArray): ByteArray {
    try {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return mac.doFinal(data)
    } catch (e: Exception) {
        throw RuntimeException("Could not run HMAC SHA256", e)
    }
}

fun String?.isAttrContains(name: String): Boolean {
    if (this != null) {
        // All spaces are removed before splitting on commas, so " a, b ,c" gives [a, b, c] and a
        // name containing a space never matches; matching is exact and case-sensitive, and null
        // gives false.
        val sb = this.replace(" ", "").split(",").filter { it.isNotBlank() }
        if (sb.contains(name)) {
            return true
        }
    }
    return false
}

fun String?.isAttrContainsOneOf(names: List<String>): Boolean {
    if (this != null) {
        // Same parsing as isAttrContains; true when any entry appears in names, false for an empty
        // names list.
        val sb = this.replace(" ", "").split(",").filter { it.isNotBlank() }
        if (sb.any { names.contains(it) }) {
            return true
        }
    }
    return false
}

fun String.splitDayMonth(): Pair<Int?, Int?> = if (this.isNotEmpty()) {
    // "05/03" gives Pair(5, 3); empty gives two nulls. Text without a slash throws
    // IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
    Pair(this.split("/")[0].toInt(), this.split("/")[1].toInt())
} else {
    Pair(null, null)
}

/**
 * Concatenates the four region lists in this order; the map is checked under a fixed key first.
 */
private fun Context.getDistrictsList(): List<DropDownArrayAdapter.Item> = values[20202]
        ?: mutableListOf<DropDownArrayAdapter.Item>().apply {
            addAll(getList(R.array.hk_island_values))
            addAll(getList(R.array.kowloon_values))
            addAll(getList(R.array.new_territories_values))
            addAll(getList(R.array.outlying_island_values))
        }

/**
 * Concatenates every sub-district list into one list so subDistrictName can search all of them in
 * a single pass.
 */
private fun Context.getSubDistrictsList(): List<DropDownArrayAdapter.Item> = values[30303]
        ?: mutableListOf<DropDownArrayAdapter.Item>().apply {
            addAll(getList(R.array.subdistricts_hk_cw_values))
            addAll(getList(R.array.subdistricts_hk_e_values))
            addAll(getList(R.array.subdistricts_hk_s_values))
            addAll(getList(R.array.subdistricts_hk_wc_values))
            addAll(getList(R.array.subdistricts_kln_ks_values))
            addAll(getList(R.array.subdistricts_kln_kt_values))
            addAll(getList(R.array.subdistricts_kln_ssp_values))
            addAll(getList(R.array.subdistricts_kln_wts_values))
            addAll(getList(R.array.subdistricts_kln_ytm_values))
            addAll(getList(R.array.subdistricts_nt_kt_values))
            addAll(getList(R.array.subdistricts_nt_n_values))
            addAll(getList(R.array.subdistricts_nt_sk_values))
            addAll(getList(R.array.subdistricts_nt_st_values))
            addAll(getList(R.array.subdistricts_nt_tp_values))
            addAll(getList(R.array.subdistricts_nt_tw_values))
            addAll(getList(R.array.subdistricts_nt_tm_values))
            addAll(getList(R.array.subdistricts_nt_yl_values))
            addAll(getList(R.array.subdistricts_i_l_values))
        }

/**
 * On a cache miss the TypedArray is read into a list and then recycled; the list must be built
 * before recycle(), since the array must not be read after it is recycled.
 */
private fun Context.getList(resId: Int): List<DropDownArrayAdapter.Item> = values[resId]
        ?: resources.obtainTypedArray(resId).let { array ->
            val list = array.createList(this)
            array.recycle()
            list
        }
