// Stand-in for the crash tools' CrashListener (com.kerwin.carsh_tools): told of a crash and asked to restart the app.
package com.kerwin.carsh_tools;

public interface CrashListener {
    void againStartApp();

    void recordException(Throwable ex);
}
