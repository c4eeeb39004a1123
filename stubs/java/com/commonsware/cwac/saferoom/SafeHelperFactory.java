// Stand-in for CWAC SafeRoom's com.commonsware.cwac.saferoom.SafeHelperFactory (not served by Maven).
// NO ENCRYPTION: it hands on to androidx.sqlite's plain FrameworkSQLiteOpenHelperFactory, so the
// database is a plain SQLite file and the passphrase is not used.
package com.commonsware.cwac.saferoom;

import android.text.Editable;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SafeHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    public static SafeHelperFactory fromUser(Editable editor) {
        return new SafeHelperFactory();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
