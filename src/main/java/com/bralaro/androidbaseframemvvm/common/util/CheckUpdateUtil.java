/*
 * Downloads and installs an app update through a DownloadInstaller. The installer is built once in
 * the constructor from the activity, download URL and progress callback. getInstance keeps one
 * shared instance in a static field. startDown shows a toast instead of starting while a download
 * is partway done.
 */
package com.bralaro.androidbaseframemvvm.common.util;

import android.app.Activity;

import com.luck.picture.lib.utils.ToastUtils;
import com.zenglb.downloadinstaller.DownloadInstaller;
import com.zenglb.downloadinstaller.DownloadProgressCallBack;

/**
 * @description : app版本更新检测
 **/
public class CheckUpdateUtil {

    private String downloadUrl;//下载路径
    private DownloadProgressCallBack progressCallBack;//进度条回调函数
    //使用单例
    private static CheckUpdateUtil checkUpdateUtil;
    private DownloadInstaller downloadInstaller;//下载器
    private Activity activity;

    public CheckUpdateUtil(Activity activity, String downloadUrl, DownloadProgressCallBack progressCallBack) {
        this.downloadUrl = downloadUrl;
        this.progressCallBack = progressCallBack;
        this.activity = activity;
        // The installer is built here, so its activity, URL and callback are fixed for the life of
        // this object.
        downloadInstaller = getNewDownloadInstaller();
    }

    public static CheckUpdateUtil getInstance(Activity activity, String downloadUrl, DownloadProgressCallBack progressCallBack) {
        // Only the first call's arguments are used. A later call with a different URL or activity
        // still gets the first instance and its installer.
        if (checkUpdateUtil == null) {
            checkUpdateUtil = new CheckUpdateUtil(activity, downloadUrl, progressCallBack);
        }
        return checkUpdateUtil;
    }

    /**
     * 获取新的下载器
     *
     * @return 下载器
     */
    private DownloadInstaller getNewDownloadInstaller() {
        return new DownloadInstaller(activity, downloadUrl, progressCallBack);
    }

    /**
     * 开始下载App
     */
    public void startDown() {
        if (downloadInstaller == null) {
            ToastUtils.showToast(activity, "更新异常，请退出重试");
            return;
        }
        // Progress above 0 and below or above 100 counts as running. For example, 40 shows the
        // warning, while 0 (not started) or 100 (finished) lets start() run again.
        if (downloadInstaller.getProgress() > 0 && downloadInstaller.getProgress() != 100) {
            ToastUtils.showToast(activity, "正在下载中，请勿重复点击");
            return;
        }
        downloadInstaller.start();
    }
}
