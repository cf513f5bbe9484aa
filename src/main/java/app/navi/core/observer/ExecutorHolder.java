/*
 * Creates one cached thread pool on the first request and hands that same instance to every later
 * caller.
 */
package app.navi.core.observer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one executor that runs the engine's network requests.
 */
public final class ExecutorHolder {

    private static ExecutorService executor;

    /**
     * Synchronized so two threads asking at once cannot each create a pool.
     */
    public static synchronized ExecutorService get() {
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        return executor;
    }
}
