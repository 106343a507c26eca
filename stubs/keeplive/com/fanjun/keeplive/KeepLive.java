// Stand-in for KeepLive (com.fanjun.keeplive): shows the ongoing notification and starts the work; no extra keep-alive services.
package com.fanjun.keeplive;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;

public class KeepLive {
    public enum RunMode { ENERGY, ROGUE }

    private static final String CHANNEL_ID = "keeplive";
    private static final int NOTIFICATION_ID = 13691;

    public static ForegroundNotification foregroundNotification;

    public static void startWork(Application application, RunMode runMode,
                                 ForegroundNotification notification, KeepLiveService service) {
        foregroundNotification = notification;
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && notification != null) {
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, notification.title,
                        NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(application, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(application);
            }
            // No content intent is set, so a tap never reaches the click listener, which the
            // library calls when the notification is tapped.
            manager.notify(NOTIFICATION_ID, builder.setContentTitle(notification.title)
                    .setContentText(notification.description)
                    .setSmallIcon(notification.iconRes)
                    .setOngoing(true)
                    .build());
        }
        service.onWorking();
    }
}
