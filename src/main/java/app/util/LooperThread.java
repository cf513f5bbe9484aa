/*
 * Runnable that makes the thread running it a looper thread. loop() blocks until that looper is
 * quit.
 */
package app.util;

import android.os.Looper;

/**
 * 在所运行的线程中准备并启动Looper
 */
public final class LooperThread implements Runnable {
    @Override
    public void run() {
        Looper.prepare();
        Looper.loop();
    }
}
