/*
 * Loads the gateway native libraries once per process and forwards each public API call to a
 * matching native method. getInstance lazily builds the singleton, whose constructor runs init.
 * init tries System.loadLibrary for ZegoGateway and ZegoExpressEngine; if either throws,
 * ensureSDKInitialized loads libZegoGateway.so from the app's files/libs directory, extracting it
 * first from the installed APK for the device's preferred ABI when absent. The static sInitialized
 * flag stops a second load attempt. registerCallback hands the same listener to native code and to
 * ZegoCallbackWrapper.
 */
package com.zego.gateway;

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

/**
 * Gateway SDK 核心入口
 */
public final class ZegoGatewaySDK {
    private static ZegoGatewaySDK sInstance = null;
    /**
     * Set after the first load attempt whether or not it succeeded, so later constructions skip
     * loading entirely.
     */
    private static AtomicBoolean sInitialized = new AtomicBoolean();

    /**
     * Used both as the read buffer and as the output stream's buffer when extracting the library:
     * 64 * 1024 = 65536 bytes.
     */
    private final int BUFFER_SIZE = 64 * 1024;

    private ZegoGatewaySDK() {
        init();
    }

    /**
     * Fallback path that loads only libZegoGateway.so, not ZegoExpressEngine. Every Throwable is
     * swallowed, including a NullPointerException when getContext returns null. The unzipSo result
     * code is ignored, so if extraction fails, System.load throws and that is swallowed too.
     */
    private void ensureSDKInitialized() {
        try {
            Context context = getContext();
            File filesDir = new File(context.getFilesDir(), "libs");
            File gatewaySo = new File(filesDir, "libZegoGateway.so");
            // A copy extracted on an earlier run is reused without reading the APK again.
            if (gatewaySo.exists()) {
                System.load(gatewaySo.getAbsolutePath());
            } else {
                filesDir.mkdirs();
                unzipSo(context, "libZegoGateway.so", gatewaySo);
                System.load(gatewaySo.getAbsolutePath());
            }
        } catch (Throwable e) {

        }
    }

    /**
     * Gets the current Application by reflection on ActivityThread.currentApplication, so callers
     * need not pass a Context; returns null if the lookup throws.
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
     * The first call triggers native library loading through the constructor; later calls return
     * the same instance.
     */
    public static ZegoGatewaySDK getInstance() {
        if (sInstance == null) {
            sInstance = new ZegoGatewaySDK();
        }
        return sInstance;
    }

    /**
     * ABIs in the device's preference order. Before API 21 the array is built from CPU_ABI and
     * CPU_ABI2. Only element 0 is used by unzipSo.
     */
    private String[] getSupportABIs() {
        return Build.VERSION.SDK_INT >= 21 ? Build.SUPPORTED_ABIS : new String[]{Build.CPU_ABI, Build.CPU_ABI2};
    }

    // 加载 ZegoGateway、ZegoExpressEngine 动态库
    private void init() {

        if (sInitialized.get()) {
            return;
        }
        try {
            // If ZegoGateway loads but ZegoExpressEngine throws, the fallback still runs and loads
            // ZegoGateway again from the files directory.
            System.loadLibrary("ZegoGateway");
            System.loadLibrary("ZegoExpressEngine");
        } catch (Throwable e) {
            ensureSDKInitialized();
        }
        sInitialized.set(true);
    }

    /**
     * Result codes: 0 when extracted; -1 when no matching entry was found or unzipSpecialABISo
     * failed internally, a rejected entry name included; -2 when an exception escapes it, such as
     * from closing the zip stream; -3 when the device reports no ABI.
     */
    private int unzipSo(Context context, String target, File targetFile) {
        int result;
        String PackageCodePath = context.getPackageCodePath();
        String[] supportABIs = getSupportABIs();
        if (supportABIs.length > 0) {
            // Only the most preferred ABI is tried; secondary ABIs are never searched.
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

// ---------------------------------- utility method -----------------------------------------------

    // 从安装包中解压首选 ABI 下的目标 so 到 targetFile
    private boolean unzipSpecialABISo(String useABI, String PackageCodePath, String target, File targetFile) throws IOException {
        boolean isTargetSo = false;
        ZipInputStream zipInputStream = null;
        byte[] buffer = new byte[this.BUFFER_SIZE];
        BufferedOutputStream bufferedOutputStream = null;
        try {
            // PackageCodePath is the installed APK, read sequentially as a zip, entry by entry.
            zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(PackageCodePath)));
            while (true) {
                ZipEntry entry = zipInputStream.getNextEntry();
                if (entry == null) {
                    break;
                }
                String fileName = entry.getName();
                // Any entry name containing ../ stops the scan. The SecurityException is caught
                // below, so the method returns false.
                if (fileName.contains("../")) {
                    throw new SecurityException("insecurity zip file!");
                }
                if (fileName.startsWith("lib/")) {
                    // startsWith(useABI, 4) checks for the ABI right after the lib/ prefix. With
                    // useABI arm64-v8a and target libZegoGateway.so, the entry
                    // lib/arm64-v8a/libZegoGateway.so matches. The ABI test is a prefix test, so
                    // armeabi also matches an entry under lib/armeabi-v7a/.
                    if (fileName.startsWith(useABI, 4) && fileName.endsWith(target)) {
                        isTargetSo = true;
                        // Breaking here leaves the stream positioned on the matched entry, so the
                        // reads below return that entry's uncompressed bytes.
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
                // read returns -1 at the end of the current entry, not the whole archive, so only
                // the matched library is copied.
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
            // Runs on every path and closes both streams. An IOException from closing the zip
            // stream propagates to unzipSo.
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

    /**
     * 初始化 SDK。
     *
     * @param appID   appID
     * @param context 上下文
     * @return 用于执行返回结果的整型值。 详细请参考错误码。
     */
    public int init(String appID, Context context) {
        // Runs only if init managed to load a native library; otherwise the native call throws
        // UnsatisfiedLinkError.
        return native_init(appID, context);
    }

    /**
     * 反初始化 SDK。
     *
     * @return 用于执行返回结果的整型值。 详细请参考错误码。
     */
    public int unInit() {
        return native_unInit();
    }

    /**
     * 注册 SDK 回调。
     *
     * @param callback SDK 回调
     */
    public void registerCallback(IZegoGatewaySDKCallback callback) {
        // Native code gets the listener first, then ZegoCallbackWrapper stores the same object so
        // that failed reflective invocations reach onInvokeException.
        native_registerCallback(callback);
        ZegoCallbackWrapper.registerCallback(callback);
    }

    /**
     * 获取引擎版本号。
     *
     * @return 引擎版本号。
     */
    public String getSdkVersion() {
        return native_getSdkVersion();
    }

    /**
     * 获取服务器时间戳。
     */
    public long getServerTimestamp() {
        return native_getServerTimestamp();
    }

    /**
     * 执行接口函数。
     *
     * @param function_name 接口函数名。
     * @param params        接口函数对应的参数。
     * @return 用于执行返回结果的整型值。 详细请参考错误码。
     */
    public int execute(String function_name, String params, IZegoGatewayExecuteCallback callback) {
        return native_execute(function_name, params, callback);
    }

    /**
     * 获取偏好配置。
     *
     * @param key 配置键
     * @return 配置内容
     */
    public String getPreferenceConfig(String key) {
        return native_getPreferenceConfig(key);
    }

    /**
     * 始终返回 false。
     */
    public boolean testBuildControl(long cmd) {

        // cmd is ignored and no native code is called.
        return false;
    }

    /**
     * Instance methods, so they are reached through the singleton. Each binds to whichever library
     * file init or the fallback actually loaded.
     */
    native void native_registerCallback(IZegoGatewaySDKCallback callback);

    native int native_init(String appID, Context context);

    native int native_unInit();

    native int native_execute(String function_name, String params, IZegoGatewayExecuteCallback callback);

    native String native_getSdkVersion();

    native long native_getServerTimestamp();

    native String native_getPreferenceConfig(String key);

    /**
     * The values match the like-named constants in RoomkitDCSDK, which also defines -10303.
     */
    public static final int kZegoRoomkitDCErrorNotInited = -1; ///未初始化
    public static final int kZegoRoomkitDCErrorInvalidParams = -2; ///参数错误
    public static final int kZegoRoomkitDCErrorLostCryptoKey = -3;    ///加密错误
    public static final int kZegoRoomkitDCErrorReqLostParams = -100; ///请求参数丢失
    public static final int kZegoRoomkitDCErrorRspFailed = -101; ///请求失败
    public static final int kZegoRoomkitDCErrorRspParseFailed = -102; ///回包解析失败
    public static final int kZegoRoomkitDCErrorVerifyBusy = -10001; ///正在调用验证接口
    public static final int kZegoRoomkitDCErrorLostSession = -10002; ///未登录或会话失效
    public static final int kZegoRoomkitDCErrorRoomNeedPassword = -10003; ///房间需要密码以校验
    public static final int kZegoRoomkitDCErrorRoomNotAvailable = -10004; ///房间不可用
    public static final int kZegoRoomkitDCErrorRoomCancelled = -10005; ///房间已取消
    public static final int kZegoRoomkitDCErrorRoomFinished = -10006; ///房间已结束
    public static final int kZegoRoomkitDCErrorUnbindOrganization = -10007; ///机构未绑定
    public static final int kZegoRoomkitDCErrorNotSameOrganization = -10008; ///不属于同一机构
}
