package com.ixnelor.apetshangjia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import net.ellazo.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

/** Drives the app as a user would: the server stand-in, screens started by the app, waiting for replies. */
public final class Screens {
    private static StubServer server;

    /** Starts the server stand-in once and points the app's client at it (before any screen calls it). */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start();
        }
        pointAt(server.url());
        return server;
    }

    public static void pointAt(String url) {
        ApiClient client = ApiClient.getInstance();
        if (!url.equals(client.baseUrl)) {
            client.baseUrl = url;
            client.retrofit = null;
            client.apiService = null;
        }
    }

    /** Runs the main looper, letting background calls finish, until the condition holds (10 s at most). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Waits for the next screen the app starts and returns its intent. */
    public static Intent nextIntent() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the next screen the app starts, shows it and returns it. */
    public static Activity next() {
        Intent intent = nextIntent();
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
