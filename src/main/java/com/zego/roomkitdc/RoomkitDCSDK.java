/*
 * Loads the RoomkitDC native library once per process behind a lazily built singleton, and
 * publishes its error and network-type codes. getInstance creates the instance, whose constructor
 * calls init. If System.loadLibrary throws, ensureSDKInitialized loads libRoomkitDC.so from
 * files/libs, first extracting it from the installed APK for the preferred ABI when the file is
 * missing. The static sInitialized flag is set after the first attempt, whether or not it
 * succeeded, so later attempts skip loading.
 */
package com.zego.roomkitdc;

import android.content.Context;
import android.os.Build;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class RoomkitDCSDK {
    private static RoomkitDCSDK sInstance = null;
    /**
     * Static, so the guard covers the process rather than a single instance.
     */
    private static AtomicBoolean sInitialized = new AtomicBoolean();
    /**
     * 65536 bytes, used both for reads from the zip entry and as the output stream's buffer.
     */
    private final int BUFFER_SIZE = 64 * 1024;

    ///未初始化
    public final static int kZegoRoomkitDCErrorNotInited = -1;
    ///参数错误
    public final static int kZegoRoomkitDCErrorInvalidParams = -2;
    ///加密错误
    public final static int kZegoRoomkitDCErrorLostCryptoKey = -3;
    ///请求参数丢失
    public final static int kZegoRoomkitDCErrorReqLostParams = -100;
    ///请求失败
    public final static int kZegoRoomkitDCErrorRspFailed = -101;
    ///回包解析失败
    public final static int kZegoRoomkitDCErrorRspParseFailed = -102;
    ///正在调用验证接口
    public final static int kZegoRoomkitDCErrorVerifyBusy = -10001;
    ///未登录或会话失效
    public final static int kZegoRoomkitDCErrorLostSession = -10002;
    ///房间需要密码以校验
    public final static int kZegoRoomkitDCErrorRoomNeedPassword = -10003;
    ///房间不可用
    public final static int kZegoRoomkitDCErrorRoomNotAvailable = -10004;
    ///房间已取消
    public final static int kZegoRoomkitDCErrorRoomCancelled = -10005;
    ///房间已结束
    public final static int kZegoRoomkitDCErrorRoomFinished = -10006;
    ///机构未绑定
    public final static int kZegoRoomkitDCErrorUnbindOrganization = -10007;
    ///不属于同一机构
    public final static int kZegoRoomkitDCErrorNotSameOrganization = -10008;
    ///会议成员数达到上限
    public final static int kZegoRoomkitDCErrorConferenceMemberLimit = -10303;

    ///无网络
    public final static int kZegoRoomkitDCNetTypeNone = 0;
    ///有线网络
    public final static int kZegoRoomkitDCNetTypeLine = 1;
    ///WiFi
    public final static int kZegoRoomkitDCNetTypeWifi = 2;
    ///2G
    public final static int kZegoRoomkitDCNetType2G = 3;
    ///3G
    public final static int kZegoRoomkitDCNetType3G = 4;
    ///4G
    public final static int kZegoRoomkitDCNetType4G = 5;
    ///未知网络
    public final static int kZegoRoomkitDCNetTypeUnknown = 32;

    private RoomkitDCSDK() {

        init();
    }

    /**
     * Any failure is swallowed and the library stays unloaded: a null context, a failed mkdirs, or
     * System.load on a file that extraction never wrote. The unzipSo result code is not checked.
     */
    private void ensureSDKInitialized() {
        try {
            Context context = getContext();
            File filesDir = new File(context.getFilesDir(), "libs");
            File gatewaySo = new File(filesDir, "libRoomkitDC.so");
            // A file left from an earlier extraction is loaded directly, without opening the APK.
            if (gatewaySo.exists()) {
                System.load(gatewaySo.getAbsolutePath());
            } else {
                filesDir.mkdirs();
                unzipSo(context, "libRoomkitDC.so", gatewaySo);
                System.load(gatewaySo.getAbsolutePath());
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Reflection on ActivityThread yields the running Application without a caller-supplied
     * Context; any exception leaves the result null.
     */
    private Context getContext() {
        Context context = null;
        try {
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception ignore) {

        }

        return context;
    }

    /**
     * The constructor, and so the native load, runs only when sInstance is still null.
     */
    public static RoomkitDCSDK getInstance() {
        if (sInstance == null) {
            sInstance = new RoomkitDCSDK();
        }
        return sInstance;
    }

    /**
     * Preference-ordered ABIs; before API 21 the list is CPU_ABI then CPU_ABI2, and unzipSo uses
     * only the first.
     */
    private String[] getSupportABIs() {
        return Build.VERSION.SDK_INT >= 21 ? Build.SUPPORTED_ABIS : new String[]{Build.CPU_ABI, Build.CPU_ABI2};
    }

    // 加载 RoomkitDC 动态库
    private void init() {
        if (sInitialized.get()) {
            return;
        }
        try {
            // Looks the library up on the app's normal native library path; the catch turns a
            // failure into the manual extraction path.
            System.loadLibrary("RoomkitDC");
        } catch (Throwable e) {
            ensureSDKInitialized();
        }
        sInitialized.set(true);
    }

    /**
     * Returns 0 when the library was extracted, -1 when unzipSpecialABISo returned false, -2 when
     * it threw, and -3 when no ABI is reported. The only caller ignores this value.
     */
    private int unzipSo(Context context, String target, File targetFile) {
        int result;
        String PackageCodePath = context.getPackageCodePath();
        String[] supportABIs = getSupportABIs();
        if (supportABIs.length > 0) {
            // Extraction is attempted for this single ABI only.
            String archABI = supportABIs[0];
            try {
                boolean bRet = unzipSpecialABISo(archABI, PackageCodePath, target, targetFile);
                result = bRet ? 0 : -1;
            } catch (Exception e) {
                e.printStackTrace();
                result = -2;
            }

        } else {
            result = -3;
        }
        return result;
    }

    // 从安装包中解压首选 ABI 下的目标 so 到 targetFile
    private boolean unzipSpecialABISo(String useABI, String PackageCodePath, String target, File targetFile) throws IOException {
        boolean isTargetSo = false;
        ZipInputStream zipInputStream = null;
        byte[] buffer = new byte[this.BUFFER_SIZE];
        BufferedOutputStream bufferedOutputStream = null;
        try {
            // The APK at PackageCodePath is scanned in order until an entry matches or the entries
            // run out.
            zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(PackageCodePath)));
            while (true) {
                ZipEntry entry = zipInputStream.getNextEntry();
                if (entry == null) {
                    break;
                }
                String fileName = entry.getName();
                // The SecurityException thrown for a name containing ../ is caught by the outer
                // catch, making the method return false.
                if (fileName.contains("../")) {
                    throw new SecurityException("insecurity zip file!");
                }
                if (fileName.startsWith("lib/")) {
                    // Offset 4 skips lib/. For example, with useABI x86_64 and target
                    // libRoomkitDC.so, lib/x86_64/libRoomkitDC.so matches. Because the ABI test is
                    // a prefix test, useABI x86 would also match lib/x86_64/libRoomkitDC.so.
                    if (fileName.startsWith(useABI, 4) && fileName.endsWith(target)) {
                        isTargetSo = true;
                        // Stopping here keeps the stream on the matched entry for the copy loop
                        // below.
                        break;
                    }
                }

            }
            if (isTargetSo) {
                int count = -1;
                File parentFile = targetFile.getParentFile();
                if (!parentFile.exists()) {
                    parentFile.mkdirs();
                }
                bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(targetFile), this.BUFFER_SIZE);
                // The loop ends at the end of this entry, since ZipInputStream.read returns -1 per
                // entry.
                while ((count = zipInputStream.read(buffer, 0, this.BUFFER_SIZE)) != -1) {
                    bufferedOutputStream.write(buffer, 0, count);
                }
                bufferedOutputStream.flush();
                bufferedOutputStream.close();
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Cleanup runs on every path. A close failure on the output stream is printed; one on
            // the zip stream is rethrown to unzipSo.
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException ex2) {
                    ex2.printStackTrace();
                }
            }
            if (zipInputStream != null) {
                zipInputStream.close();
            }

        }
    }
}
