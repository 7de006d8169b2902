// Stand-in for Firebase Performance Monitoring (no registry serves it here): traces measure nothing.
package com.google.firebase.perf.metrics;

public class Trace {
    private final String name;

    private Trace(String name) {
        this.name = name;
    }

    public static Trace create(String name) {
        return new Trace(name);
    }

    public String getName() {
        return name;
    }

    public void start() {
    }

    public void stop() {
    }
}
