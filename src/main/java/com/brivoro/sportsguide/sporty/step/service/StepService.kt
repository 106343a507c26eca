/*
 * Counts the user's steps for the current local day in a foreground service and shows the total in
 * its ongoing notification. onCreate restores today's count from SpUtils only when the stored date
 * is today, goes foreground, then registers one step sensor. Each sensor event handles a day
 * change, recomputes todaySteps, persists it and rebuilds the notification. The messenger handler
 * and the sensor callbacks both run on the main thread, so todaySteps and the notification fields
 * are only touched there.
 */
package com.brivoro.sportsguide.sporty.step.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import androidx.core.app.NotificationCompat
import com.bralaro.androidbaseframemvvm.base.utils.SpUtils
import com.bralaro.androidbaseframemvvm.common.util.LogUtil
import com.brivoro.sportsguide.sporty.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 计步服务（前台服务），通过 Messenger 与页面通信：
 * what=0 查询今日步数，回复 what=1，Bundle 中 "steps" 为步数；
 * what=2 设置通知栏图标(arg1)和点击通知打开的页面(obj)。
 * 优先使用计步传感器(开机以来的累计步数，按天记录基数)，没有时使用步行检测传感器逐步累加。
 */
class StepService : Service(), SensorEventListener {

    /**
     * Kept so onDestroy can unregister the listener; it stays null if onCreate never reached
     * startStepSensor.
     */
    private var sensorManager: SensorManager? = null

    // 今日步数
    private var todaySteps = 0

    // 通知栏图标和点击打开的页面
    private var notifyIcon = R.mipmap.common_icon
    private var notifyActivity: Class<*>? = null

    private val messenger = Messenger(Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            0 -> replySteps(msg)
            2 -> {
                notifyIcon = msg.arg1
                // A non-Class or null obj clears the target page, so the notification loses its
                // tap action.
                notifyActivity = msg.obj as? Class<*>
                updateNotification()
            }
        }
        true
    })

    override fun onCreate() {
        super.onCreate()
        // A count saved under any other date is ignored, so a service started the morning after
        // begins at 0.
        todaySteps = if (SpUtils.getString(KEY_DATE, "") == today()) SpUtils.getInt(KEY_TODAY_STEPS, 0) ?: 0 else 0
        startForeground(NOTIFY_ID, buildNotification())
        startStepSensor()
    }

    override fun onBind(intent: Intent): IBinder = messenger.binder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    private fun startStepSensor() {
        val manager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager = manager
        val counter = manager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
        val detector = manager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR)
        // The cumulative counter is used over the detector when both exist; with neither, only a
        // log line is written and todaySteps keeps its restored value.
        when {
            counter != null -> manager.registerListener(this, counter, SensorManager.SENSOR_DELAY_NORMAL)
            detector != null -> manager.registerListener(this, detector, SensorManager.SENSOR_DELAY_NORMAL)
            else -> LogUtil.d("StepService 设备不支持计步传感器")
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        val date = today()
        // Checked on every event, so the first sensor event after local midnight resets the count
        // and drops the old counter base.
        if (SpUtils.getString(KEY_DATE, "") != date) {
            // 新的一天，重新计数
            SpUtils.put(KEY_DATE, date)
            SpUtils.remove(KEY_COUNTER_BASE)
            todaySteps = 0
        }
        if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {
            val counter = event.values[0].toInt()
            var base = SpUtils.getInt(KEY_COUNTER_BASE, -1) ?: -1
            // 累计步数比基数小说明手机重启过，从已记录的今日步数接着算
            if (base < 0 || counter < base) {
                base = counter - todaySteps
                SpUtils.put(KEY_COUNTER_BASE, base)
            }
            // Example: the first event of the day reports 12000 with todaySteps 0, so base becomes
            // 12000 and the count 0; a later reading of 12010 gives 10.
            todaySteps = counter - base
        } else {
            // Adds one per value in the event rather than reading the value itself.
            todaySteps += event.values.size
        }
        // Saved on every event so a service restarted later the same day resumes from here.
        SpUtils.put(KEY_TODAY_STEPS, todaySteps)
        updateNotification()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    private fun replySteps(msg: Message) {
        val reply = Message.obtain(null, 1)
        reply.data = Bundle().apply { putInt("steps", todaySteps) }
        try {
            // Nothing is sent when the client gave no replyTo; a failed send is only printed.
            msg.replyTo?.send(reply)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }

    private fun buildNotification(): Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel with an ID that already exists adds no second channel, so calling
        // this on every update still leaves one channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "计步", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(notifyIcon)
            .setContentTitle("计步中")
            .setContentText("今日步数：$todaySteps")
            .setOngoing(true)
        notifyActivity?.let {
            builder.setContentIntent(
                PendingIntent.getActivity(this, 0, Intent(this, it), PendingIntent.FLAG_IMMUTABLE)
            )
        }
        return builder.build()
    }

    private fun updateNotification() {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.notify(NOTIFY_ID, buildNotification())
    }

    /**
     * Formats in the device's default time zone, so the day boundary is local midnight.
     */
    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    override fun onDestroy() {
        sensorManager?.unregisterListener(this)
        stopForeground(true)
        super.onDestroy()
    }

    companion object {
        private const val NOTIFY_ID = 1001
        private const val CHANNEL_ID = "sporty_step"
        private const val KEY_DATE = "STEP_DATE"
        private const val KEY_COUNTER_BASE = "STEP_COUNTER_BASE"
        private const val KEY_TODAY_STEPS = "STEP_TODAY"
    }
}
