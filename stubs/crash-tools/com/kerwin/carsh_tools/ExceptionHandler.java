// Stand-in for the crash tools' ExceptionHandler (com.kerwin.carsh_tools): hooks for uncaught exceptions.
package com.kerwin.carsh_tools;

public abstract class ExceptionHandler {
    public abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** Called by the real tool when it keeps the main loop alive after an exception; this stand-in never does. */
    public abstract void onBandageExceptionHappened(Throwable throwable);

    public abstract void onEnterSafeMode();
}
