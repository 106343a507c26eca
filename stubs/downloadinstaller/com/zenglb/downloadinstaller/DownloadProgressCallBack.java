// Stand-in for downloadInstaller's DownloadProgressCallBack (com.zenglb.downloadinstaller): progress of an APK download.
package com.zenglb.downloadinstaller;

public interface DownloadProgressCallBack {
    void downloadProgress(int progress);

    void downloadException(Exception e);

    void onInstallStart();
}
