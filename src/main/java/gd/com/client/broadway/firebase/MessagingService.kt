/*
 * Turns each incoming push into a system notification that opens MainActivity, and stores the
 * device's messaging token. onMessageReceived copies the data payload into a Bundle. In a
 * coroutine it stores pushes that lack an inbox type, builds the launch intent and hands off to
 * createNotification. That method posts the notification at once, then posts it again under the
 * same id when the thumbnail image arrives.
 */
package gd.com.client.broadway.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import gd.com.client.broadway.R
import gd.com.client.broadway.firebase.entity.Fields
import gd.com.client.broadway.model.data.storage.Preferences
import gd.com.client.broadway.model.repository.storage.NotificationRepository
import gd.com.client.broadway.ui.activity.main.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MessagingService : FirebaseMessagingService(), KoinComponent {

    private val notificationRepository by inject<NotificationRepository>()

    companion object {
        // Also used as the notification channel id.
        const val TAG = "Broadway PN"
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Every data entry is put as a String, so these extras reach MainActivity unchanged.
        val bundle = Bundle()
        message.data.let { bundleData ->
            if (bundleData.isNotEmpty()) {
                for ((key, value) in message.data) {
                    bundle.putString(key, value)
                }
            }

            // The work runs in a coroutine, not on the calling thread. The notification is built
            // only after the repository insert returns.
            GlobalScope.launch {
                // Messages without an inbox type are stored locally and tagged with their local id
                if (bundle.get(Fields.inbox_type.name) == null) {
                    val noti = notificationRepository.insert(bundleData)

                    // The value returned by insert becomes local_id, which the request code below
                    // prefers over id.
                    bundle.putString(Fields.local_id.name, noti.toString())
                }

                val intent = Intent(this@MessagingService, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtras(bundle)
                intent.action = Intent.ACTION_VIEW
                // The request code follows the push (its stored id, or an inbox push's id), so
                // each notification keeps its own extras. FLAG_ONE_SHOT means the intent can be
                // used once; FLAG_IMMUTABLE marks it as immutable.
                val pIntent = PendingIntent.getActivity(
                    this@MessagingService,
                    (bundle.getString(Fields.local_id.name) ?: bundle.getString(Fields.id.name))?.hashCode() ?: 0,
                    intent,
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                )

                createNotification(message, bundle, pIntent)
            }
        }
    }

    private fun createNotification(
        remoteMessage: RemoteMessage,
        bundle: Bundle,
        pendingIntent: PendingIntent
    ) {
        // Auto-cancel removes the notification once it is tapped; DEFAULT_ALL applies the default
        // sound, vibration and lights.
        val notificationBuilder = NotificationCompat.Builder(this, TAG)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)

        notificationBuilder.setContentIntent(pendingIntent)

        // Data-only pushes have no notification part, so they are shown without a title or text.
        if (remoteMessage.notification != null) {
            notificationBuilder.setContentTitle(remoteMessage.notification!!.title)
            notificationBuilder.setContentText(remoteMessage.notification!!.body)
        }

        // Keeps the low 32 bits of the millisecond clock. The same value is reused below, so the
        // thumbnail repost replaces this entry rather than adding one.
        val notificationId = (System.currentTimeMillis()).toInt()

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26; creating one with an existing id does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(R.string.app_name)
            val channel = NotificationChannel(
                TAG,
                channelName,
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(notificationId, notificationBuilder.build())

        // Re-post the same notification with the thumbnail once it has loaded
        Glide.with(this)
            .asBitmap()
            .load(bundle.get(Fields.thumbnail.name))
            .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The builder still holds its title, text and intent, so only the large icon
                    // is new in this repost.
                    notificationBuilder.setLargeIcon(resource)
                    notificationManager.notify(notificationId, notificationBuilder.build())
                }
            })
    }


    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each new token overwrites the stored one, so only the latest is kept.
        Preferences(this).fcmToken = token
    }
}
