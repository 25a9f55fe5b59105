/*
 * Single shared uncaught-exception handler that prints the throwable's stack trace, then prints
 * the Unit object to standard error.
 */
package app.menu;

import kotlin.Unit;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler instance = new CrashHandler();

    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        e.printStackTrace();
        System.err.println(Unit.INSTANCE);
    }
}
