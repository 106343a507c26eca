// Stand-in for the crash tools' CrashHandler (com.kerwin.carsh_tools): tracks activities, logs crashes to a file and restarts the app.
package com.kerwin.carsh_tools;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.kerwin.carsh_tools.tool.ToolAppManager;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Application application;
    private CrashListener listener;
    private Thread.UncaughtExceptionHandler previous;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Application application, CrashListener listener) {
        this.application = application;
        this.listener = listener;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ToolAppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ToolAppManager.getAppManager().removeActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        File dir = new File(application.getFilesDir(), "crash");
        if (dir.isDirectory() || dir.mkdirs()) {
            try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash-" + System.currentTimeMillis() + ".txt")))) {
                ex.printStackTrace(out);
            } catch (Exception ignored) {
                // the crash is still reported below
            }
        }
        if (listener != null) {
            listener.recordException(ex);
            listener.againStartApp();
        }
        if (previous != null) previous.uncaughtException(thread, ex);
    }
}
