package adsutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the ad SDK's background executor (outside code, not served in this shape): one
 * daemon thread, so that it doesn't keep the JVM alive.
 */
public final class ExecutorHolder {

    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ads-executor");
        thread.setDaemon(true);
        return thread;
    });
}
