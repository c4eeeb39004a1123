package gd.com.client.broadway.utils

import android.util.Base64

import gd.com.client.broadway.BuildConfig

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256 in CBC mode with PKCS5 padding and a zero IV; the key is the SHA-256 hash of
 * BuildConfig.KEY_AES and the result is Base64 without line breaks.
 */
class AESCrypt {
    /**
     * The key is derived once per instance; SHA-256 yields 32 bytes, which selects AES-256.
     */
    private val key = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest(BuildConfig.KEY_AES.toByteArray(Charsets.UTF_8)), "AES"
    )

    /**
     * Declared for Java callers; Cipher.getInstance can throw it.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun encrypt(message: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        // A 16-byte IV matches the AES block size. Because the IV is fixed, the same message and
        // key always give the same output.
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(ByteArray(16)))
        // PKCS5 padding always adds at least one byte. Example: a 5-byte message gives 16 bytes
        // (24 Base64 characters), and a 16-byte message gives 32 bytes (44 characters).
        return Base64.encodeToString(cipher.doFinal(message.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
