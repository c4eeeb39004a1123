/*
 * Room access to notifications, using the isDeleted column as a soft-delete flag. Reads skip any
 * row where it is not 0, and the paged source is also limited to one user.
 */
package gd.com.client.broadway.model.data.storage.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import gd.com.client.broadway.entity.common.Notification

@Dao
interface NotificationDao {

    /**
     * Unlike dataSource, this read is not limited to one user.
     */
    @Query("SELECT * FROM notifications WHERE isDeleted = 0")
    suspend fun getNotification(): List<Notification>

    @Query("SELECT * FROM notifications WHERE isDeleted = 0 AND userId = :memberId")
    fun dataSource(memberId: String): DataSource.Factory<Int, Notification>

    /**
     * Returns the rowId of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(notification: Notification): Long

    /**
     * Returns the number of rows changed, which is 0 when no row has this primary key.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateNotification(notification: Notification): Int

}
