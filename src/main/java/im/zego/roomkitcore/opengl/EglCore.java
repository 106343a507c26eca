package im.zego.roomkitcore.opengl;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

/**
 * EGL 环境：TYPE_SYS 为离屏（pbuffer）环境，TYPE_SDK 绘制到 SDK 提供的 SurfaceTexture
 */
public abstract class EglCore {
    public static final int TYPE_SYS = 1;
    public static final int TYPE_SDK = 2;

    public static EglCore create(EGLContext sharedContext, int type) {
        return new Egl14Core(sharedContext, type);
    }

    public abstract boolean isInitialized();

    /** 创建离屏 surface */
    public abstract void initialize();

    public abstract void createWindowSurface(SurfaceTexture surfaceTexture);

    public abstract void makeCurrent();

    public abstract void swapBuffers();

    public abstract void unbindContext();

    public abstract void releaseSurface();

    public abstract void destroy();

    public abstract EGLContext getEglContext();
}
