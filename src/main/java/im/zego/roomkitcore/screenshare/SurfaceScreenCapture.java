/*
 * Captures the device screen through a MediaProjection virtual display and feeds the frames to the
 * Zego engine's auxiliary custom capture channel. Permission comes either through
 * requestCapturePermission followed by onActivityResult, or through setMediaProjection.
 * startCapture then builds a handler thread with two EGL cores. Frames land in an external OES
 * texture, drawOESTexture copies them into an offscreen RGBA texture, and drawRGBTextureToSDK
 * renders that texture onto the engine's surface texture. A Choreographer loop in doFrame also
 * posts a redraw every vsync, so the engine keeps receiving the last texture while the screen is
 * static; captureState gates drawing and teardown.
 */
package im.zego.roomkitcore.screenshare;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Choreographer;
import android.view.Surface;

import androidx.fragment.app.Fragment;

import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.gateway.ZegoGatewayShareWrapper;
import im.zego.roomkitcore.opengl.Egl14Core;
import im.zego.roomkitcore.opengl.EglCore;
import im.zego.roomkitcore.opengl.GlUtils;
import im.zego.roomkitcore.opengl.TextureDrawer;
import im.zego.roomkitcore.share.model.ZegoShareModel;
import im.zego.roomkitcore.meeting.ZLSDK;
import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.constants.ZegoPublishChannel;

import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class SurfaceScreenCapture implements IScreenCapture, SurfaceTexture.OnFrameAvailableListener,
        Choreographer.FrameCallback {
    private static final String TAG = "SurfaceScreenCapture2";

    /**
     * Moves to PENDING_START in requestCapturePermission, to START or STOP in onRequestStartShare,
     * and to PAUSE in onPausePublish; stopCapture releases resources only when the state is START
     * or PAUSE.
     */
    private int captureState = STATE_CAPTURE_STOP;

    private Context mContext;
    private HandlerThread mThread;
    private String mTitle;
    private Handler mHandler;
    private SurfaceTexture mSysSurfaceTexture;

    /**
     * OES texture that the virtual display's frames are streamed into; 0 means it has not been
     * created yet or has been deleted.
     */
    private int mSysTextureId;
    /**
     * RGBA 2D texture attached to mFrameBufferId, written under eglSysToVideoMemory and read under
     * eglVideoMemoryToSDK; 0 means it has not been allocated.
     */
    private int mSDKTextureId;
    private int mFrameBufferId;
    private IScreenCaptureCallBack mCaptureCallBack;

    private EglCore eglVideoMemoryToSDK;                        //显存 到 sdk
    private EglCore eglSysToVideoMemory;                        //系统surface到 显存
    private TextureDrawer videoMemoryToSDKDrawer;                     //显存 到 sdk
    private VirtualDisplay mVirtualDisplay;
    private Surface surface;
    private IntentFilter screenOffFilter;
    private ScreenOffReceiver screenOffReceiver;
    private MediaProjectionManager mProjectionManager;
    private MediaProjection mMediaProjection;
    private final DisplayMetrics displayMetrics;
    private TextureDrawer sysToVideoMemoryDrawer;
    private boolean screenReceiver;
    /**
     * Identity matrix, used because mSDKTextureId already holds an upright copy of the frame once
     * drawOESTexture has applied mInputMatrix.
     */
    private float[] transformationMatrix = {
            1f, 0, 0, 0,
            0, 1f, 0, 0,
            0, 0, 1f, 0,
            0, 0, 0, 1f};
    /**
     * Filled by SurfaceTexture.getTransformMatrix on every updateTexImage call and applied when
     * sampling the OES texture.
     */
    private float[] mInputMatrix = new float[16];

    private static final int REQUEST_CODE_OVERLAY_BUTTON = 9526;
    private static final int REQUEST_CODE_CAPTURE = 9527;
    private int captureWidth ;
    private int captureHeight ;
    private boolean egl14Supported;
    /**
     * Wall-clock time of the last successful draw to the SDK; drawRGBTextureToSDK uses it to
     * throttle.
     */
    private long lastDrawTime;

    /**
     * A single instance is kept so that releaseEGLSurface can remove queued copies of it with
     * removeCallbacks.
     */
    private DrawRunnable drawRunnable = new DrawRunnable();

    /**
     * Capture size is fixed at 1280x720 and is reused for the virtual display, both buffer sizes
     * and the offscreen texture; the screen-off receiver is only built here and is registered
     * later, in startCapture.
     */
    public SurfaceScreenCapture(String title, Context context, IScreenCaptureCallBack callBack) {
        Logger.i(TAG, "SurfaceScreenCapture2() called with: context = [" + context + "], title:" + title);

        mContext = context;
        mTitle = title;
        mCaptureCallBack = callBack;
        displayMetrics = context.getResources().getDisplayMetrics();
        mProjectionManager = (MediaProjectionManager) context.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        screenOffFilter = new IntentFilter();
        screenOffFilter.addAction("android.intent.action.SCREEN_OFF");
        screenOffReceiver = new ScreenOffReceiver();
        captureWidth = 1280;
        captureHeight = 720;
    }

    /**
     * 通过 Assest 中 获取 Bitmap 纹理。
     */
    private Bitmap createBitmapFromAsset(){
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            inputStream = mContext.getAssets().open("ic_launcher.png");
            bitmap = BitmapFactory.decodeStream(inputStream);

            if (bitmap != null){
                System.out.println("测试一:width=" + bitmap.getWidth() + " ,height=" + bitmap.getHeight());
            }else {
                System.out.println("bitmap == null");
            }

        } catch (Exception e) {
            System.out.println("异常信息:" + e.toString());
        }

        // Creates mSDKTextureId under the SDK-side context and uploads the bitmap into it only
        // when no texture exists yet; the returned bitmap is null if decoding failed.
        eglVideoMemoryToSDK.makeCurrent();
        if (mSDKTextureId == 0) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            mSDKTextureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        }
        return bitmap;

    }

    /**
     * Synchronized with drawRGBTextureToSDK and stopCapture on the instance lock, so a copy never
     * runs while another draw or a stop holds it.
     */
    private synchronized void drawOESTexture(SurfaceTexture surfaceTexture) {
        if (eglSysToVideoMemory != null) eglSysToVideoMemory.makeCurrent();
        // On the first frame this allocates an empty captureWidth x captureHeight RGBA texture and
        // its framebuffer; later frames only bind the stored framebuffer.
        if (mSDKTextureId == 0) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            mSDKTextureId = GlUtils.createTexture(GLES20.GL_TEXTURE_2D);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, captureWidth, captureHeight,
                    0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            mFrameBufferId = GlUtils.createFrameBuffer(mSDKTextureId);
        } else {
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBufferId);
        }
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        sysToVideoMemoryDrawer.drawOesTexture(mSysTextureId, mInputMatrix, captureWidth, captureHeight,
                0, 0, captureWidth, captureHeight);

        // Rebinds the default framebuffer so that later drawing on this context does not land in
        // the offscreen texture.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }

    private synchronized void drawRGBTextureToSDK(SurfaceTexture surfaceTexture) {
        // Draws at most one frame per 66 ms, which is roughly 15 frames per second, whether the
        // call comes from onFrameAvailable or from drawRunnable. For example, with a last draw at
        // 1000 ms, a call at 1050 ms returns and a call at 1070 ms draws.
        if (System.currentTimeMillis() - lastDrawTime < 66) {
            return;
        }
        try {
            eglVideoMemoryToSDK.makeCurrent();

            // The presentation timestamp is elapsed realtime converted to nanoseconds; for
            // example, 5000 ms becomes 5,000,000,000 ns.
            long timeNs = TimeUnit.MILLISECONDS.toNanos(SystemClock.elapsedRealtime());

            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            videoMemoryToSDKDrawer.drawTexture(mSDKTextureId, transformationMatrix, captureWidth, captureHeight, 0,
                    0, captureWidth, captureHeight);
            // Egl14Core.setPresentationTime swaps the buffers itself.
            if (egl14Supported) {
                ((Egl14Core) eglVideoMemoryToSDK).setPresentationTime(timeNs);
            } else {
                eglVideoMemoryToSDK.swapBuffers();
            }
            // The context is unbound after each frame because this core's context is made current
            // again at the start of every draw.
            eglVideoMemoryToSDK.unbindContext();
            lastDrawTime = System.currentTimeMillis();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds all GL state on the handler thread and blocks the caller until the Surface exists,
     * because startCapture passes it to createVirtualDisplay right afterwards.
     */
    private void getSurface() {
        final CountDownLatch latch = new CountDownLatch(1);
        mHandler.post(() -> {
            if (eglSysToVideoMemory == null) {
                // This core owns the input side and is created first, because its EGL context is
                // handed to the SDK-side core at creation.
                eglSysToVideoMemory = EglCore.create(null, EglCore.TYPE_SYS);
            }
            if (!eglSysToVideoMemory.isInitialized()) {
                try {
                    eglSysToVideoMemory.initialize();
                    eglSysToVideoMemory.makeCurrent();
                    sysToVideoMemoryDrawer = new TextureDrawer();
                } catch (RuntimeException e) {
                    eglSysToVideoMemory.releaseSurface();
                    e.printStackTrace();
                    // Rethrows on the handler thread after counting down the latch, so the caller
                    // is not left blocked.
                    latch.countDown();
                    throw e;
                }
            }

            // Decides whether drawRGBTextureToSDK stamps frames through setPresentationTime or
            // calls swapBuffers.
            egl14Supported = Egl14Core.isSupported();
            mSysTextureId = GlUtils.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            mSysSurfaceTexture = new SurfaceTexture(mSysTextureId);

            // Sizes the input buffers to the capture size so the OES texture receives captureWidth
            // x captureHeight frames.
            mSysSurfaceTexture.setDefaultBufferSize(captureWidth, captureHeight);
            surface = new Surface(mSysSurfaceTexture);

            if (eglVideoMemoryToSDK == null) {
                eglVideoMemoryToSDK = EglCore.create(eglSysToVideoMemory.getEglContext(), EglCore.TYPE_SDK);
            }
            if (!eglVideoMemoryToSDK.isInitialized()) {
                // The engine's AUX custom capture surface texture becomes this core's window
                // surface, so each swap or presentation hands a frame to the SDK.
                SurfaceTexture mCustomVideoCaptureSurfaceTexture = ZegoExpressEngine.getEngine().getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel.AUX);
                mCustomVideoCaptureSurfaceTexture.setDefaultBufferSize(captureWidth, captureHeight);
                try {
                    eglVideoMemoryToSDK.createWindowSurface(mCustomVideoCaptureSurfaceTexture);
                    eglVideoMemoryToSDK.makeCurrent();
                    videoMemoryToSDKDrawer = new TextureDrawer();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    eglVideoMemoryToSDK.releaseSurface();
                    // Counts down the latch before returning, so getSurface does not keep waiting
                    // after a failure here.
                    latch.countDown();
                    return;
                }
            }

            // The listener is attached only after both cores and drawers exist, so no frame
            // callback runs against half-built state.
            mSysSurfaceTexture.setOnFrameAvailableListener(this);
            latch.countDown();
            Logger.i(TAG, "getSurface,mSysSurfaceTexture: " + mSysSurfaceTexture);
        });

        try {
            // Waits with no timeout; if interrupted, it prints the exception and returns without
            // waiting further.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void initEGLThread() {
        // The hash code in the thread name tells the threads of different instances apart.
        mThread = new HandlerThread("ScreenCapture" + this.hashCode());
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
    }

    /**
     * Deletes textures and destroys both EGL cores on the handler thread, where they were created,
     * and then quits that thread; without a handler the same work runs on the caller's thread.
     */
    private void releaseEGLSurface() {

        Runnable releaseRunner = () -> {
            if (eglVideoMemoryToSDK != null && eglVideoMemoryToSDK.isInitialized()) {
                try {
                    eglVideoMemoryToSDK.makeCurrent();
                    if (mSDKTextureId != 0) {
                        GLES20.glDeleteTextures(1, new int[]{mSDKTextureId}, 0);
                        mSDKTextureId = 0;
                    }
                    eglVideoMemoryToSDK.releaseSurface();
                    eglVideoMemoryToSDK.unbindContext();
                    eglVideoMemoryToSDK.destroy();
                    eglVideoMemoryToSDK = null;
                } catch (Exception e) {
                    //do nothing
                }
            }
            if (eglSysToVideoMemory != null && eglSysToVideoMemory.isInitialized()) {
                try {
                    eglSysToVideoMemory.makeCurrent();
                    if (mSysTextureId != 0) {
                        GLES20.glDeleteTextures(1, new int[]{mSysTextureId}, 0);
                        mSysTextureId = 0;
                    }
                    eglSysToVideoMemory.releaseSurface();
                    eglSysToVideoMemory.unbindContext();
                    eglSysToVideoMemory.destroy();
                    eglSysToVideoMemory = null;
                } catch (Exception e) {
                    //do nothing
                }
            }

            if (mFrameBufferId != 0) {
                GLES20.glDeleteFramebuffers(1, new int[]{mFrameBufferId}, 0);
                mFrameBufferId = 0;
            }

            // quit is called from inside the posted runnable, so the release work completes before
            // the looper stops.
            if (mThread != null && mThread.isAlive()) mThread.quit();
            mThread = null;
            mHandler = null;
        };

        if (mHandler != null) {

            // Removes draws that are already queued before the release is posted behind any
            // remaining work.
            mHandler.removeCallbacks(drawRunnable);
            mHandler.post(releaseRunner);

        } else {
            releaseRunner.run();
        }
    }

    private void updateTexImage(SurfaceTexture surfaceTexture) {
        // updateTexImage needs the context that owns mSysTextureId, so that context is made
        // current first.
        if (eglSysToVideoMemory != null) eglSysToVideoMemory.makeCurrent();
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(mInputMatrix);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // While stopped or paused, new screen frames are not consumed; doFrame still redraws the
        // last texture while paused.
        if (captureState == STATE_CAPTURE_STOP || captureState == STATE_CAPTURE_PAUSE) return;
        updateTexImage(mSysSurfaceTexture);
        drawOESTexture(mSysSurfaceTexture);
        drawRGBTextureToSDK(mSysSurfaceTexture);
    }


    @Override
    public void startCapture() {
        // 判断推流通道是否开启，若没有开启推流，则不能开启 辅流采集。
        SurfaceTexture customVideoCaptureSurfaceTexture =
                ZegoExpressEngine.getEngine().getCustomVideoCaptureSurfaceTexture(ZegoPublishChannel.AUX);
        // Returns before creating any thread or GL state, and forces the state to STOP.
        if (customVideoCaptureSurfaceTexture == null) {
            stopCapture();
            captureState = STATE_CAPTURE_STOP;
            return;
        }

        // The order matters: the thread and the Surface must exist before the virtual display, and
        // the display must exist before frames are requested. mMediaProjection must already be set
        // by onActivityResult or setMediaProjection.
        initEGLThread();
        getSurface();

        mVirtualDisplay = mMediaProjection.createVirtualDisplay("ScreenCapture",
                captureWidth, captureHeight, displayMetrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                surface, null, null);

        // The screenReceiver flag records the registration so that stopCapture unregisters the
        // receiver only once.
        mContext.registerReceiver(screenOffReceiver, screenOffFilter);
        screenReceiver = true;

        // Starts the per-vsync loop in doFrame; Choreographer.getInstance requires the calling
        // thread to have a Looper.
        Choreographer.getInstance().postFrameCallback(this);
    }

    @Override
    public synchronized void stopCapture() {
        Logger.i(TAG, "stopCapture() called,captureState =" + captureState);
        // caputure state >= 2 表示已经在采集
        if (captureState >= STATE_CAPTURE_START) {
            if (mVirtualDisplay != null) {
                mVirtualDisplay.release();
                mVirtualDisplay = null;
            }
            if (mMediaProjection != null) {
                mMediaProjection.stop();
                mMediaProjection = null;
            }

            if (screenReceiver) {
                screenReceiver = false;
                mContext.unregisterReceiver(screenOffReceiver);
            }
            releaseEGLSurface();
        }
        // surface and the state are reset in every case, including when nothing had started.
        surface = null;
        captureState = STATE_CAPTURE_STOP;
    }

    @Override
    public void doFrame(long l) {
        if (captureState == STATE_CAPTURE_STOP) return;
        // The callback re-posts itself before queuing a draw; the loop ends at the first vsync
        // after the state becomes STOP.
        Choreographer.getInstance().postFrameCallback(this);
        mHandler.post(drawRunnable);
    }

    @Override
    public void clear() {
        Logger.i(TAG, "clear() called");
        // After the context and manager are dropped, this instance is not meant to be started
        // again.
        stopCapture();
        screenOffReceiver = null;
        mProjectionManager = null;
        mContext = null;
        surface = null;
    }

    @Override
    public int getCaptureStatus() {
        return captureState;
    }

    @Override
    public void onPausePublish() {
        // Sets PAUSE from any state; only a PAUSE state is turned back into START by
        // onResumePublish.
        captureState = STATE_CAPTURE_PAUSE;
    }

    @Override
    public void onResumePublish() {
        if (captureState == STATE_CAPTURE_PAUSE) {
            captureState = STATE_CAPTURE_START;
        }
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    /**
     * STATE_CAPTURE_STOP --> request: STATE_PENDING_START
     * STATE_PENDING_START --> cancel: STATE_CAPTURE_STOP
     * STATE_PENDING_START --> start share : STATE_CAPTURE_START
     */
    @Override
    public void onRequestStartShare(boolean result) {
        if (result) {
            captureState = STATE_CAPTURE_START;
        } else {
            captureState = STATE_CAPTURE_STOP;
        }
    }

    private class ScreenOffReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.i(TAG, "ScreenOffReceiver onReceive called");
            // When the screen turns off, the local share is stopped, but only if the first screen
            // share's creator is the running room's own user.
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                ZegoShareModel info = ZegoGatewayShareWrapper.INSTANCE.getFirstScreenShare();
                if (info == null) return;
                if (ZLSDK.getMeetingManager().getRunningRoom().isSelf(info.getCreatorId())) {
                    mCaptureCallBack.stopMyScreenShare();
                }
            }
        }
    }

    /**
     * Another way to supply the projection besides onActivityResult; a null value stops the
     * capture and reports a denied permission.
     */
    public void setMediaProjection(MediaProjection mediaProjection) {
        mMediaProjection = mediaProjection;
        if (mediaProjection != null) {
            mCaptureCallBack.onCheckScreenCapturePermission(true);
        } else {
            captureState = STATE_CAPTURE_STOP;
            mCaptureCallBack.onCheckScreenCapturePermission(false);
        }
    }

    @Override
    public void requestCapturePermission(Object arg) {
        Logger.i(TAG, "requestCapturePermission");
        // Only an Activity or a Fragment can launch the system capture dialog; any other argument
        // leaves the state unchanged.
        if (!(arg instanceof Activity) && !(arg instanceof Fragment)) {
            Logger.e(TAG, "requestScreenCapturePermission, argument not activity and not fragment");
            return;
        }

        Intent captureIntent = ((MediaProjectionManager) mContext
                .getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                .createScreenCaptureIntent();
        // If no activity can handle the capture intent, the state goes to STOP and no permission
        // callback is sent.
        if (mContext.getPackageManager().resolveActivity(captureIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            if (arg instanceof Activity) {
                ((Activity) arg).startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE);
            } else if (arg instanceof Fragment) {
                ((Fragment) arg).startActivityForResult(captureIntent, REQUEST_CODE_CAPTURE);
            }
            // PENDING_START is set as soon as the dialog is launched; its result comes back
            // through onActivityResult with REQUEST_CODE_CAPTURE.
            captureState = STATE_PENDING_START;
        } else {
            captureState = STATE_CAPTURE_STOP;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.i(TAG, String.format(Locale.getDefault(),
                "onActivityResult, requestCode = %d, resultCode = %d", requestCode, resultCode));
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // On Android Q and later, an OK result sends no callback from here and leaves
            // mMediaProjection unchanged; setMediaProjection is the other path that sets it.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                mMediaProjection = mProjectionManager.getMediaProjection(resultCode, data);
                if (mMediaProjection != null) {
                    mCaptureCallBack.onCheckScreenCapturePermission(true);
                } else {
                    captureState = STATE_CAPTURE_STOP;
                    mCaptureCallBack.onCheckScreenCapturePermission(false);
                }
            }
        } else {
            // Any other request code, or a result other than OK, counts as a denial.
            captureState = STATE_CAPTURE_STOP;
            mCaptureCallBack.onCheckScreenCapturePermission(false);
        }
    }

    public interface IScreenCaptureCallBack {
        void onCheckScreenCapturePermission(boolean result);

        void stopMyScreenShare();
    }

    /**
     * Re-sends the last offscreen texture on the handler thread; drawRGBTextureToSDK's 66 ms
     * throttle limits how often this actually draws.
     */
    private class DrawRunnable implements Runnable {
        @Override
        public void run() {
            drawRGBTextureToSDK(mSysSurfaceTexture);
        }
    }
}
