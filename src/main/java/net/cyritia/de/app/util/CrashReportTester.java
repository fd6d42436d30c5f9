package net.cyritia.de.app.util;

/**
 * Forces a crash for testing crash reporting.
 */
public final class CrashReportTester {

    private CrashReportTester() {

    }

    /**
     * Always throws. The exception is unchecked, so callers need no throws clause.
     */
    public static void forceRuntimeException() {
        throw new RuntimeException("Exception forced by Crash test.");
    }
}
