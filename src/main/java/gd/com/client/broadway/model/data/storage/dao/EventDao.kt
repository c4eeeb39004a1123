/*
 * Room access to the events table. It reads every row at once or as a paged source, inserts with
 * replace, and deletes rows by their code column, either one or a list.
 */
package gd.com.client.broadway.model.data.storage.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import gd.com.client.broadway.entity.events.Event

@Dao
interface EventDao {

    @Query("SELECT * FROM events")
    suspend fun getEvents(): List<Event>

    @Query("SELECT * FROM events")
    fun dataSource(): DataSource.Factory<Int, Event>

    /**
     * A row with the same primary key is overwritten rather than raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: Event)

    @Query("DELETE FROM events WHERE code = :id")
    suspend fun delete(id: String)

    @Query("DELETE FROM events WHERE code in (:ids)")
    suspend fun delete(ids: List<String>)

}
