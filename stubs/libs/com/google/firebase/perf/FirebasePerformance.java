// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf): the served
// versions need firebase-config and a newer firebase-common than the build can have.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    private FirebasePerformance() {
    }

    /** Creates and starts a trace; the caller stops it. */
    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
