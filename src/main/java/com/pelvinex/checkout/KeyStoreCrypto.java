/*
 * Encrypts and decrypts byte arrays with a symmetric key kept in the platform KeyStore and returns
 * the IV alongside the ciphertext so it can be handed back to decrypt. Below API level M, both
 * operations return their input unchanged. Otherwise they share one GCM cipher that is
 * re-initialised on every call with a key from getOrCreateSecretKey, which generates a 256-bit key
 * under a fixed alias once and reuses it. getWrappedSecretKey is an alternative key source: it
 * keeps a random 256-bit key in private shared preferences, wrapped and unwrapped with a KeyStore
 * key pair through lazily built RSA ciphers.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Pair;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

/**
 * Encrypts and decrypts data with keys held in a {@link KeyStore}.
 */
final class KeyStoreCrypto {
    private static char[] encodedChars = {};
    private static long charKey = -2209388283844223143L;
    private final KeyStore keyStore;
    private final SharedPreferences preferences;
    /**
     * Created only from API level M on. encrypt and decrypt return before touching it on older
     * levels, so it is never used while null.
     */
    private Cipher gcmCipher;
    /**
     * The two RSA ciphers are built lazily by their getters and cached for later calls.
     */
    private Cipher rsaEncryptCipher;
    private Cipher rsaDecryptCipher;
    private Context context;

    KeyStoreCrypto(Context context) throws Exception {
        this.context = context;
        keyStore = KeyStore.getInstance(decodeString(15, 0, '\0').intern());
        // A KeyStore must be loaded before any alias lookup; a null parameter loads it with no
        // external data.
        keyStore.load(null);
        preferences = this.context.getApplicationContext()
                .getSharedPreferences(decodeString(15, 15, '\ua51c').intern(), Context.MODE_PRIVATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            gcmCipher = Cipher.getInstance(decodeString(17, 30, '\u3cbd').intern());
        }
    }

    /**
     * Encrypts the provided bytes using the keystore. Returns the encrypted bytes and the IV.
     */
    public final Pair<byte[], byte[]> encrypt(byte[] bytes) throws Exception {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Returns the caller's own array with an empty IV, and decrypt's matching check
            // returns the ciphertext as is.
            return Pair.create(bytes, new byte[0]);
        }

        Cipher encryptionCipher = gcmCipher;
        SecretKey secretKey = (Build.VERSION.SDK_INT >= 23) ? getOrCreateSecretKey() : getWrappedSecretKey();

        // before API 23 an explicit random IV is used
        if (Build.VERSION.SDK_INT < 23) {
            byte[] iv = new SecureRandom().generateSeed(16);
            encryptionCipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(iv));
        } else {
            // Passing only a SecureRandom lets the provider choose a fresh IV. This is needed
            // because the key requires randomized encryption and rejects caller-supplied IVs.
            // getIV then reports the chosen IV.
            encryptionCipher.init(Cipher.ENCRYPT_MODE, secretKey, new SecureRandom());
        }
        // doFinal runs before getIV, so the returned IV is the one this encryption actually used.
        return Pair.create(encryptionCipher.doFinal(bytes), encryptionCipher.getIV());
    }

    /**
     * Decrypts the provided bytes using the keystore. {@code iv} must be provided, otherwise the GCMParameterSpec will
     * not be able to initialize.
     */
    public final byte[] decrypt(byte[] encryptedBytes, byte[] iv) throws Exception {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return encryptedBytes;
        }
        Cipher decryptionCipher = gcmCipher;
        SecretKey secretKey = (Build.VERSION.SDK_INT >= 23) ? getOrCreateSecretKey() : getWrappedSecretKey();
        if (Build.VERSION.SDK_INT < 23) {
            decryptionCipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(iv));
        } else {
            // 128 is the GCM tag length in bits, and the IV must be exactly the one encrypt
            // returned for this ciphertext, or doFinal fails.
            decryptionCipher.init(Cipher.DECRYPT_MODE, secretKey,
                    new GCMParameterSpec(128, iv));
        }
        return decryptionCipher.doFinal(encryptedBytes);
    }

    private Cipher getRsaDecryptCipher() {
        // Exceptions during creation are swallowed, leaving the field null. The getter then
        // returns null, and creation is tried again on the next call.
        if (rsaDecryptCipher == null) {
            try {
                rsaDecryptCipher = createRsaCipher(Cipher.DECRYPT_MODE);
            } catch (Exception ignore) {
            }
        }
        return rsaDecryptCipher;
    }

    private Cipher getRsaEncryptCipher() {
        if (rsaEncryptCipher == null) {
            try {
                rsaEncryptCipher = createRsaCipher(Cipher.ENCRYPT_MODE);
            } catch (Exception ignore) {
            }
        }
        return rsaEncryptCipher;
    }

    /**
     * Creates a cipher initialised with the keystore key pair: the public key for encryption, the private key
     * otherwise. It is used for wrapping and unwrapping the stored secret key.
     *
     * @return Cipher object to be used for encryption/decryption with the key pair.
     */
    private Cipher createRsaCipher(int operationMode)
            throws Exception {
        Cipher cipher;
        // Only the provider differs between API levels; the transformation is the same in both
        // branches.
        if (Build.VERSION.SDK_INT >= 23) {
            cipher = Cipher.getInstance(decodeString(20, 47, '\0').intern(),
                    decodeString(27, 81, '\0').intern());
        } else {
            cipher = Cipher.getInstance(decodeString(20, 47, '\0').intern(), decodeString(14, 67, '\0').intern());
        }
        KeyPair keyPair = getOrCreateKeyPair();
        // pick the appropriate key based on operation.
        if (operationMode == Cipher.ENCRYPT_MODE) {
            // Wrapping uses the public key and unwrapping the private key, so wrapped bytes can
            // only be restored with the KeyStore's private key.
            cipher.init(operationMode, keyPair.getPublic());
        } else {
            cipher.init(operationMode, keyPair.getPrivate());
        }
        return cipher;
    }

    private SecretKey getWrappedSecretKey() throws Exception {
        byte[] keyBytes;
        // check to see if the key is locally available, if not there, then create the key.
        if (!preferences.contains(decodeString(4, 108, '\0').intern())) {
            keyBytes = generateSecretKeyBytes();
            Cipher usedCipherForWrapping = getRsaEncryptCipher();
            byte[] wrappedBytes = usedCipherForWrapping.doFinal(keyBytes);
            String wrappedKeyBase64 = Base64.encodeToString(wrappedBytes, Base64.NO_WRAP);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(decodeString(4, 108, '\0').intern(), wrappedKeyBase64);
            // apply writes to disk in the background, but the in-memory preferences see the new
            // value at once, so the next call takes the unwrap branch.
            editor.apply();
        } else {
            // unwrap key
            String wrappedKeyBase64 = preferences.getString(decodeString(4, 108, '\0').intern(), null);
            byte[] wrappedBytes = Base64.decode(wrappedKeyBase64, Base64.NO_WRAP);
            Cipher usedCipherForUnWrapping = getRsaDecryptCipher();
            keyBytes = usedCipherForUnWrapping.doFinal(wrappedBytes);
        }
        // Both branches end with the raw key bytes, which are rebuilt here into a key object for
        // the cipher.
        return new SecretKeySpec(keyBytes, decodeString(3, 112, '\0').intern());
    }

    private static byte[] generateSecretKeyBytes() throws Exception {
        KeyGenerator keyGen;
        keyGen = KeyGenerator.getInstance(decodeString(3, 112, '\0').intern(), decodeString(15, 0, '\0').intern());
        keyGen.init(256);
        return keyGen.generateKey().getEncoded();
    }

    private KeyPair getOrCreateKeyPair() throws Exception {
        // check to see if the key is locally available, if not there, then create the key.
        final String keyAlias = decodeString(8, 115, '\0').intern();
        // The alias is the one getOrCreateSecretKey uses. An existing entry is reused here only if
        // it is a private-key entry; otherwise a new pair is generated.
        if ((!keyStore.containsAlias(keyAlias))
                || (!keyStore.entryInstanceOf(keyAlias, KeyStore.PrivateKeyEntry.class))) {
            KeyPairGeneratorSpec keyGeneratorSpec =
                    new KeyPairGeneratorSpec.Builder(context)
                            .setAlias(keyAlias)
                            .setKeySize(256)
                            .setKeyType(decodeString(3, 123, '\0').intern())
                            .setSerialNumber(BigInteger.valueOf(8885))
                            .setSubject(new X500Principal(decodeString(11, 126, '\0').intern())).build();
            KeyPairGenerator asymmetricKeyPairGenerator = KeyPairGenerator.getInstance(
                    decodeString(3, 123, '\0').intern(), decodeString(15, 0, '\0').intern());
            asymmetricKeyPairGenerator.initialize(keyGeneratorSpec);
            return asymmetricKeyPairGenerator.generateKeyPair();
        } else {
            // No protection parameter is passed, so the entry is read without a password.
            KeyStore.PrivateKeyEntry privateKey = (KeyStore.PrivateKeyEntry) keyStore.getEntry(keyAlias, null);
            // The public half is taken from the entry's certificate, since a private-key entry
            // stores it there.
            RSAPublicKey rsaPublicKey = (RSAPublicKey) privateKey.getCertificate().getPublicKey();
            RSAPrivateKey rsaPrivateKey = (RSAPrivateKey) privateKey.getPrivateKey();
            return new KeyPair(rsaPublicKey, rsaPrivateKey);
        }
    }

    private SecretKey getOrCreateSecretKey() throws Exception {
        // check to see if the key is locally available, if not there, then create the key.
        final String keyAlias = decodeString(8, 115, '\0').intern();
        // An alias that exists but holds another kind of entry also leads to generating a new key.
        if (!keyStore.containsAlias(keyAlias)
                || !keyStore.entryInstanceOf(keyAlias, KeyStore.SecretKeyEntry.class)) {
            KeyGenerator keyGenerator =
                    KeyGenerator.getInstance(decodeString(3, 112, '\0').intern(), decodeString(15, 0, '\0').intern());
            keyGenerator.init(new KeyGenParameterSpec.Builder(keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setCertificateSubject(new X500Principal(decodeString(13, 137, '\0').intern()))
                    .setCertificateSerialNumber(BigInteger.ONE)
                    .setKeySize(256)
                    .setBlockModes(decodeString(3, 150, '\ub0a4').intern())
                    .setEncryptionPaddings(decodeString(9, 153, '\ub32e').intern())
                    .setRandomizedEncryptionRequired(true)
                    .build());
            return keyGenerator.generateKey();
        } else {
            return ((KeyStore.SecretKeyEntry)keyStore.getEntry(keyAlias, null)).getSecretKey();
        }
    }

    /**
     * Decodes an obfuscated string constant from the shared character table.
     */
    private static String decodeString(int length, int offset, char key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is the table entry at offset plus i, XORed with i times charKey and with
            // the key char, then cut to 16 bits. Calls slice consecutive runs, for example length
            // 15 from offset 0, then 15 from offset 15.
            chars[i] = (char) (int) (encodedChars[offset + i] ^ i * charKey ^ key);
        }
        return new String(chars);
    }
}
