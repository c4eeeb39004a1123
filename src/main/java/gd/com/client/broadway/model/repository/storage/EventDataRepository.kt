/*
 * Implements EventDao by forwarding each call to the database's own eventDao, running every
 * suspend call inside a Room transaction.
 */
package gd.com.client.broadway.model.repository.storage

import androidx.paging.DataSource
import androidx.room.withTransaction

import gd.com.client.broadway.entity.events.Event
import gd.com.client.broadway.model.data.storage.AppDatabase
import gd.com.client.broadway.model.data.storage.dao.EventDao

class EventDataRepository(private val database: AppDatabase) : EventDao {
    override suspend fun insert(event: Event) = database.withTransaction {
        database.eventDao().insert(event)
    }

    /**
     * Returned without a transaction, because the paging factory runs its queries later, as pages
     * load.
     */
    override fun dataSource(): DataSource.Factory<Int, Event> {
        return database.eventDao().dataSource()
    }

    /**
     * The read runs inside a transaction, so it sees one consistent state of the table.
     */
    override suspend fun getEvents(): List<Event> {
        return database.withTransaction {
            database.eventDao().getEvents()
        }
    }

    override suspend fun delete(id: String) {
        database.withTransaction {
            database.eventDao().delete(id)
        }
    }

    /**
     * One transaction covers the whole list, so a failure rolls back every deletion.
     */
    override suspend fun delete(ids: List<String>) {
        database.withTransaction {
            database.eventDao().delete(ids)
        }
    }
}
