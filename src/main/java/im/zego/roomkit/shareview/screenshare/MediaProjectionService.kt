/*
 * Started service that builds a low-importance notification channel and a notification when
 * started, then puts itself in the foreground while the screen is being shared; it cannot be
 * bound.
 */
package im.zego.roomkit.shareview.screenshare

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import im.zego.roomkit.R

/**
 * Android 10 起录屏须在前台服务中进行：共享屏幕期间以通知的形式保持在前台
 */
class MediaProjectionService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)
        // Creating a channel that already exists only updates its name, so this can run on every
        // start.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.roomkit_sharing_screen), NotificationManager.IMPORTANCE_LOW)
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.roomkit_share_screen_sharing_by_myself_tips))
            .setSmallIcon(R.drawable.roomkit_sharing_video2)
            .build()
        // From Android 10 onward the foreground type must state media projection; older versions
        // take no type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        // If the system kills the service, it is not restarted.
        return START_NOT_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "roomkit_screen_share"
        private const val NOTIFICATION_ID = 10086
    }
}
