/*
 * Stores push notification payloads for the current member and exposes the notification DAO's
 * reads and updates. An incoming payload, either a Bundle or a string map, is turned field by
 * field into a Notification tagged with the stored member's id, then written through the
 * transactional insert. Updates, the single read and the per-member data source go straight to the
 * DAO without a transaction.
 */
package gd.com.client.broadway.model.repository.storage

import android.os.Bundle
import androidx.paging.DataSource
import androidx.room.withTransaction
import gd.com.client.broadway.entity.common.Notification
import gd.com.client.broadway.firebase.entity.Fields
import gd.com.client.broadway.model.data.storage.AppDatabase
import gd.com.client.broadway.model.data.storage.dao.NotificationDao

class NotificationRepository(private val database: AppDatabase, private val memberDataRepository: MemberDataRepository) : NotificationDao {

    /**
     * Both payload overloads end here; the Long returned is whatever the DAO insert returns.
     */
    override suspend fun insert(notification: Notification): Long = database.withTransaction {
        database.notificationDao().insert(notification)
    }


    /**
     * Each value is looked up by its key name and turned to text with toString, so a missing key
     * gives null.
     */
    suspend fun insert(data: Bundle): Long {
        // The member is read anew on every call, in its own transaction, separate from the insert
        // that follows.
        val memberId = memberDataRepository.getMember().mId
        val body = data[Fields.body.name]?.toString()
        val content = data[Fields.content.name]?.toString()
        val featured_img = data[Fields.featured_img.name]?.toString()
        val movie_group_id = data[Fields.movie_group_id.name]?.toString()
        val movie_id = data[Fields.movie_id.name]?.toString()
        val push_type = data[Fields.push_type.name]?.toString()
        val thumbnail = data[Fields.thumbnail.name]?.toString()
        val title = data[Fields.title.name]?.toString()
        // Unlike the other fields, a missing key is stored as the text "null" rather than as null.
        val inbox_type = data[Fields.inbox_type.name]?.toString() ?: "null"
        val _id = data[Fields.id.name]?.toString()
        // getBoolean yields false when the key is missing or holds a non-boolean value.
        val is_read = data.getBoolean(Fields.is_read.name)
        val notification = Notification(
            0,
            memberId,
            body,
            content,
            featured_img,
            movie_group_id,
            movie_id,
            push_type,
            thumbnail,
            title,
            inbox_type,
            _id,
            is_read
        )

        return insert(notification)
    }

    /**
     * Same mapping as the Bundle overload, but a missing inbox_type stays null, and is_read is not
     * passed, so the constructor's default applies.
     */
    suspend fun insert(map: Map<String, String>): Long {
        val memberId = memberDataRepository.getMember().mId
        val body = map[Fields.body.name]
        val content = map[Fields.content.name]
        val featured_img = map[Fields.featured_img.name]
        val movie_group_id = map[Fields.movie_group_id.name]
        val movie_id = map[Fields.movie_id.name]
        val push_type = map[Fields.push_type.name]
        val thumbnail = map[Fields.thumbnail.name]
        val title = map[Fields.title.name]
        val inbox_type = map[Fields.inbox_type.name]
        val _id = map[Fields.id.name]
        val notification = Notification(
            0,
            memberId,
            body,
            content,
            featured_img,
            movie_group_id,
            movie_id,
            push_type,
            thumbnail,
            title,
            inbox_type,
            _id
        )
        return insert(notification)
    }

    /**
     * Unlike insert, this update is not wrapped in a transaction.
     */
    override suspend fun updateNotification(notification: Notification) =
        database.notificationDao().updateNotification(notification)

    override suspend fun getNotification() =
        database.notificationDao().getNotification()

    override fun dataSource(memberId: String) = database.notificationDao().dataSource(memberId)
}
