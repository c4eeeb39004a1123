/*
 * Moves stored session data from older SharedPreferences layouts into SessionStore until one run
 * completes. migrateLegacyPrefs checks a done flag in a second preferences file. If that flag is
 * unset, it turns either a legacy plain token or a legacy JSON entry into a JSON session record
 * through saveSession and removes the old entry. It then reads a value from SecureStore, choosing
 * the read call by which marker key exists, clears that store and writes the value with ENCRYPT
 * under its own key. Only after that is the flag set. An exception outside the inner catch skips
 * setting the flag, so the next call tries again.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.EnumSet;

import org.json.JSONObject;

final class SessionStorage {
    private String legacyTokenKey;
    private Context context;
    private SessionStore client;
    private SecureStore tokenStore;
    private SharedPreferences primaryPrefs;
    private SharedPreferences migrationPrefs;

    SessionStorage(Context context, SessionStore client) {
        // Resolved once here because the legacy token key is used three times in the migration.
        this.legacyTokenKey = decode('\0', 22, 0).intern();
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE; both files are opened through the application context.
        this.primaryPrefs = context.getApplicationContext().getSharedPreferences(decode('\uafd0', 15, 22).intern(), 0);
        this.migrationPrefs = context.getApplicationContext().getSharedPreferences(decode('\0', 15, 37).intern(), 0);
        this.client = client;
        this.tokenStore = new SecureStore(this.context);
    }

    final void migrateLegacyPrefs() {
        try {
            if (!this.migrationPrefs.getBoolean(decode('\0', 15, 52).intern(), false)) {
                // A legacy plain token takes precedence, so at most one of the two legacy forms is
                // migrated per run.
                if (this.primaryPrefs.getString(legacyTokenKey, null) != null) {
                    // The third argument checks the same marker key that later selects
                    // retrieveValue over readValue.
                    saveSession(this.primaryPrefs.getString(legacyTokenKey, null), true,
                        this.primaryPrefs.contains(decode('\u272f', 27, 81).intern()));
                    this.primaryPrefs.edit().remove(legacyTokenKey).apply();
                } else if (this.primaryPrefs.getString(decode('\u5cb2', 5, 108).intern(), null) != null) {
                    try {
                        // The empty default makes JSONObject throw, which the catch below handles.
                        JSONObject jsonObject = new JSONObject(this.primaryPrefs.getString(decode('\u5cb2', 5, 108).intern(), ""));
                        // Missing fields become an empty id and false flags, because optString and
                        // optBoolean supply those defaults.
                        saveSession(
                            jsonObject.optString(decode('\u3ca4', 8, 113).intern()),
                            jsonObject.optBoolean(decode('\0', 10, 121).intern(), false),
                            jsonObject.optBoolean(decode('\0', 11, 131).intern(), false));
                        this.primaryPrefs.edit().remove(decode('\u5cb2', 5, 108).intern()).apply();
                    } catch (Exception e) {
                        decode('\0', 14, 67).intern();
                        e.getStackTrace();
                    }
                }
                // Stays null when neither marker key exists, and that null is then passed to put.
                String signatureData = null;
                String keyIndex = decode('\u38df', 13, 150).intern();
                EnumSet<CacheFlag> flags = EnumSet.of(CacheFlag.ENCRYPT);
                if (this.primaryPrefs.contains(decode('\u272f', 27, 81).intern())) {
                    signatureData = this.tokenStore.retrieveValue();
                    this.tokenStore.deleteKeyPair();
                } else if (this.primaryPrefs.contains(decode('\u0df7', 5, 163).intern())) {
                    signatureData = this.tokenStore.readValue();
                    this.tokenStore.clear();
                }
                this.client.put(keyIndex, signatureData, flags, "");
                // Reached only after put returns; an earlier exception leaves the flag unset.
                this.migrationPrefs.edit().putBoolean(decode('\0', 15, 52).intern(), true).apply();
            }
        } catch (Exception e) {
            decode('\0', 14, 67).intern();
            e.getStackTrace();
        }
    }

    private void saveSession(String sessionId, boolean isActive, boolean isAuthenticated) throws Exception {
        // The three field names match the keys read from the legacy JSON entry, so both paths give
        // the same record layout; unlike the secure value, it is stored without cache flags.
        String keyIndex = decode('\ub659', 8, 142).intern();
        JSONObject sessionData = new JSONObject();
        sessionData.put(decode('\u3ca4', 8, 113).intern(), sessionId);
        sessionData.put(decode('\0', 10, 121).intern(), isActive);
        sessionData.put(decode('\0', 11, 131).intern(), isAuthenticated);

        this.client.put(keyIndex, new SessionStore.SerializableJsonObject(sessionData),
            EnumSet.noneOf(CacheFlag.class), "");
    }

    private static long xorKey = 102701516710895603L;

    private static char[] table = new char[]{};

    // Decodes a slice of the char table, XOR-ing each char with its index times the key and the seed.
    private static String decode(char seed, int length, int offset) {
        char[] chars = new char[length];
        int j = 0;
        while (j < length) {
            // Each output char is the table char XORed with its index times the key and with the
            // seed, keeping the low 16 bits. Slices sit back to back: offset 0 with length 22 ends
            // where offset 22 begins.
            chars[j] = (char) (int) (table[offset + j] ^ j * xorKey ^ seed);
            j++;
        }
        return new String(chars);
    }
}
