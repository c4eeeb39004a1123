/*
 * Reads strings kept encrypted in the app's private shared preferences, each under a symmetric key
 * that is stored wrapped by a key pair held in the Android keystore. Two separate schemes sit side
 * by side. In the first, readValue uses createCipher and loadWrappedKey (keyAlias, aesKeyPref,
 * ivPref, encryptedValuePref), and clear removes it. In the second, retrieveValue unwraps the key
 * under rsaWrappedKeyPref with the pair under keyPairAlias, and deleteKeyPair removes it. Every
 * preference key, alias and algorithm name comes from decryptString, and the static counters
 * shared by all instances steer branch choices through their parity.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

final class SecureStore {
    /**
     * Preference key of the wrapped symmetric key: createCipher writes it, and loadWrappedKey
     * reads the same key by calling decryptString with identical arguments.
     */
    private final String aesKeyPref = decryptString((char) 0, 28, 0).intern();
    /**
     * Preference key of the Base64 ciphertext that readValue decrypts and clear removes.
     */
    private final String encryptedValuePref = decryptString((char) 0, 5, 28).intern();
    private final int keySize = 128;
    /**
     * Preference key of the Base64 IV that createCipher puts into its GCMParameterSpec; clear
     * removes it.
     */
    private final String ivPref = decryptString((char) 0, 2, 33).intern();
    /**
     * Keystore type used by clear; createCipher and retrieveValue build the same name inline, and
     * it is also the provider passed when key pairs are generated.
     */
    private final String keyStoreType = decryptString((char) 0, 15, 35).intern();
    /**
     * Alias of the key pair for the readValue scheme; loadWrappedKey fetches its private key using
     * the same decryptString arguments.
     */
    private final String keyAlias = decryptString('\ub2ad', 13, 50).intern();
    /**
     * Kept only for KeyPairGeneratorSpec on releases before API 23.
     */
    private Context context;
    /**
     * Assigned by readValue and retrieveValue before each use, so a call never depends on the
     * cipher left by an earlier one.
     */
    private Cipher cipher;
    private SharedPreferences prefs;
    /**
     * Loaded lazily by createCipher, clear or retrieveValue; deleteKeyPair does nothing while it
     * is still null.
     */
    private KeyStore keyStore;
    /**
     * Preference key of the Base64 ciphertext read by retrieveValue and removed by deleteKeyPair.
     */
    private String valuePref = decryptString('\u073e', 27, 63).intern();
    /**
     * Preference key of the Base64 wrapped key that retrieveValue unwraps; deleteKeyPair removes
     * it.
     */
    private String rsaWrappedKeyPref = decryptString((char) 0, 17, 90).intern();
    /**
     * Alias of the key pair for the retrieveValue scheme; retrieveValue creates it on first use.
     */
    private String keyPairAlias = decryptString('\uf467', 16, 107).intern();
    /**
     * Shared by every instance; methods update this and stateCounter with additions modulo 128,
     * and their parity chooses between alternative branches.
     */
    private static int stepCounter;
    /**
     * Source table for decryptString; each string is read from a run of entries starting at its
     * index argument.
     */
    private static char[] charTable = {};
    private static int stateCounter = 1;
    /**
     * Multiplied by the character position in decryptString before the XOR.
     */
    private static long xorKey = 8202479271622292867L;

    /**
     * Opens the preference file through the application context in mode 0, which keeps it private
     * to the app.
     */
    SecureStore(Context context) {
        this.context = context;
        this.prefs = context.getApplicationContext().getSharedPreferences(decryptString((char) 0, 15, 123).intern(), 0);
    }

    /**
     * Counter parity chooses between two algorithm name and key size pairs; the branch taken when
     * branch is not 27 requests a 128-bit key. Returns null when the algorithm is unavailable, and
     * createCipher then skips storing a wrapped key.
     */
    private static SecretKey generateAesKey() {
        stateCounter = (stepCounter + 17) % 128;
        int branch = stateCounter % 2 == 0 ? 27 : 50;
        try {
            KeyGenerator generator;
            if (branch != 27) {
                generator = KeyGenerator.getInstance(decryptString((char) 0, 3, 138).intern());
                generator.init(128);
            } else {
                generator = KeyGenerator.getInstance(decryptString((char) 0, 5, 30184).intern());
                generator.init(14988);
            }
            return generator.generateKey();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * Decodes the Base64 text under aesKeyPref, decrypts it with the private key of keyAlias, and
     * wraps the raw bytes in a SecretKeySpec. It needs keyStore already loaded by createCipher.
     * Any listed failure leaves the result null.
     */
    private SecretKey loadWrappedKey() {
        SecretKeySpec keySpec = null;
        try {
            PrivateKey privateKey = (PrivateKey) this.keyStore.getKey(decryptString('\ub2ad', 13, 50).intern(), null);
            Cipher rsaCipher = Cipher.getInstance(decryptString('\u1b0f', 20, 159).intern());
            byte[] wrappedKey = Base64.decode(this.prefs.getString(decryptString((char) 0, 28, 0).intern(), null), 0);
            // Mode 2 is Cipher.DECRYPT_MODE.
            rsaCipher.init(2, privateKey);
            keySpec = new SecretKeySpec(rsaCipher.doFinal(wrappedKey), decryptString((char) 0, 3, 138).intern());
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException e) {
        }
        stepCounter = (stateCounter + 19) % 128;
        return keySpec;
    }

    private Cipher createCipher() {
        stepCounter = (stateCounter + 35) % 128;
        try {
            this.keyStore = KeyStore.getInstance(decryptString((char) 0, 15, 35).intern());
            // Loading with null initialises the keystore without an input stream, as the Android
            // keystore requires.
            this.keyStore.load(null);
            stateCounter = (stepCounter + 87) % 128;
        } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException e) {
        }
        try {
            // Setup runs only when the alias is missing, so an existing pair and its wrapped key
            // are reused across calls; after clear deletes the alias, the next call makes both
            // anew.
            if (!this.keyStore.containsAlias(this.keyAlias)) {
                decryptString((char) 0, 12, 179).intern();
                decryptString('\u2c08', 39, 205).intern();
                try {
                    // Purpose 3 combines encrypt and decrypt, so the same pair serves wrapping
                    // here and unwrapping in loadWrappedKey.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(this.keyAlias, 3).setBlockModes(decryptString((char) 0, 3, 141).intern()).setEncryptionPaddings(decryptString((char) 0, 12, 144).intern());
                    KeyPairGenerator generator = KeyPairGenerator.getInstance(decryptString('\ubb51', 3, 156).intern(), decryptString((char) 0, 15, 35).intern());
                    generator.initialize(builder.build());
                    // The pair must exist before the wrapping step below, which takes the public
                    // key from this alias's certificate.
                    generator.generateKeyPair();
                } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchProviderException e) {
                }
                // The raw encoded bytes of this new key are what gets wrapped, which matches
                // loadWrappedKey turning the unwrapped bytes straight into a SecretKeySpec.
                SecretKey aesKey = generateAesKey();
                if (aesKey != null) {
                    stateCounter = (stepCounter + 61) % 128;
                    // Wrap the fresh AES key with the key pair's public key and store it
                    try {
                        Cipher rsaCipher = Cipher.getInstance(decryptString('\u1b0f', 20, 159).intern());
                        // Mode 1 is Cipher.ENCRYPT_MODE.
                        rsaCipher.init(1, this.keyStore.getCertificate(this.keyAlias).getPublicKey());
                        String wrappedKey = Base64.encodeToString(rsaCipher.doFinal(aesKey.getEncoded()), 0);
                        SharedPreferences.Editor editor = this.prefs.edit();
                        editor.putString(this.aesKeyPref, wrappedKey);
                        // apply updates the in-memory preferences at once, so loadWrappedKey later
                        // in this same call already sees the new wrapped key.
                        editor.apply();
                        decryptString((char) 0, 12, 179).intern();
                        decryptString((char) 0, 14, 191).intern();
                    } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | KeyStoreException | InvalidKeyException e) {
                    }
                }
            }
        } catch (KeyStoreException e) {
        }
        Cipher gcmCipher;
        try {
            gcmCipher = Cipher.getInstance(decryptString('\u6a0e', 17, 244).intern());
            decryptString((char) 0, 12, 179).intern();
            decryptString((char) 0, 9, 261).intern();
            this.prefs.getString(this.ivPref, null);
            // ivPref must already hold Base64 data, because the shown methods only read it; the
            // GCMParameterSpec below sets a 128-bit authentication tag.
            byte[] iv = Base64.decode(this.prefs.getString(this.ivPref, null), 0);
            gcmCipher.init(2, this.loadWrappedKey(), new GCMParameterSpec(128, iv));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException e) {
            return null;
        }
        stateCounter = (stepCounter + 25) % 128;
        if (stateCounter % 2 == 0) {
            ((SecureStore) null).superHashCode();
        }
        return gcmCipher;
    }

    /**
     * Returns the decrypted string, or "" when the gating preference is absent or any step fails,
     * including a null cipher from createCipher, which surfaces as the caught
     * NullPointerException. A new cipher is built on every call.
     */
    final String readValue() {
        stateCounter = (stepCounter + 55) % 128;
        boolean odd = stateCounter % 2 != 0;
        // Counter parity picks which preference key's presence gates decryption; only the odd
        // branch checks encryptedValuePref itself.
        if (odd ? this.prefs.contains(this.encryptedValuePref) : this.prefs.contains(decryptString((char) 0, 5, 53).intern())) {
            String value;
            try {
                byte[] encrypted = Base64.decode(this.prefs.getString(this.encryptedValuePref, null), 0);
                byte[] decrypted = (this.cipher = this.createCipher()).doFinal(encrypted);
                // The charset name comes from decryptString.
                value = new String(decrypted, decryptString('\u3297', 5, 270).intern());
            } catch (UnsupportedEncodingException | IllegalBlockSizeException | BadPaddingException | NullPointerException e) {
                return "";
            }
            stepCounter = (stateCounter + 63) % 128;
            return value;
        }
        return "";
    }

    /**
     * Removes the keyAlias entry and all three preferences of the readValue scheme in one apply,
     * loading the keystore first if no earlier call has. A keystore failure ends the method before
     * any preference is removed.
     */
    final void clear() {
        stepCounter = (stateCounter + 71) % 128;
        try {
            if (this.keyStore == null) {
                this.keyStore = KeyStore.getInstance(this.keyStoreType);
                this.keyStore.load(null);
            }
            this.keyStore.deleteEntry(this.keyAlias);
            SharedPreferences.Editor editor = this.prefs.edit();
            editor.remove(this.encryptedValuePref);
            editor.remove(this.aesKeyPref);
            editor.remove(this.ivPref);
            editor.apply();
        } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException e) {
            return;
        }
        stepCounter = (stateCounter + 31) % 128;
        if (stepCounter % 2 == 0) {
            return;
        }
        int fault = 1 / 0;
    }

    /**
     * Returns null when the value or the wrapped key is missing or empty. Otherwise it makes sure
     * the pair exists, unwraps the key and decrypts. Failures in entry lookup, unwrapping or
     * decryption propagate to the caller.
     */
    final String retrieveValue() throws Exception {
        String aesKeyString = null;
        String encryptedValue = this.prefs.getString(this.valuePref, null);
        if (encryptedValue != null) {
            stateCounter = (stepCounter + 95) % 128;
            if (stateCounter % 2 == 0) {
                int length = encryptedValue.length();
                int fault = 28 / 0;
                if (length == 0) {
                    return null;
                }
            } else if (encryptedValue.length() == 0) {
                return null;
            }
            String wrappedKey = this.prefs.getString(this.rsaWrappedKeyPref, null);
            if (wrappedKey != null) {
                stepCounter = (stateCounter + 119) % 128;
                if (stepCounter % 2 == 0) {
                    if (wrappedKey.length() == 0) {
                        return null;
                    }
                } else {
                    int length = wrappedKey.length();
                    int fault = ((Object[]) null).length;
                    if (length == 0) {
                        return null;
                    }
                }
                try {
                    // Load failures are swallowed, leaving the earlier keyStore value in place.
                    this.keyStore = KeyStore.getInstance(decryptString((char) 0, 15, 35).intern());
                    this.keyStore.load(null);
                } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException e) {
                }
                String alias = this.keyPairAlias;
                KeyStore store = this.keyStore;
                if (store != null) {
                    stepCounter = (stateCounter + 119) % 128;
                    // Create the RSA key pair on first use
                    try {
                        if (!store.containsAlias(alias)) {
                            KeyPairGenerator generator;
                            // From API 23, KeyGenParameterSpec with purposes 3 is used; older
                            // releases need KeyPairGeneratorSpec, given a subject and serial
                            // number 1 for the pair's self-signed certificate.
                            if (Build.VERSION.SDK_INT >= 23) {
                                generator = KeyPairGenerator.getInstance(decryptString('\ubb51', 3, 156).intern(), decryptString((char) 0, 15, 35).intern());
                                generator.initialize(new KeyGenParameterSpec.Builder(alias, 3)
                                        .setEncryptionPaddings(decryptString((char) 0, 12, 144).intern())
                                        .setBlockModes(decryptString((char) 0, 3, 141).intern()).build());
                            } else {
                                KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(this.context).setAlias(alias)
                                        .setSubject(new X500Principal(decryptString('\uf2a9', 35, 275).intern()))
                                        .setSerialNumber(BigInteger.ONE).build();
                                generator = KeyPairGenerator.getInstance(decryptString('\ubb51', 3, 156).intern(), decryptString((char) 0, 15, 35).intern());
                                generator.initialize(spec);
                                stepCounter = (stateCounter + 91) % 128;
                            }
                            // Creation failures are swallowed, so a missing pair only shows up
                            // below, when its entry is used.
                            generator.generateKeyPair();
                        }
                    } catch (Exception e) {
                    }
                }
                String entryAlias = this.keyPairAlias;
                KeyStore loadedStore = this.keyStore;
                if (loadedStore != null) {
                    KeyStore.Entry entry = loadedStore.getEntry(entryAlias, null);
                    // Uses getRsaCipher; a null cipher or a missing entry throws to the caller.
                    Cipher rsaCipher = getRsaCipher();
                    rsaCipher.init(2, ((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
                    byte[] unwrapped = rsaCipher.doFinal(Base64.decode(wrappedKey, 0));
                    // The unwrapped bytes are themselves Base64 text of the key, read with the
                    // platform charset, unlike the raw bytes createCipher wraps; a 16-byte key,
                    // for example, arrives as 24 characters.
                    aesKeyString = new String(unwrapped);
                }
                this.cipher = Cipher.getInstance(decryptString((char) 0, 20, 310).intern());
                byte[] keyBytes = Base64.decode(aesKeyString, 0);
                byte[] encryptedBytes = Base64.decode(encryptedValue, 0);
                // The key algorithm name matches the one loadWrappedKey uses.
                SecretKeySpec keySpec = new SecretKeySpec(keyBytes, 0, keyBytes.length, decryptString((char) 0, 3, 138).intern());
                this.cipher.init(2, keySpec);
                byte[] decrypted = this.cipher.doFinal(encryptedBytes);
                // The plaintext becomes a String in the platform default charset.
                return new String(decrypted);
            }
        }
        return null;
    }

    /**
     * Deletes keyPairAlias and the two preferences of the retrieveValue scheme, but only once
     * another method has loaded keyStore; otherwise it does nothing. A KeyStoreException leaves
     * the preferences untouched.
     */
    final void deleteKeyPair() {
        int counter = stepCounter;
        stateCounter = (counter + 75) % 128;
        if (this.keyStore != null) {
            counter += 45;
            stateCounter = counter % 128;
            int branch = counter % 2 == 0 ? 83 : 1;
            try {
                if (branch != 83) {
                    this.keyStore.deleteEntry(this.keyPairAlias);
                    SharedPreferences.Editor editor = this.prefs.edit();
                    editor.remove(this.valuePref);
                    editor.remove(this.rsaWrappedKeyPref);
                    editor.apply();
                } else {
                    this.keyStore.deleteEntry(this.keyPairAlias);
                    SharedPreferences.Editor editor = this.prefs.edit();
                    editor.remove(this.valuePref);
                    editor.remove(this.rsaWrappedKeyPref);
                    editor.apply();
                    ((SecureStore) null).superHashCode();
                }
            } catch (KeyStoreException e) {
            }
        }
    }

    /**
     * Builds the cipher retrieveValue unwraps with. Counter parity chooses between two
     * transformations; the odd branch uses the same one as loadWrappedKey. Returns null if the
     * platform lacks it.
     */
    private static Cipher getRsaCipher() {
        stateCounter = (stepCounter + 69) % 128;
        String transformation = stateCounter % 2 == 0 ? decryptString('\u1b0f', 34, 25673).intern() : decryptString('\u1b0f', 20, 159).intern();
        Cipher rsaCipher;
        try {
            rsaCipher = Cipher.getInstance(transformation);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            return null;
        }
        stateCounter = (stepCounter + 87) % 128;
        return rsaCipher;
    }

    // Decodes an obfuscated string from the character table
    private static String decryptString(char offset, int length, int tableIndex) {
        // Each output char is charTable[tableIndex + i] XOR (i * xorKey) XOR offset, kept to its
        // low 16 bits; for i = 0 the middle term is 0, so the first char is the table entry XOR
        // offset. The counter writes never affect the result, and tableIndex + length must stay
        // within the table.
        char[] result = new char[length];
        stateCounter = (stepCounter + 41) % 128;
        int i = 0;
        while (i < length) {
            int counter = stepCounter;
            stateCounter = (counter + 27) % 128;
            result[i] = (char) (SecureStore.charTable[tableIndex + i] ^ i * SecureStore.xorKey ^ offset);
            i++;
            stateCounter = (counter + 97) % 128;
        }
        return new String(result);
    }

    /**
     * Returns Object's identity-based hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
