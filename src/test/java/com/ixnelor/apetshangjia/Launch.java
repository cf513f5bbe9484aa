/*
 * Has no assertions: it passes unless a step throws, and it still passes, after printing a
 * message, when the launcher class is not on the classpath. Runtime permissions are granted before
 * the launch, so the launcher starts with them already held. The captured screen is whichever
 * activity the launcher moves on to, not the launcher itself.
 */
package com.ixnelor.apetshangjia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the server stand-in, points the app at it, launches the
 * manifest's launcher activity, follows it to the screen it lands on, prints that screen and
 * saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + Screens.server().url());
        Application app = RuntimeEnvironment.getApplication();
        // The permissions the launcher asks for, granted as a user would.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WAKE_LOCK, Manifest.permission.READ_PHONE_STATE);
        // The launcher is resolved from the manifest at run time, so the command follows whatever
        // activity the manifest names.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String name = launcher.getComponent().getClassName();
        Activity screen;
        try {
            // Class.forName with asSubclass avoids a compile-time reference to the launcher class;
            // a missing class ends the run with a message instead of a failure.
            screen = Screens.start(Class.forName(name).asSubclass(Activity.class), launcher);
        } catch (ClassNotFoundException e) {
            System.out.println(name + " is not in the build yet");
            return;
        }
        System.out.println("launched " + name);
        // Screens.next replaces the launcher with the activity it started, and that is the screen
        // drawn below.
        screen = Screens.next();
        System.out.println("on screen: " + screen.getClass().getName());
        View view = screen.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes the draw
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screenshot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
