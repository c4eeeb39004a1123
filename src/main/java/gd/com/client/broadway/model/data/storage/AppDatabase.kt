/*
 * Defines the app's Room database over five entities and builds one shared instance whose file is
 * encrypted with SQLCipher. getDatabase first converts a plaintext database file to an encrypted
 * one. It then opens Room through SafeHelperFactory with the same key, so both steps must use one
 * passphrase.
 */
package gd.com.client.broadway.model.data.storage

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.commonsware.cwac.saferoom.SQLCipherUtils
import com.commonsware.cwac.saferoom.SafeHelperFactory
import gd.com.client.broadway.model.data.storage.dao.EventDao
import gd.com.client.broadway.model.data.storage.dao.MemberDao
import gd.com.client.broadway.model.data.storage.dao.MovieDao
import gd.com.client.broadway.model.data.storage.dao.NotificationDao
import gd.com.client.broadway.model.data.storage.dao.PurchaseHistoryDao

/**
 * Changing an entity needs a higher version. With destructive fallback and no migrations, the
 * upgrade drops and recreates the tables, and the stored rows are lost.
 */
@Database(
    entities = [
        MovieEntity::class,
        PurchaseHistoryEntity::class,
        EventEntity::class,
        NotificationEntity::class,
        MemberEntity::class
    ],
    version = 2,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun movieDao(): MovieDao
    abstract fun purchaseHistoryDao(): PurchaseHistoryDao
    abstract fun eventDao(): EventDao
    abstract fun notificationDao(): NotificationDao
    abstract fun memberDao(): MemberDao

    //db encryption
    companion object {
        const val CIPHER_KEY = "<CIPHER_KEY>"
        const val DATABASE_NAME = "broadway_db"
        private var instance: AppDatabase? = null

        private val EDITABLE_KEY =
            SpannableStringBuilder(CIPHER_KEY)  //With the help of this key we can encrypt our db

        fun getDatabase(context: Context): AppDatabase? {
            if (instance == null) {
                //check if db state is unencrypted, encrypt it with EDITABLE_KEY
                if (SQLCipherUtils.getDatabaseState(
                        context,
                        DATABASE_NAME
                    ) == SQLCipherUtils.State.UNENCRYPTED
                ) {
                    SQLCipherUtils.encrypt(
                        context,
                        DATABASE_NAME,
                        EDITABLE_KEY
                    )
                }

                // Checks again under the lock so that threads which passed the first null check
                // together still build a single database.
                synchronized(AppDatabase::class) {
                    if (instance == null) {
                        val factory = SafeHelperFactory.fromUser(EDITABLE_KEY)
                        instance = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            DATABASE_NAME
                        )
                            .openHelperFactory(factory)
                            .fallbackToDestructiveMigration()
                            .build()
                    }
                }

            }
            return instance
        }
    }
}
