// Stand-in for downloadInstaller's DownloadInstaller (com.zenglb.downloadinstaller): downloads an APK and opens the installer.
package com.zenglb.downloadinstaller;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadInstaller {
    private final Context context;
    private final String downloadUrl;
    private final DownloadProgressCallBack callBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int progress;

    public DownloadInstaller(Context context, String downloadUrl, DownloadProgressCallBack callBack) {
        this.context = context;
        this.downloadUrl = downloadUrl;
        this.callBack = callBack;
    }

    /** 0 before a download, 1..99 while it runs, 100 when done. */
    public int getProgress() {
        return progress;
    }

    public void start() {
        progress = 1;
        new Thread(this::download, "DownloadInstaller").start();
    }

    private void download() {
        File apk = new File(new File(context.getCacheDir(), "apk"), "update.apk");
        try {
            apk.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(downloadUrl).openConnection();
            long total = connection.getContentLengthLong();
            long done = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = total > 0 ? (int) Math.min(99, Math.max(1, done * 100 / total)) : 50;
                    if (percent != progress) {
                        progress = percent;
                        mainHandler.post(() -> callBack.downloadProgress(percent));
                    }
                }
            } finally {
                connection.disconnect();
            }
            progress = 100;
            mainHandler.post(() -> {
                callBack.downloadProgress(100);
                install(apk);
            });
        } catch (Exception e) {
            progress = 0;
            mainHandler.post(() -> callBack.downloadException(e));
        }
    }

    private void install(File apk) {
        callBack.onInstallStart();
        Uri uri;
        try {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(apk);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            callBack.downloadException(e);
        }
    }
}
