// Stand-in for the crash tools' CrashHelper (com.kerwin.carsh_tools.tool): passes uncaught exceptions to an ExceptionHandler.
package com.kerwin.carsh_tools.tool;

import com.kerwin.carsh_tools.ExceptionHandler;

public class CrashHelper {
    private static final CrashHelper INSTANCE = new CrashHelper();

    public static CrashHelper getInstance() {
        return INSTANCE;
    }

    public void setExceptionHandler(ExceptionHandler handler) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            handler.onUncaughtExceptionHappened(thread, throwable);
            if (previous != null) previous.uncaughtException(thread, throwable);
        });
    }
}
