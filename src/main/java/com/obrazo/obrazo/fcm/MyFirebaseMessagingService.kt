/*
 * Receives Firebase Cloud Messaging pushes and turns the notification part of each into a system
 * notification. Tapping the notification opens SplashActivity, with the message's data map
 * attached to the launch intent through DeepLinkHelper. Messages that carry only data produce log
 * lines and no notification. onNewToken logs each refreshed token and passes it to
 * sendRegistrationToServer.
 */
package com.obrazo.obrazo.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.obrazo.obrazo.R
import com.obrazo.obrazo.activity.SplashActivity
import com.obrazo.obrazo.appUtils.DeepLinkHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)
        // A notification is built only when a notification payload is present; its title and body
        // may still be null.
        if (remoteMessage.notification != null) {
            sendNotification(
                remoteMessage.notification!!.title,
                remoteMessage.notification!!.body,
                remoteMessage.data
            )
        }
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
        }
        if (remoteMessage.notification != null) Log.d(
            TAG,
            "Message Notification Body: " + remoteMessage.notification!!.body
        )
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        sendRegistrationToServer(token)
    }

    private fun scheduleJob() {
        val work = OneTimeWorkRequest.Builder(NotificationWork::class.java).build()
        WorkManager.getInstance().beginWith(work).enqueue()
    }

    private fun handleNow() {
        Log.d(TAG, "Short lived task is done.")
    }

    private fun sendNotification(
        title: String?,
        messageBody: String?,
        data: Map<String, String>
    ) {
        Log.i("notificationData", "fcm notification")

        val intent = Intent(this, SplashActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a SplashActivity that is already on top instead of
        // stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // With the fixed request code 0, FLAG_CANCEL_CURRENT cancels the previous PendingIntent,
        // so only the newest data map can be delivered. FLAG_IMMUTABLE is required from Android 12
        // on.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0 /* Request code */, DeepLinkHelper.saveDataInIntent(data, intent),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = getString(R.string.notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.launcher_icon)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this on every message is harmless, because creating a channel whose id
            // already exists does not add a duplicate.
            val channel = NotificationChannel(
                channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 means each new notification replaces the previous one, so at most one is
        // shown.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    private fun sendRegistrationToServer(token: String) {}

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
