// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf): the served
// versions need firebase-config and a newer firebase-common than the build can have.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

/** A timed section of code: it keeps its name and the times it was started and stopped. */
public class Trace {
    private final String name;
    private long startMillis = -1;
    private long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        if (startMillis < 0) {
            startMillis = SystemClock.elapsedRealtime();
        }
    }

    /** Has no effect on a trace that was never started or is already stopped. */
    public void stop() {
        if (startMillis >= 0 && stopMillis < 0) {
            stopMillis = SystemClock.elapsedRealtime();
        }
    }
}
