// Stand-in for Firebase Performance Monitoring (no registry serves it here): traces measure nothing.
package com.google.firebase.perf.metrics;

public class Trace {
    private Trace() {
    }

    public static Trace create(String name) {
        return new Trace();
    }

    public void start() {
    }

    public void stop() {
    }
}
