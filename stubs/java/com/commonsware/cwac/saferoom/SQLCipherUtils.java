// Stand-in for CWAC SafeRoom's com.commonsware.cwac.saferoom.SQLCipherUtils (not served by Maven).
// NO ENCRYPTION: getDatabaseState reads the file's header, and encrypt leaves the file plain, since
// the stand-in SafeHelperFactory opens databases without SQLCipher.
package com.commonsware.cwac.saferoom;

import android.content.Context;
import android.text.Editable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class SQLCipherUtils {
    public enum State {
        DOES_NOT_EXIST, UNENCRYPTED, ENCRYPTED
    }

    private static final byte[] SQLITE_HEADER = "SQLite format 3\0".getBytes(StandardCharsets.US_ASCII);

    private SQLCipherUtils() {}

    /** A plain SQLite file starts with "SQLite format 3"; an SQLCipher file starts with random bytes. */
    public static State getDatabaseState(Context context, String dbName) {
        File file = context.getDatabasePath(dbName);
        if (!file.exists()) {
            return State.DOES_NOT_EXIST;
        }
        byte[] header = new byte[SQLITE_HEADER.length];
        try (FileInputStream in = new FileInputStream(file)) {
            // A file shorter than the header is an empty, plain database.
            return in.read(header) < header.length || Arrays.equals(header, SQLITE_HEADER)
                    ? State.UNENCRYPTED : State.ENCRYPTED;
        } catch (IOException e) {
            return State.ENCRYPTED;
        }
    }

    /** Leaves the database as it is: this stand-in has no SQLCipher to encrypt with. */
    public static void encrypt(Context context, String dbName, Editable editor) {
    }
}
